/*
 * Has the account service report a subscriber, then calls StartupNavigator's checkActivityStack.
 * It checks that the application started com.syvetor.main.LaunchActivity, matched by class name.
 */
package com.syvetor.yyw.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.IAccountService;
import com.syvetor.basis.componentprovider.main.IAppStateService;
import com.syvetor.basis.componentprovider.main.IMainComponent;
import com.syvetor.main.StandIns;
import com.syvetor.yyw.YywTestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An entry click of a subscriber opens the app's main page, without the ad route. */
@RunWith(RobolectricTestRunner.class)
public class StartupNavigatorTest {

    @Test
    public void entryClickOfASubscriberOpensTheMainPage() {
        Application app = YywTestEnv.setUp("http://127.0.0.1:9/");
        // The app-state and main-component services answer null to every call.
        StandIns.provide(ComponentManager.ROUTE_APP_STATE, IAppStateService.class, (p, m, a) -> null);
        StandIns.provide(ComponentManager.ROUTE_MAIN_COMPONENT, IMainComponent.class, (p, m, a) -> null);
        // isSubscribed answers true and every other account method answers null, so the
        // subscription alone decides the route.
        StandIns.provide(ComponentManager.ROUTE_ACCOUNT, IAccountService.class,
                (p, m, a) -> m.getName().equals("isSubscribed") ? true : null);

        StartupNavigator.INSTANCE.checkActivityStack();
        YywTestEnv.idle();

        // The start goes through the application context, so it shows up on the application's
        // shadow rather than on an activity's.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.syvetor.main.LaunchActivity", started.getComponent().getClassName());
    }
}
