// Stand-in for the app's push SDK service: no push server is rebuilt; it is found and started as the app expects and receives nothing.
package com.syvetor.main.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.push.IPushService;

/**
 * Stand-in for the app's push SDK service (a push server is not rebuilt here): found by
 * {@link ComponentManager#ROUTE_PUSH} and started with {@code init(Application)}; it receives no pushes.
 */
@Route(path = ComponentManager.ROUTE_PUSH)
public class PushService implements IPushService {

    @Override
    public void init(Context context) {
    }
}
