/*
 * Registers three provider routes for App.addRoutes, which calls loadInto and then splits the
 * filled map into groups before ARouter gets them.
 */
package com.syvetor.gzsyhsdk.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.gzsyhsdk.router.GZSyhAdSettingsService;
import com.syvetor.gzsyhsdk.router.GZSyhPrivacyService;
import com.syvetor.gzsyhsdk.router.GZSyhProviderService;

import java.util.Map;

/** The routes of com.syvetor.gzsyhsdk, as arouter-compiler would list them. */
public class GzsyhRoutes implements IRouteGroup {

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        provider(atlas, "/gzsyh/provider/GZSyhService", GZSyhProviderService.class);
        provider(atlas, ComponentManager.ROUTE_PRIVACY, GZSyhPrivacyService.class);
        provider(atlas, ComponentManager.ROUTE_AD_SETTINGS, GZSyhAdSettingsService.class);
    }

    private static void provider(Map<String, RouteMeta> atlas, String path, Class<?> type) {
        // The group is the first path segment: "/gzsyh/provider/GZSyhService".split("/") gives "",
        // "gzsyh", "provider", "GZSyhService", so index 1 is gzsyh; a path without a leading slash
        // would yield its second segment instead. A repeated path overwrites the earlier map
        // entry.
        atlas.put(path, RouteMeta.build(RouteType.PROVIDER, type, path, path.split("/")[1], null, -1, Integer.MIN_VALUE));
    }
}
