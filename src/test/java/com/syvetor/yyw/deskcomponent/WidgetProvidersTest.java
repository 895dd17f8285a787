/*
 * Places widgets through ShadowAppWidgetManager, which runs each provider's update and keeps the
 * RemoteViews drawn for the widget id. The tests then check the visibility of named views in that
 * drawn layout. The red-pocket test also checks that getComponentName maps type 11 to the pocket A
 * provider. The recharge tests first change app state and check that the drawn layout follows:
 * either a recorded widget click, or three quick widget clicks with the click limit turned on by
 * remote config.
 */
package com.syvetor.yyw.deskcomponent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.view.View;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.IAppStateService;
import com.syvetor.main.StandIns;
import com.syvetor.yyw.R;
import com.syvetor.yyw.YywTestEnv;
import com.syvetor.yyw.YywTestSupport;
import com.syvetor.yyw.bean.ClickLimitCacheBean;
import com.syvetor.yyw.cache.AppCacheStore;
import com.syvetor.yyw.clicklimit.ClickLimitManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowBuild;

/** The red-pocket and recharge widgets are drawn through AppWidgetManager and follow the app's state. */
@RunWith(RobolectricTestRunner.class)
public class WidgetProvidersTest {

    @Test
    public void redPocketWidgetShowsItsContentWhenNotLocked() {
        YywTestEnv.setUp("http://127.0.0.1:9/");
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));

        int id = widgets.createWidget(AppWidgetProviderRedPocketA.class, R.layout.recharge_component_view_red_pocket_a);

        View view = widgets.getViewFor(id);
        // With no click lock, the content shows and the limit overlay is hidden.
        assertEquals(View.VISIBLE, view.findViewById(R.id.content_rl).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.limit_click_fl).getVisibility());
        // Type 11 with false as the third argument resolves to the pocket A provider class in this
        // app's package.
        assertEquals(new ComponentName(RuntimeEnvironment.getApplication(), AppWidgetProviderRedPocketA.class),
                BaseAppWidgetProvider.getComponentName(RuntimeEnvironment.getApplication(), 11, false));
    }

    @Test
    public void rechargeWidgetHidesTheReceivedPartAfterItsClick() {
        YywTestEnv.setUp("http://127.0.0.1:9/");
        // The app-state route gets a handler that answers every call with null.
        StandIns.provide(ComponentManager.ROUTE_APP_STATE, IAppStateService.class, (p, m, a) -> null);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int id = widgets.createWidget(RechargeAppWidgetProvider4x1.class, R.layout.recharge_component_view_4x1);
        assertEquals(View.VISIBLE, widgets.getViewFor(id).findViewById(R.id.wechat_received_rl).getVisibility());

        // Stores a widget click in the app cache; the update below reads it and hides the received
        // part.
        AppCacheStore.recordWidgetClick();
        // the host's next update by id (Robolectric draws updates by id, not refreshWidgets' by-component one)
        widgets.getAppWidgetProviderFor(id).onUpdate(RuntimeEnvironment.getApplication(),
                AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()), new int[]{id});

        assertEquals(View.GONE, widgets.getViewFor(id).findViewById(R.id.wechat_received_rl).getVisibility());
    }

    @Test
    public void rechargeWidgetShowsTheTimeLimitWhileQuickClicksLockIt() {
        YywTestEnv.setUp("http://127.0.0.1:9/");
        StandIns.provide(ComponentManager.ROUTE_APP_STATE, IAppStateService.class, (p, m, a) -> null);
        // Sets the build's manufacturer; together with the remote setting below, this turns on
        // click limiting for widget clicks in this test.
        ShadowBuild.setManufacturer("vivo");
        YywTestSupport.remoteConfig("{\"vivoPullUpFreq\":[{\"userGroups\":\"0123456789\"}]}");
        ClickLimitManager clicks = ClickLimitManager.Companion.getManager();
        // Clears the shared manager's cached click record, so clicks from earlier tests don't
        // count toward the lock.
        YywTestEnv.set(clicks, "cacheBean", null);
        // Three widget clicks in a row are enough to lock the widget here, as the time-limit view
        // shows.
        for (int i = 0; i < 3; i++) {
            clicks.addClickCount(ClickLimitCacheBean.ClickBean.TYPE_WIDGET);
        }
        // Lets any click bookkeeping the manager queued on the main looper finish before the
        // widget is drawn.
        YywTestEnv.idle();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));

        int id = widgets.createWidget(RechargeAppWidgetProvider4x1.class, R.layout.recharge_component_view_4x1);

        assertEquals(View.VISIBLE, widgets.getViewFor(id).findViewById(R.id.time_limit_fl).getVisibility());
        // Cleared again, so the clicks recorded here don't stay in the shared manager for later
        // tests.
        YywTestEnv.set(clicks, "cacheBean", null);
    }
}
