package com.syvetor.main.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.ISyncService;
import com.syvetor.main.launch2.UsageTimer;

/** The usage-time sync with the server ({@link UsageTimer}), started once the app is set up. */
@Route(path = ComponentManager.ROUTE_SYNC)
public class SyncService implements ISyncService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void start() {
        UsageTimer.getInstance().onResume();
    }
}
