package com.syvetor.hongbao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sun.net.httpserver.HttpServer;
import com.syvetor.account.routes.AccountRoutes;
import com.syvetor.basis.buildconfig.BuildConfigManager;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.push.IPushService;
import com.syvetor.basis.config.PushInfoHolder;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.gzsyhsdk.GzTestEnv;
import com.syvetor.hongbao.routes.HongbaoRoutes;
import com.syvetor.main.MainTestEnv;

import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** Test set-up for hongbao, account and web: the app's settings, its routes, a local server, the main looper. */
public final class HbTestEnv {

    private HbTestEnv() {
    }

    /** The app's settings with both server addresses at baseUrl (other texts "1", numbers 1) and its route tables. */
    public static Application start(String baseUrl) {
        MainTestEnv.settleStart();
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        Utils.init(app);
        BuildConfigManager.getInstance().setConfig(GzTestEnv.config(app, baseUrl));
        // ARouter reads the version name at init; the test manifest has none
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1";
        ARouter.init(app);
        addRoutes(new HongbaoRoutes());
        addRoutes(new AccountRoutes());
        PushInfoHolder.getData().getWhat(); // push info an earlier test left is taken
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put(ComponentManager.ROUTE_PUSH, RouteMeta.build(
                RouteType.PROVIDER, NoPush.class, ComponentManager.ROUTE_PUSH, "service", null, -1, Integer.MIN_VALUE)));
        return app;
    }

    /** Another package's service at its route, answering through the handler (unanswered: false/0/null). */
    @SuppressWarnings("unchecked")
    public static <T> T provide(String path, Class<T> type, InvocationHandler handler) {
        T impl = type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, m, args) -> {
            Object result = handler.invoke(proxy, m, args);
            Class<?> t = m.getReturnType();
            return result != null || !t.isPrimitive() ? result : t == boolean.class ? (Object) false : t == int.class ? (Object) 0 : null;
        }));
        try {
            Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
            Field routes = warehouse.getDeclaredField("routes");
            Field providers = warehouse.getDeclaredField("providers");
            routes.setAccessible(true);
            providers.setAccessible(true);
            ((Map<Object, Object>) routes.get(null)).put(path, RouteMeta.build(RouteType.PROVIDER, impl.getClass(), path,
                    path.split("/")[1], null, -1, Integer.MIN_VALUE));
            ((Map<Object, Object>) providers.get(null)).put(impl.getClass(), impl);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return impl;
    }

    /** Adds a route table as the app does, one group at a time. */
    private static void addRoutes(IRouteGroup table) {
        Map<String, RouteMeta> atlas = new HashMap<>();
        table.loadInto(atlas);
        for (Map.Entry<String, RouteMeta> route : atlas.entrySet()) {
            ARouter.getInstance().addRouteGroup(routes -> routes.put(route.getKey(), route.getValue()));
        }
    }

    /** The push service is main's; LoginManager only keeps it. */
    public static class NoPush implements IPushService {
        @Override
        public void init(Context context) {
        }
    }

    /** Starts the app's event tracker and collects the names of the events it tracks (hidden names are ""). */
    public static List<String> trackedEvents(Application app) {
        EventTracker.init(app);
        List<String> events = new CopyOnWriteArrayList<>();
        SensorsDataAPI.sharedInstance().setTrackEventCallBack((name, properties) -> events.add(name) && false);
        return events;
    }

    /** Waits until the tracker has handled every event tracked so far; returns how many it collected. */
    public static int settle(List<String> events) {
        EventTracker.track("settled");
        waitFor(() -> events.contains("settled"));
        events.remove("settled");
        return events.size();
    }

    /** Runs the main looper until the condition holds (background work posts back to it). */
    public static void waitFor(BooleanSupplier condition) {
        MainTestEnv.waitFor(condition);
    }

    /**
     * A server on 127.0.0.1 answering with the body one request per listed path ("" is "/"), in the order they come,
     * and the rest with 404 (no list: every request), so that the app start's login (hidden path "/") fails; the
     * paths and bodies of the requests to the listed paths are kept.
     */
    public static final class Server implements AutoCloseable {
        public final List<String> requests = new CopyOnWriteArrayList<>();
        private final HttpServer server;

        public Server(String response, String... paths) throws Exception {
            List<String> expected = new CopyOnWriteArrayList<>(Arrays.asList(paths));
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                String path = exchange.getRequestURI().getPath();
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                boolean answered = paths.length == 0 || expected.remove(path.substring(1));
                if (paths.length == 0 || Arrays.asList(paths).contains(path.substring(1))) {
                    requests.add(path + " " + body);
                }
                byte[] bytes = response.getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(answered ? 200 : 404, bytes.length);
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
}
