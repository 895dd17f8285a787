package com.syvetor.main.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.IBackgroundService;

/** The background work after the start: the YYW module's own (its resident service), through its service. */
@Route(path = ComponentManager.ROUTE_BACKGROUND)
public class BackgroundService implements IBackgroundService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void start() {
        ComponentManager.Companion.getInstance().getYywService().onStart();
    }
}
