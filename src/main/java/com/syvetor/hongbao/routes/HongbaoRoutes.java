/*
 * Registers three provider routes, each ending up in its own group, for App.addRoutes to hand to
 * ARouter.
 */
package com.syvetor.hongbao.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.syvetor.hongbao.router.HBMainBusinessService;
import com.syvetor.hongbao.router.HBWebBusinessService;
import com.syvetor.hongbao.yyw.HBYYWBusinessService;

import java.util.Map;

/** The routes of com.syvetor.hongbao, as arouter-compiler would list them. */
public class HongbaoRoutes implements IRouteGroup {

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The group is the first path segment, so these paths yield main_business, yyw_business
        // and web_business, which App.addRoutes adds as three separate groups.
        provider(atlas, "/main_business/service/main", HBMainBusinessService.class);
        provider(atlas, "/yyw_business/service/main", HBYYWBusinessService.class);
        provider(atlas, "/web_business/service/main", HBWebBusinessService.class);
    }

    private static void provider(Map<String, RouteMeta> atlas, String path, Class<?> type) {
        // No parameter types (null), priority -1 and extra Integer.MIN_VALUE, the same for each
        // route.
        atlas.put(path, RouteMeta.build(RouteType.PROVIDER, type, path, path.split("/")[1], null, -1, Integer.MIN_VALUE));
    }
}
