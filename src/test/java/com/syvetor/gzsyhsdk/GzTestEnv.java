package com.syvetor.gzsyhsdk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

/**
 * Test set-up for the SDK under the app's own start: the served config, a failing server, fresh SDK singletons,
 * and waiting on the main looper.
 */
public final class GzTestEnv {

    private GzTestEnv() {
    }

    /**
     * The server's answer, the same in every test: the app config's app ids of the two ad networks, and the ad config
     * (the SDK keeps the first one an hour), each position with its source and ad type (1 reward, 3 feed, 5 splash)
     * under the hidden key ""; a position's code id is "c-" + position.
     */
    public static final String AD_CONFIG = "{\"data\":{\"appCommonInfo\":{\"appid\":\"tb1\",\"csjAppid\":\"csj1\"}},\"\":{\"adConfigs\":["
            + position("p26", "gromore", 1) + "," + position("p27", "gromore", 1) + "," + position("p28", "tobid", 1) + ","
            + position("p28b", "tobid", 1) + "," + position("p32", "gromore", 1) + "," + position("p42", "gromore", 3) + ","
            + position("p94", "gromore", 5) + "]}}";

    private static String position(String id, String source, int type) {
        return String.format("{\"adposId\":\"%s\",\"adposName\":\"n\",\"adSource\":\"%s\",\"adSourceType\":%d,"
                + "\"csjAdposId\":\"c-%s\",\"csjAdposName\":\"cn\",\"userGroup\":\"0123456789\"}", id, source, type, id);
    }

    /** The device's android id, which the app reads under its hidden key "" (and takes its user group from). */
    public static void androidId() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "", "a1b2c3d4e5f60001");
    }

    /**
     * The device's android id, and the app's config from the test's server, asked for as the app's start asks: it
     * names the ad networks' app ids.
     */
    public static void appConfig() {
        androidId();
        AtomicBoolean answered = new AtomicBoolean();
        ComponentManager.Companion.getInstance().getReportService().requestConfig(new UnaryCallback<Boolean>() {
            @Override
            public void invoke(Boolean arrived) {
                answered.set(arrived);
            }
        });
        waitFor(answered::get);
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
}
