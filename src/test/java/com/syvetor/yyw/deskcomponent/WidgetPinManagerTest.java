/*
 * Checks that WidgetPinManager keeps asking for a pin while any of the four widget providers has
 * no instance on the desktop. It also checks that the IWidgetService from ComponentManager reports
 * the same widgets. Widgets are placed through the ShadowAppWidgetManager, one provider class and
 * layout each. A second test shows that a launcher without pin support turns shouldRequestPin off
 * and reports the pin as blocked.
 */
package com.syvetor.yyw.deskcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.IAccountService;
import com.syvetor.basis.componentprovider.yyw.IWidgetService;
import com.syvetor.main.StandIns;
import com.syvetor.yyw.R;
import com.syvetor.yyw.YywTestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** Pinning is asked for while a widget type is missing; the widget service sees the same widgets. */
@RunWith(RobolectricTestRunner.class)
public class WidgetPinManagerTest {

    @Test
    public void pinIsRequestedUntilEveryWidgetTypeIsOnTheDesktop() {
        Application app = YywTestEnv.setUp("http://127.0.0.1:9/");
        // The handler given for the account route answers every call with null.
        StandIns.provide(ComponentManager.ROUTE_ACCOUNT, IAccountService.class, (p, m, a) -> null);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Pin support is switched on first, so that only the missing widgets decide
        // shouldRequestPin.
        widgets.setRequestPinAppWidgetSupported(true);
        IWidgetService service = ComponentManager.Companion.getInstance().getWidgetProvider();

        // No widget exists yet, so a pin is asked for.
        assertTrue(WidgetPinManager.INSTANCE.shouldRequestPin());
        widgets.createWidget(AppWidgetProviderRedPocketB.class, R.layout.recharge_component_view_red_pocket_b);
        // After one pocket B widget, both the type check and the service's count see it: the count
        // is 1.
        assertTrue(WidgetPinManager.INSTANCE.hasWidgetOfType(app, BaseAppWidgetProvider.TYPE_POCKET_B, false));
        assertEquals(1, service.getWidgetCount());
        widgets.createWidget(AppWidgetProviderRedPocketA.class, R.layout.recharge_component_view_red_pocket_a);
        widgets.createWidget(AppWidgetProviderRedPocketC.class, R.layout.recharge_component_view_red_pocket_c);
        widgets.createWidget(RechargeAppWidgetProvider4x1.class, R.layout.recharge_component_view_4x1);

        // With A, B, C and the 4x1 recharge widget all placed, nothing is missing and no pin is
        // asked for.
        assertFalse(WidgetPinManager.INSTANCE.shouldRequestPin());
        assertTrue(service.hasAllWidgets());
    }

    @Test
    public void unsupportedLauncherBlocksPinning() {
        Application app = YywTestEnv.setUp("http://127.0.0.1:9/");
        StandIns.provide(ComponentManager.ROUTE_ACCOUNT, IAccountService.class, (p, m, a) -> null);
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(false);

        assertFalse(WidgetPinManager.INSTANCE.shouldRequestPin());
        // With the launcher unable to pin, the widget service reports pinning blocked for key "k".
        assertTrue(ComponentManager.Companion.getInstance().getWidgetProvider().isPinBlocked("k"));
    }
}
