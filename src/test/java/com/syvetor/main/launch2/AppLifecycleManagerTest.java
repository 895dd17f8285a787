package com.syvetor.main.launch2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.alibaba.android.arouter.exception.HandlerException;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.IAppStateService;
import com.syvetor.basis.wx.WXEntryActivity;
import com.syvetor.main.MainTestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The foreground / background watch and the hot-start splash. */
@RunWith(RobolectricTestRunner.class)
public class AppLifecycleManagerTest {

    @Test
    public void returnAfterTheDelayAsksForTheHotStartPage() {
        MainTestEnv.watchLifecycle();
        AppLifecycleManager watch = AppLifecycleManager.getInstance();
        IAppStateService state = ComponentManager.Companion.getInstance().getAppStateProvider();
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(state.isForeground());
        assertTrue(watch.isForeground());

        page.pause().stop();
        assertTrue(watch.isInBackground());
        assertFalse(state.isForeground());

        // back within the delay (30 s by default): no splash
        page.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(watch.isInBackground());
        assertTrue(state.isForeground());

        // the wall clock moves on by itself only: no delay from here on
        MainTestEnv.configStore().encode("ad_delay_seconds", 0L);
        // away longer, but just back from WeChat's page: no splash
        page.pause().stop();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        WXEntryActivity.lastResponseTime = System.currentTimeMillis();
        page.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();

        // away longer: the hot-start page is asked of ARouter, whose route is a hidden string, empty here
        page.pause().stop();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        WXEntryActivity.lastResponseTime = 0;
        page.restart();
        try {
            assertThrows(HandlerException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        } finally {
            MainTestEnv.configStore().remove("ad_delay_seconds");
        }
    }
}
