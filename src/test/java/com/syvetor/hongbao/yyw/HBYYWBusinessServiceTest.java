/*
 * Checks how the YYW layer's isReady call routes the start, using a proxied privacy service. When
 * isMinor answers true, the app's own launch activity is started and no push info is taken. For a
 * returning user, isReady starts a page in the app and defers one task through the splash
 * service's postLater. Running that task delivers the push info.
 */
package com.syvetor.hongbao.yyw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.text.TextUtils;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.IPrivacyService;
import com.syvetor.basis.componentprovider.main.ISplashService;
import com.syvetor.basis.componentprovider.yyw.IYYWBusinessService;
import com.syvetor.basis.config.PushInfoHolder;
import com.syvetor.hongbao.HbTestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** When the YYW layer asks whether the start is taken, the app routes it. */
@RunWith(RobolectricTestRunner.class)
public class HBYYWBusinessServiceTest {

    @Test
    public void aMinorIsSentToTheAppsOwnStartPage() {
        Application app = HbTestEnv.start("http://127.0.0.1:1/");
        // The privacy proxy answers true only for isMinor; every other method returns null.
        HbTestEnv.provide(ComponentManager.ROUTE_PRIVACY, IPrivacyService.class,
                (p, m, a) -> m.getName().equals("isMinor") ? true : null);
        IYYWBusinessService yyw = ComponentManager.Companion.getInstance().yywService();

        assertTrue(yyw instanceof HBYYWBusinessService);
        assertTrue(yyw.isReady());
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(),
                shadowOf(app).getNextStartedActivity().getComponent());
        // On the minor path the push info must stay empty.
        assertTrue(TextUtils.isEmpty(PushInfoHolder.getData().getWhat()));
    }

    @Test
    public void aReturningUserGetsThePushInfoAfterTheSplashAndTheStartPage() {
        Application app = HbTestEnv.start("http://127.0.0.1:1/");
        // Every privacy method returns null, so this user is not treated as a minor.
        HbTestEnv.provide(ComponentManager.ROUTE_PRIVACY, IPrivacyService.class, (p, m, a) -> null);
        List<Runnable> later = new ArrayList<>();
        // The splash proxy keeps each Runnable passed to postLater instead of running it, so the
        // test controls when the deferred work runs.
        HbTestEnv.provide(ComponentManager.ROUTE_SPLASH, ISplashService.class, (p, m, a) -> {
            if (m.getName().equals("postLater")) {
                later.add((Runnable) a[0]);
            }
            return null;
        });

        assertTrue(ComponentManager.Companion.getInstance().yywService().isReady());
        assertEquals(app.getPackageName(), shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
        // Exactly one task is deferred, and push info is only set once it runs.
        assertEquals(1, later.size());
        later.get(0).run();
        assertEquals("{\"\":\"\"}", PushInfoHolder.getData().getWhat());
    }
}
