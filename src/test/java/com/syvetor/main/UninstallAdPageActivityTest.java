package com.syvetor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.syvetor.basis.componentprovider.yyw.IYYWService;
import com.syvetor.main.listeners.ListenerRegistry;
import com.syvetor.main.view.SplashConfig;
import com.syvetor.main.view.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The uninstall-retention splash page, with a splash ad that loads, shows and closes itself. */
@RunWith(RobolectricTestRunner.class)
public class UninstallAdPageActivityTest {

    @Test
    public void splashAdShowsHoldsBackAndClosesAfterAutoCloseTime() {
        // replaceService hands back the old service so finally can restore it; every other method
        // answers false, 0 or null.
        Object yyw = MainTestEnv.replaceService("yywProvider", MainTestEnv.proxy(IYYWService.class, (proxy, m, args) ->
                m.getName().equals("getPosition") ? "p1" : m.getName().equals("isSplashEnabled") ? Boolean.TRUE : null));
        SplashConfig.getInstance().setAutoCloseTime(3);
        int[] ready = new int[1];
        ListenerRegistry.INSTANCE.registerFirst(() -> ready[0]++);
        try {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        Activity page = Robolectric.buildActivity(UninstallAdPageActivity.class).setup().get();
            assertTrue(SplashScreen.isShowing());
            page.onBackPressed();
            // Back during the splash leaves the page open.
            assertFalse(page.isFinishing());

            // the ad SDK's debug mode answers "loaded" after 2 s and "shown" at once
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertFalse(page.isFinishing());
            // At 3 s only the load, after 2 s, has come; 2 s plus the 3 s auto-close is 5 s, which
            // falls inside this second window, so the page finishes here.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertTrue(page.isFinishing());
            assertFalse(SplashScreen.isShowing());
            assertEquals(1, ready[0]);
            assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        } finally {
            // SplashConfig is a shared singleton, so -1 is put back for the tests that follow.
            SplashConfig.getInstance().setAutoCloseTime(-1);
            MainTestEnv.replaceService("yywProvider", yyw);
        }
    }
}
