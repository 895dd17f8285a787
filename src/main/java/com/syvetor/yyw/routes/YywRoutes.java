/*
 * Fills ARouter's route map with two activity routes and four provider routes, each path mapped to
 * its class. Both helpers build the RouteMeta the same way and differ only in the route type. They
 * take the group from the path's first segment.
 */
package com.syvetor.yyw.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.yyw.activity.ShowSplashScreenActivity;
import com.syvetor.yyw.activity.YYWTransparentActivity;
import com.syvetor.yyw.deskcomponent.WidgetPinService;
import com.syvetor.yyw.hosts.ServerHostService;
import com.syvetor.yyw.hosts.YYWHostService;
import com.syvetor.yyw.service.YYWService;

import java.util.Map;

/** The routes of com.syvetor.yyw, as arouter-compiler would list them. */
public class YywRoutes implements IRouteGroup {

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        activity(atlas, "/gz_yyw/activity/YYWTransparentActivity", YYWTransparentActivity.class);
        activity(atlas, "/gz_yyw/main/ShowSplashScreenActivity", ShowSplashScreenActivity.class);
        // Provider paths come from ComponentManager constants, so each provider's group is
        // whatever first segment its constant has.
        provider(atlas, ComponentManager.ROUTE_WIDGET, WidgetPinService.class);
        provider(atlas, ComponentManager.ROUTE_HOST, ServerHostService.class);
        provider(atlas, ComponentManager.ROUTE_YYW_HOST, YYWHostService.class);
        provider(atlas, ComponentManager.ROUTE_YYW, YYWService.class);
    }

    private static void activity(Map<String, RouteMeta> atlas, String path, Class<?> type) {
        // Paths start with a slash, so split("/")[1] is the first segment:
        // "/gz_yyw/activity/YYWTransparentActivity" gives group "gz_yyw". A null parameter map,
        // priority -1 and extra Integer.MIN_VALUE are the values ARouter's generated tables use
        // when none are set.
        atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, type, path, path.split("/")[1], null, -1, Integer.MIN_VALUE));
    }

    private static void provider(Map<String, RouteMeta> atlas, String path, Class<?> type) {
        // A PROVIDER route resolves to a service instance instead of an activity start.
        atlas.put(path, RouteMeta.build(RouteType.PROVIDER, type, path, path.split("/")[1], null, -1, Integer.MIN_VALUE));
    }
}
