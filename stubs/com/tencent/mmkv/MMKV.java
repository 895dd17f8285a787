// Stand-in for com.tencent.mmkv.MMKV, not the real library: the real AAR's native store cannot load on a JVM, so this one keeps each store in an android SharedPreferences file.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A key-value store with MMKV's called members, kept in one SharedPreferences file per store id
 * ({@code mmkv_<id>}). Like MMKV it is both the preferences and their editor: every write is
 * visible at once; {@code encode} writes through to disk before it returns.
 * The context comes from {@link #initialize(Context)}; when nothing called it, from the running
 * application (ActivityThread.currentApplication), else {@link Utils#getApp()}.
 */
public class MMKV implements SharedPreferences, SharedPreferences.Editor {

    private static final String DEFAULT_ID = "default";
    private static final String FILE_PREFIX = "mmkv_";
    private static final Map<String, MMKV> STORES = new ConcurrentHashMap<>();
    private static volatile Context appContext;

    private final String id;
    private Context context;
    private SharedPreferences prefs;

    private MMKV(String id, Context context, SharedPreferences prefs) {
        this.id = id;
        this.context = context;
        this.prefs = prefs;
    }

    /** Keeps the application context; returns the folder the stores live in. */
    public static String initialize(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        return new java.io.File(appContext.getApplicationInfo().dataDir, "shared_prefs").getAbsolutePath();
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    /** The store with this id; a store made for another application context is made anew. */
    public static MMKV mmkvWithID(String mmapID) {
        String key = mmapID == null ? DEFAULT_ID : mmapID;
        Context context = context();
        MMKV kv = STORES.get(key);
        if (kv == null || kv.context != context) {
            kv = new MMKV(key, context, context.getSharedPreferences(FILE_PREFIX + key, Context.MODE_PRIVATE));
            STORES.put(key, kv);
        }
        return kv;
    }

    /**
     * The file of the application last given to initialize(): a store kept by an object made under an earlier
     * application (as a host such as Robolectric makes one per run) reads and writes the new application's file.
     */
    private SharedPreferences prefs() {
        Context current = appContext;
        if (current != null && current != context) {
            context = current;
            prefs = current.getSharedPreferences(FILE_PREFIX + id, Context.MODE_PRIVATE);
        }
        return prefs;
    }

    /** The context given to initialize(), else the running application, else Utils.getApp(). */
    private static Context context() {
        Context c = appContext;
        if (c != null) {
            return c;
        }
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app instanceof Context) {
                return (Context) app;
            }
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // not reachable here: fall back to utilcode's lookup
        }
        return Utils.getApp();
    }

    public String mmapID() {
        return id;
    }

    // ---- MMKV side ----

    public boolean encode(String key, String value) {
        return prefs().edit().putString(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs().edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs().edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs().edit().putLong(key, value).commit();
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        try {
            return prefs().getString(key, defaultValue);
        } catch (ClassCastException e) {
            Object raw = prefs().getAll().get(key);
            return raw == null ? defaultValue : String.valueOf(raw);
        }
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        try {
            return prefs().getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            Object raw = prefs().getAll().get(key);
            if (raw instanceof Number) return ((Number) raw).longValue() != 0;
            if (raw instanceof String) return Boolean.parseBoolean((String) raw);
            return defaultValue;
        }
    }

    public int decodeInt(String key, int defaultValue) {
        try {
            return prefs().getInt(key, defaultValue);
        } catch (ClassCastException e) {
            Number n = number(key);
            return n == null ? defaultValue : n.intValue();
        }
    }

    public long decodeLong(String key, long defaultValue) {
        try {
            return prefs().getLong(key, defaultValue);
        } catch (ClassCastException e) {
            Number n = number(key);
            return n == null ? defaultValue : n.longValue();
        }
    }

    /** A value stored under another type, read as a number (MMKV does not check types). */
    private Number number(String key) {
        Object raw = prefs().getAll().get(key);
        if (raw instanceof Number) return (Number) raw;
        if (raw instanceof Boolean) return ((Boolean) raw) ? 1 : 0;
        if (raw instanceof String) {
            try {
                return Long.parseLong(((String) raw).trim());
            } catch (NumberFormatException ignored) {
                return null;
            }
        }
        return null;
    }

    // ---- SharedPreferences side ----

    @Override
    public Map<String, ?> getAll() {
        return prefs().getAll();
    }

    @Override
    public String getString(String key, String defValue) {
        return decodeString(key, defValue);
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defValues) {
        return prefs().getStringSet(key, defValues);
    }

    @Override
    public int getInt(String key, int defValue) {
        return decodeInt(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        return decodeLong(key, defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        try {
            return prefs().getFloat(key, defValue);
        } catch (ClassCastException e) {
            Number n = number(key);
            return n == null ? defValue : n.floatValue();
        }
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return decodeBool(key, defValue);
    }

    @Override
    public boolean contains(String key) {
        return prefs().contains(key);
    }

    @Override
    public Editor edit() {
        return this;
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        prefs().registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        prefs().unregisterOnSharedPreferenceChangeListener(listener);
    }

    // ---- Editor side: each write takes effect at once, as in MMKV ----

    @Override
    public Editor putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
        return this;
    }

    @Override
    public Editor putStringSet(String key, Set<String> values) {
        prefs().edit().putStringSet(key, values).apply();
        return this;
    }

    @Override
    public Editor putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
        return this;
    }

    @Override
    public Editor putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
        return this;
    }

    @Override
    public Editor putFloat(String key, float value) {
        prefs().edit().putFloat(key, value).apply();
        return this;
    }

    @Override
    public Editor putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
        return this;
    }

    @Override
    public Editor remove(String key) {
        prefs().edit().remove(key).apply();
        return this;
    }

    @Override
    public Editor clear() {
        prefs().edit().clear().apply();
        return this;
    }

    @Override
    public boolean commit() {
        return true;
    }

    @Override
    public void apply() {
    }
}
