package com.syvetor.main.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.IAppStateService;
import com.syvetor.basis.utils.ActivityTracker;
import com.syvetor.basis.utils.lifecycle.ForegroundTracker;

/** The app's state as {@link com.syvetor.main.launch2.AppLifecycleManager} records it. */
@Route(path = ComponentManager.ROUTE_APP_STATE)
public class AppStateService implements IAppStateService {

    @Override
    public void init(Context context) {
    }

    @Override
    public boolean isForeground() {
        return ForegroundTracker.getInstance().isForeground();
    }

    /** Whether any of the app's activities is alive (a warm start, not a cold one). */
    @Override
    public boolean isAppAlive() {
        return ActivityTracker.getInstance().getTopActivity() != null;
    }
}
