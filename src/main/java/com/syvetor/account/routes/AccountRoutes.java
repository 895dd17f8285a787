/*
 * Adds AccountService to ARouter's route table so that the account route resolves to it.
 */
package com.syvetor.account.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.syvetor.account.login.AccountService;
import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.Map;

/**
 * Route table of the account services (what arouter-compiler would generate).
 */
public class AccountRoutes implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The PROVIDER type makes navigation return the service instance. The group "service"
        // matches the first segment of /service/account, and ARouter uses that segment to find the
        // group. There is no parameter map, and the priority is -1.
        atlas.put(ComponentManager.ROUTE_ACCOUNT, RouteMeta.build(RouteType.PROVIDER, AccountService.class,
                ComponentManager.ROUTE_ACCOUNT, "service", null, -1, Integer.MIN_VALUE));
    }
}
