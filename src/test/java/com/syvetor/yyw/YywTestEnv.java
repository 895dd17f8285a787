package com.syvetor.yyw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.buildconfig.BuildConfigManager;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.MmkvCacheManager;
import com.syvetor.gzsyhsdk.GzTestEnv;
import com.syvetor.main.MainTestEnv;
import com.syvetor.yyw.routes.YywRoutes;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Map;

/**
 * Set-up for the yyw tests: the app's settings (server at baseUrl), a device id, an empty yyw store, ARouter
 * ready with the yyw route table (as App makes it), stand-in services, fresh singletons, the main looper.
 */
public final class YywTestEnv {

    private YywTestEnv() {
    }

    @SuppressWarnings("unchecked")
    public static Application setUp(String baseUrl) {
        MainTestEnv.settleStart();
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        BuildConfigManager.getInstance().setConfig(GzTestEnv.config(app, baseUrl));
        // hidden setting names are "": the device id (the user-group digit 2) and the yyw store live under ""
        Settings.Secure.putString(app.getContentResolver(), "", "a1");
        MmkvCacheManager.getInstance().getMMKV("").clear().commit();
        try {
            setStatic(ARouter.class, "hasInit", true);
            Class<?> inner = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
            setStatic(inner, "hasInit", true);
            setStatic(inner, "mContext", app);
            setStatic(inner, "mHandler", new Handler(Looper.getMainLooper()));
            ARouter.getInstance().addRouteGroup((IRouteGroup) Class.forName(
                    "com.alibaba.android.arouter.routes.ARouter$$Group$$arouter").getConstructor().newInstance());
            setStatic(inner, "interceptorService", ARouter.getInstance().build("/arouter/service/interceptor").navigation());
            new YywRoutes().loadInto((Map<String, RouteMeta>) (Map<?, ?>) map(Class.forName(
                    "com.alibaba.android.arouter.core.Warehouse"), "routes"));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return app;
    }

    /** A stand-in service of the interface at the route; unlisted methods answer false/0/null. */
    public static <T> T provide(String path, Class<T> type, InvocationHandler handler) {
        T impl = type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, m, args) -> {
            Object result = handler.invoke(proxy, m, args);
            if (result != null || m.getReturnType() == void.class) {
                return result;
            }
            Class<?> t = m.getReturnType();
            return t == boolean.class ? Boolean.FALSE : t == int.class ? (Object) 0 : t == long.class ? (Object) 0L : null;
        }));
        try {
            Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
            RouteMeta meta = RouteMeta.build(RouteType.PROVIDER, impl.getClass(), path, path.split("/")[1], -1, Integer.MIN_VALUE);
            map(warehouse, "routes").put(path, meta);
            map(warehouse, "providers").put(impl.getClass(), impl);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return impl;
    }

    /** A new instance of a singleton class through its private constructor. */
    public static <T> T fresh(Class<T> type) {
        try {
            Constructor<T> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void set(Object target, String name, Object value) {
        try {
            Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            f.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void setStatic(Class<?> c, String name, Object value) throws ReflectiveOperationException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    @SuppressWarnings("unchecked")
    private static Map<Object, Object> map(Class<?> c, String name) throws ReflectiveOperationException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return (Map<Object, Object>) f.get(null);
    }
}
