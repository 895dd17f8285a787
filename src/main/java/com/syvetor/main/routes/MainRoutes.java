/*
 * Registers three activity routes and eight provider routes for App.addRoutes, which groups them
 * by first path segment before ARouter gets them. The activity and provider helpers differ only in
 * the RouteType they pass, and that type decides how ARouter treats the destination class.
 */
package com.syvetor.main.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.AdPageActivity2;
import com.syvetor.main.StartFlowAdPageActivity;
import com.syvetor.main.UninstallAdPageActivity;
import com.syvetor.main.service.AppStateService;
import com.syvetor.main.service.BackgroundService;
import com.syvetor.main.service.MainComponentService;
import com.syvetor.main.service.PageService;
import com.syvetor.main.service.PushService;
import com.syvetor.main.service.ReportService;
import com.syvetor.main.service.SplashService;
import com.syvetor.main.service.SyncService;

import java.util.Map;

/** The routes of com.syvetor.main, as arouter-compiler would list them. */
public class MainRoutes implements IRouteGroup {

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Each activity path "/main/main/X" splits into "", "main", "main", X, so all three land
        // in group main.
        activity(atlas, "/main/main/StartFlowAdPageActivity", StartFlowAdPageActivity.class);
        activity(atlas, "/main/main/AdPageActivity2", AdPageActivity2.class);
        activity(atlas, "/main/main/UninstallAdPageActivity", UninstallAdPageActivity.class);
        // Provider paths come from ComponentManager constants, so their groups follow whatever
        // first segment those constants hold.
        provider(atlas, ComponentManager.ROUTE_MAIN_COMPONENT, MainComponentService.class);
        provider(atlas, ComponentManager.ROUTE_SYNC, SyncService.class);
        provider(atlas, ComponentManager.ROUTE_BACKGROUND, BackgroundService.class);
        provider(atlas, ComponentManager.ROUTE_REPORT, ReportService.class);
        provider(atlas, ComponentManager.ROUTE_APP_STATE, AppStateService.class);
        provider(atlas, ComponentManager.ROUTE_PAGE, PageService.class);
        provider(atlas, ComponentManager.ROUTE_SPLASH, SplashService.class);
        provider(atlas, ComponentManager.ROUTE_PUSH, PushService.class);
    }

    private static void activity(Map<String, RouteMeta> atlas, String path, Class<?> type) {
        // RouteMeta.build takes type, class, path, group, parameter types (none here), priority -1
        // and extra Integer.MIN_VALUE, the same for all eleven routes.
        atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, type, path, path.split("/")[1], null, -1, Integer.MIN_VALUE));
    }

    private static void provider(Map<String, RouteMeta> atlas, String path, Class<?> type) {
        // The same arguments as activity, apart from RouteType.PROVIDER.
        atlas.put(path, RouteMeta.build(RouteType.PROVIDER, type, path, path.split("/")[1], null, -1, Integer.MIN_VALUE));
    }
}
