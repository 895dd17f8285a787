package com.syvetor.yyw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.MmkvCacheManager;
import com.syvetor.main.MainTestEnv;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/**
 * Set-up for the yyw tests: the app's settings (server at baseUrl), a device id, an empty yyw store, fresh
 * singletons, the main looper.
 */
public final class YywTestEnv {

    private YywTestEnv() {
    }

    public static Application setUp(String baseUrl) {
        MainTestEnv.settings(baseUrl);
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        // hidden setting names are "": the device id (the user-group digit 2) and the yyw store live under ""
        Settings.Secure.putString(app.getContentResolver(), "", "a1");
        MmkvCacheManager.getInstance().getMMKV("").clear().commit();
        return app;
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
}
