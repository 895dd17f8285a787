package com.syvetor.gzsyhsdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.buildconfig.AppBuildConfig;
import com.syvetor.basis.buildconfig.BuildConfigManager;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.gzsyhsdk.routes.GzsyhRoutes;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Test set-up for the SDK: the app's settings (servers on this machine), ARouter providers, a local server,
 * fresh SDK singletons, and waiting on the main looper.
 */
public final class GzTestEnv {

    private GzTestEnv() {
    }

    /** The tests' application: the context holder set as the app's own sets it, without the app's start. */
    public static class TestApp extends Application {
        @Override
        protected void attachBaseContext(Context base) {
            super.attachBaseContext(base);
            AppContextHolder.init(this);
        }
    }

    /** The app's settings with both server addresses at baseUrl: every other text "1", numbers 1, switches off. */
    public static AppBuildConfig config(Application app, String baseUrl) {
        return (AppBuildConfig) Proxy.newProxyInstance(
                AppBuildConfig.class.getClassLoader(), new Class[]{AppBuildConfig.class}, (proxy, m, args) -> {
                    switch (m.getName()) {
                        case "getApiBaseUrl":
                        case "getTestApiBaseUrl":
                            return baseUrl;
                        case "getApplication":
                            return app;
                        case "equals":
                            return proxy == args[0];
                        case "hashCode":
                            return 0;
                        default:
                            Class<?> t = m.getReturnType();
                            return t == String.class ? "1" : t == int.class ? (Object) 1 : t == long.class ? (Object) 1L
                                    : t == Float.class ? (Object) 1f : t == boolean.class ? (Object) false : null;
                    }
                });
    }

    /** The app's settings with both server addresses at baseUrl (every other text setting "1", numbers 1), and an android id. */
    public static void settings(String baseUrl) {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        // ConfigManager keeps the store of the first test's application: start it empty
        try {
            Field store = ConfigManager.class.getDeclaredField("store");
            store.setAccessible(true);
            ((SharedPreferences.Editor) store.get(ConfigManager.getInstance())).clear().commit();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // the app reads the android id under its hidden key, which is ""
        Settings.Secure.putString(app.getContentResolver(), "", "a1b2c3d4e5f60001");
        BuildConfigManager.getInstance().setConfig(config(app, baseUrl));
    }

    /**
     * The server's ad config answer, the same in every test (the SDK keeps the first one an hour): each
     * position with its source and ad type (1 reward, 3 feed, 5 splash); a position's code id is "c-" + position.
     */
    public static final String AD_CONFIG = "{\"\":{\"adConfigs\":["
            + position("p26", "gromore", 1) + "," + position("p27", "gromore", 1) + "," + position("p28", "tobid", 1) + ","
            + position("p28b", "tobid", 1) + "," + position("p32", "gromore", 1) + "," + position("p42", "gromore", 3) + ","
            + position("p94", "gromore", 5) + "]}}";

    private static String position(String id, String source, int type) {
        return String.format("{\"adposId\":\"%s\",\"adposName\":\"n\",\"adSource\":\"%s\",\"adSourceType\":%d,"
                + "\"csjAdposId\":\"c-%s\",\"csjAdposName\":\"cn\",\"userGroup\":\"0123456789\"}", id, source, type, id);
    }

    /** An ARouter provider of the interface at the route, as ComponentManager finds it; unlisted methods answer false/0/null. */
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
            Class<?> warehouse = warehouse();
            RouteMeta meta = RouteMeta.build(RouteType.PROVIDER, impl.getClass(), path, path.split("/")[1], -1, Integer.MIN_VALUE);
            map(warehouse, "providersIndex").put(type.getName(), meta);
            map(warehouse, "routes").put(path, meta);
            map(warehouse, "providers").put(impl.getClass(), impl);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return impl;
    }

    /** The SDK's own services in ARouter, from its route table as the app registers it. */
    @SuppressWarnings("unchecked")
    public static void routes() {
        try {
            new GzsyhRoutes().loadInto((Map<String, RouteMeta>) (Map<?, ?>) map(warehouse(), "routes"));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Class<?> warehouse() throws ReflectiveOperationException {
        setStatic(ARouter.class, "hasInit", true);
        Class<?> inner = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        setStatic(inner, "hasInit", true);
        setStatic(inner, "mContext", RuntimeEnvironment.getApplication());
        return Class.forName("com.alibaba.android.arouter.core.Warehouse");
    }

    /** Drops the SDK singletons kept in static "instance" fields, so a test starts from fresh state. */
    public static void reset(Class<?>... singletons) {
        try {
            for (Class<?> c : singletons) {
                setStatic(c, "instance", null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper, its clock 100 ms a step, until the condition holds (background work posts back to it). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A server on 127.0.0.1 answering every POST with the status and body; the request bodies are kept. */
    public static final class Server implements AutoCloseable {
        public final List<String> requests = new CopyOnWriteArrayList<>();
        private final HttpServer server;

        public Server(String response) throws Exception {
            this(200, response);
        }

        public Server(int status, String response) throws Exception {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                requests.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                byte[] bytes = response.getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(status, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            });
            server.start();
        }

        public String url() {
            return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }

        @Override
        public void close() {
            server.stop(0);
        }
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
