package com.syvetor.hongbao;

import android.app.Application;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sun.net.httpserver.HttpServer;
import com.syvetor.basis.config.PushInfoHolder;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.main.MainTestEnv;
import com.syvetor.main.StandIns;

import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** Test set-up for hongbao, account and web: the app's settings, stand-ins, a local server, the main looper. */
public final class HbTestEnv {

    private HbTestEnv() {
    }

    /** The app's own settings with both server addresses at baseUrl. */
    public static Application start(String baseUrl) {
        MainTestEnv.settings(baseUrl);
        PushInfoHolder.getData().getWhat(); // push info an earlier test left is taken
        return RuntimeEnvironment.getApplication();
    }

    /** Another package's service at its route, answering through the handler (unanswered: false/0/null). */
    public static <T> T provide(String path, Class<T> type, InvocationHandler handler) {
        return StandIns.provide(path, type, handler);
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
