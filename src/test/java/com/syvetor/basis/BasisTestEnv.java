package com.syvetor.basis;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;

import com.syvetor.main.MainTestEnv;
import com.syvetor.main.StandIns;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Test set-up for basis: the running application as the App hands it over, the app's settings with the
 * server addresses at {@link #baseUrl}, stand-ins for services, a local server, and waiting on the main looper.
 */
public final class BasisTestEnv {

    /** Where the app's settings send requests (a local server in the tests that post). */
    public static volatile String baseUrl = "http://127.0.0.1:9/";

    private BasisTestEnv() {
    }

    /**
     * The application the App's start set up, with the App's own settings but for the server addresses, which
     * follow baseUrl; the manifest's providers started.
     */
    public static Application app() {
        Application app = RuntimeEnvironment.getApplication();
        MainTestEnv.installProviders();
        MainTestEnv.settings(() -> baseUrl);
        return app;
    }

    /**
     * A stand-in of the interface at the route, answering through the handler (unanswered: false/0/null).
     */
    public static <T> T provide(String path, Class<T> type, InvocationHandler handler) {
        app();
        return StandIns.provide(path, type, handler);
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
            Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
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
}
