package com.syvetor.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.tencent.mmkv.MMKV;
import com.syvetor.basis.buildconfig.BuildConfigManager;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.config.PageStack;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.main.launch2.AppInitializer;
import com.syvetor.main.launch2.AppLifecycleManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/** Test set-up of the app's start: servers on this machine, stand-ins for other packages' services, waiting. */
public final class MainTestEnv {

    private MainTestEnv() {
    }

    /**
     * The app's own start asks the server of its settings for the config and, once that answer reaches the main
     * looper, logs in: let both go out to the start's server before a test points the settings at its own.
     */
    public static void settleStart() {
        installProviders();
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Android creates the content providers of the manifest as the app starts (utilcode starts from its own); this
     * host leaves that to the test: once for this test's application.
     */
    public static void installProviders() {
        if (providersOf == app()) {
            return;
        }
        providersOf = app();
        try {
            for (ProviderInfo provider : app().getPackageManager()
                    .getPackageInfo(app().getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Application providersOf;

    /** The app's own settings with both server addresses at baseUrl. */
    public static void settings(String baseUrl) {
        settleStart();
        settings(() -> baseUrl);
    }

    /** The app's own settings with both server addresses at what baseUrl gives when asked. */
    public static void settings(Supplier<String> baseUrl) {
        BuildConfigManager.getInstance().setConfig(new MainBuildConfig(RuntimeEnvironment.getApplication()) {
            @Override
            public String getApiBaseUrl() {
                return baseUrl.get();
            }

            @Override
            public String getTestApiBaseUrl() {
                return baseUrl.get();
            }
        });
    }

    /** An implementation of the interface with the handler's answers; unanswered methods give false/0/null. */
    public static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, m, args) -> {
            Object result = handler == null ? null : handler.invoke(proxy, m, args);
            if (result != null || m.getReturnType() == void.class) {
                return result;
            }
            Class<?> t = m.getReturnType();
            return t == boolean.class ? Boolean.FALSE : t == int.class ? (Object) 0 : t == long.class ? (Object) 0L : null;
        }));
    }

    /**
     * Replaces a service that ComponentManager resolved once at the start ("syhService", "yywProvider") and
     * hands back the one it had, to be put back after the test.
     */
    public static Object replaceService(String name, Object service) {
        try {
            Field f = ComponentManager.class.getDeclaredField(name + "$delegate");
            f.setAccessible(true);
            Object old = f.get(ComponentManager.Companion.getInstance());
            f.set(ComponentManager.Companion.getInstance(), service instanceof kotlin.Lazy ? service : kotlin.LazyKt.lazyOf(service));
            return old;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The lifecycle watch on this test's Application with nothing counted yet, as at a cold start: the start
     * registered it on the Application of the first test in this JVM.
     */
    public static void watchLifecycle() {
        try {
            Field app = AppInitializer.class.getDeclaredField("application");
            app.setAccessible(true);
            if (app.get(AppInitializer.getInstance()) != app()) {
                AppLifecycleManager.getInstance().registerActivityCallbacks(app());
            }
            for (String counter : new String[]{"visibleActivityCount", "configChangeCount"}) {
                Field f = AppLifecycleManager.class.getDeclaredField(counter);
                f.setAccessible(true);
                f.setInt(AppLifecycleManager.getInstance(), 0);
            }
            for (String flag : new String[]{"wasInBackground", "foreground"}) {
                Field f = AppLifecycleManager.class.getDeclaredField(flag);
                f.setAccessible(true);
                f.setBoolean(AppLifecycleManager.getInstance(), false);
            }
            AppLifecycleManager.getInstance().reset();
            PageStack.getInstance().getPages().clear(); // ads an earlier test left "on screen" block the hot start
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (network answers post back to it). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The store of ConfigManager's switches (made once, for the first test's Application). */
    public static MMKV configStore() {
        try {
            Field f = ConfigManager.class.getDeclaredField("store");
            f.setAccessible(true);
            return (MMKV) f.get(ConfigManager.getInstance());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * A server on 127.0.0.1 answering the listed paths ("" is "/", no list: every path) with the body and the rest
     * with 404, so that the app start's login (hidden path "/") fails unless the test expects "/"; it keeps
     * "path body" of each request it answers.
     */
    public static final class Server implements AutoCloseable {
        public final List<String> requests = new CopyOnWriteArrayList<>();
        private final HttpServer server;

        public Server(String response, String... paths) throws Exception {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                String path = exchange.getRequestURI().getPath();
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                boolean expected = paths.length == 0 || Arrays.asList(paths).contains(path.substring(1));
                if (expected) {
                    requests.add(path + " " + body);
                }
                byte[] bytes = response.getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(expected ? 200 : 404, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            });
            server.start();
            settings(url());
        }

        public String url() {
            return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }

        /** The requests to the path. */
        public long count(String path) {
            return requests.stream().filter(r -> r.startsWith("/" + path + " ")).count();
        }

        @Override
        public void close() {
            server.stop(0);
        }
    }
}
