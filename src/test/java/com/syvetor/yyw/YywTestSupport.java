package com.syvetor.yyw;

import android.app.Application;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.main.MainTestEnv;
import com.syvetor.yyw.config.RemoteConfigManager;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * More set-up for the yyw tests, on top of {@link YywTestEnv}: the app context as code that asks for a system
 * service under its hidden name sees it, the remote config, singletons dropped, waiting on the main looper.
 */
public final class YywTestSupport {

    private YywTestSupport() {
    }

    /** The app's settings (servers at 127.0.0.1, numeric index path), the app context. */
    public static Application app() {
        return YywTestEnv.setUp("http://127.0.0.1:9/");
    }

    /**
     * The app context for code that asks for a system service under its hidden name (""): that name answers
     * the given service. Installed as AppContextHolder's application.
     */
    public static Application appAnswering(String serviceName) {
        Application wrapper = new HiddenNameApp(app(), serviceName);
        AppContextHolder.init(wrapper);
        return wrapper;
    }

    public static void idle() {
        YywTestEnv.idle();
    }

    /** Runs the main looper until the condition holds (work on other threads posts back to it). */
    public static void waitFor(BooleanSupplier condition) {
        MainTestEnv.waitFor(condition);
    }

    /** Drops a singleton kept in a static field, so the next use builds it with the current set-up. */
    public static void resetStatic(Class<?> type, String field) {
        try {
            Field f = type.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Sets an object's field (a stand-in for a remote setting the test needs). */
    public static void setField(Object target, String field, Object value) {
        YywTestEnv.set(target, field, value);
    }

    /**
     * The yyw remote config as the server would have sent it (JSON of RemoteConfigManager.RemoteConfig); the
     * sections read from the previous one are dropped.
     */
    public static void remoteConfig(String json) {
        RemoteConfigManager remote = RemoteConfigManager.getInstance();
        try {
            for (Field f : RemoteConfigManager.class.getDeclaredFields()) {
                if (f.getType().getName().startsWith(RemoteConfigManager.RemoteConfig.class.getName() + "$")) {
                    f.setAccessible(true);
                    f.set(remote, null);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        setField(remote, "config", JSON.parseObject(json, RemoteConfigManager.RemoteConfig.class));
        setField(remote, "cachedEnabled", null);
        setField(remote, "configUnavailable", false);
    }

    private static final class HiddenNameApp extends Application {
        private final String serviceName;

        HiddenNameApp(Context base, String serviceName) {
            attachBaseContext(base);
            this.serviceName = serviceName;
        }

        @Override
        public Object getSystemService(String name) {
            return super.getSystemService(name.isEmpty() ? serviceName : name);
        }
    }
}
