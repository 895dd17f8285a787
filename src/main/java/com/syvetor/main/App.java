package com.syvetor.main;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.syvetor.account.routes.AccountRoutes;
import com.syvetor.basis.buildconfig.BuildConfigManager;
import com.syvetor.basis.componentprovider.settings.bean.SceneAdParams;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.gzsyhsdk.routes.GzsyhRoutes;
import com.syvetor.hongbao.routes.HongbaoRoutes;
import com.syvetor.main.launch2.AppInitializer;
import com.syvetor.main.routes.MainRoutes;
import com.syvetor.yyw.routes.YywRoutes;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class App extends Application {

    /** Filled before Android creates the manifest's receivers, whose classes read the context when loaded. */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        AppContextHolder.init(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BuildConfigManager.getInstance().setConfig(new MainBuildConfig(this));

        if (FeatureFlags.isTrackingEnabled()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
        addRoutes(new MainRoutes());
        addRoutes(new HongbaoRoutes());
        addRoutes(new AccountRoutes());
        addRoutes(new YywRoutes());
        addRoutes(new GzsyhRoutes());
        findInterceptorService();

        AppInitializer.getInstance().onAppCreate();
        AppInitializer.getInstance().setSceneAdParamsConfig(new SceneAdParams());
    }

    /**
     * ARouter looks up its interceptor service (route group "arouter") once, at the end of init, among the route
     * classes it finds in the app's dex files; where it finds none (a JVM host), the lookup is run again now that
     * the groups are added, else every activity navigation fails.
     */
    private static void findInterceptorService() {
        try {
            Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Adds a package's route table to ARouter, one group (first path segment) at a time as ARouter takes them. */
    private static void addRoutes(IRouteGroup table) {
        Map<String, RouteMeta> atlas = new HashMap<>();
        table.loadInto(atlas);
        Map<String, Map<String, RouteMeta>> groups = new HashMap<>();
        for (Map.Entry<String, RouteMeta> route : atlas.entrySet()) {
            Map<String, RouteMeta> group = groups.get(route.getValue().getGroup());
            if (group == null) {
                group = new HashMap<>();
                groups.put(route.getValue().getGroup(), group);
            }
            group.put(route.getKey(), route.getValue());
        }
        for (Map<String, RouteMeta> group : groups.values()) {
            ARouter.getInstance().addRouteGroup(routes -> routes.putAll(group));
        }
    }
}
