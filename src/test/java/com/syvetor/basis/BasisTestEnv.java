package com.syvetor.basis;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.syvetor.basis.buildconfig.AppBuildConfig;
import com.syvetor.basis.buildconfig.BuildConfigManager;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.main.MainTestEnv;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Test set-up for basis: the running application as the App hands it over, the app's settings with the
 * server addresses at {@link #baseUrl}, ARouter services, a local server, and waiting on the main looper.
 */
public final class BasisTestEnv {

    /** Where the app's settings send requests (a local server in the tests that post). */
    public static volatile String baseUrl = "http://127.0.0.1:9/";

    private static AppBuildConfig appConfig;

    private BasisTestEnv() {
    }

    /**
     * The application with what the App sets at start: the context holder, the settings (the App's own when
     * it set them, server addresses at baseUrl) and ARouter; utilcode's activity list follows this test's app.
     */
    public static Application app() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        Utils.init(app);
        AppBuildConfig current = BuildConfigManager.getInstance().getConfig();
        if (current != null && !Proxy.isProxyClass(current.getClass())) {
            appConfig = current;
        }
        BuildConfigManager.getInstance().setConfig((AppBuildConfig) Proxy.newProxyInstance(
                AppBuildConfig.class.getClassLoader(), new Class[]{AppBuildConfig.class}, (proxy, m, args) -> {
                    switch (m.getName()) {
                        case "getApiBaseUrl":
                        case "getTestApiBaseUrl":
                            return baseUrl;
                        case "getApplication":
                            return RuntimeEnvironment.getApplication();
                        case "equals":
                            return proxy == args[0];
                        case "hashCode":
                            return 0;
                        default:
                            if (appConfig != null) {
                                try {
                                    return m.invoke(appConfig, args);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                            }
                            Class<?> t = m.getReturnType();
                            if (t == String.class) {
                                return "1";
                            }
                            return t == int.class ? (Object) 1 : t == long.class ? (Object) 1L
                                    : t == Float.class ? (Object) 1f : null;
                    }
                }));
        try {
            if (!(Boolean) getStatic(ARouter.class, "hasInit")) {
                setStatic(ARouter.class, "hasInit", true);
                Class<?> inner = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
                setStatic(inner, "hasInit", true);
                setStatic(inner, "mContext", app);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return app;
    }

    /**
     * Registers a provider of the interface at the route (as a route table does); unlisted methods answer
     * false/0/null.
     */
    public static <T> T provide(String path, Class<T> type, InvocationHandler handler) {
        app();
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
            RouteMeta meta = RouteMeta.build(RouteType.PROVIDER, impl.getClass(), path,
                    path.split("/")[1], -1, Integer.MIN_VALUE);
            map(warehouse, "routes").put(path, meta);
            map(warehouse, "providers").put(impl.getClass(), impl);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return impl;
    }

    /**
     * A context whose system service of the hidden name ("" at run time) is the named one: the device as the
     * code asks it, for jobs that look a service up by a hidden name.
     */
    public static Context withService(Context base, String serviceName) {
        return new ContextWrapper(base) {
            @Override
            public Object getSystemService(String name) {
                return super.getSystemService("".equals(name) ? serviceName : name);
            }

            @Override
            public Context getApplicationContext() {
                return this;
            }
        };
    }

    /** Drops a singleton kept in a static field, so a test starts from fresh state. */
    public static void reset(Class<?> owner, String field) {
        try {
            setStatic(owner, field, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper, its clock going 50 ms a round, until the condition holds (background work posts
     * back to it).
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * A server on 127.0.0.1 answering the listed paths ("" is "/", no list: every path) with the status and body
     * and the rest with 404, so that the app start's login (hidden path "/") fails; the paths and bodies of the
     * requests it answers are kept.
     */
    public static final class Server implements AutoCloseable {
        public final List<String> requests = new CopyOnWriteArrayList<>();
        public final List<String> paths = new CopyOnWriteArrayList<>();
        private final HttpServer server;

        public Server(int status, String response, String... expected) throws Exception {
            MainTestEnv.settleStart();
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                String path = exchange.getRequestURI().getPath();
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                boolean answered = expected.length == 0 || Arrays.asList(expected).contains(path.substring(1));
                if (answered) {
                    paths.add(path);
                    requests.add(body);
                }
                byte[] bytes = response.getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(answered ? status : 404, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            });
            server.start();
            baseUrl = url();
        }

        public String url() {
            return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }

        @Override
        public void close() {
            server.stop(0);
            baseUrl = "http://127.0.0.1:9/";
        }
    }

    private static Object getStatic(Class<?> c, String name) throws ReflectiveOperationException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(null);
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
