/*
 * A single shared helper for string values in the app's default SharedPreferences, which it looks
 * up again on each call through the context held by AppContextHolder.
 */
package com.syvetor.basis.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** String values in the app's default SharedPreferences (debug switches and values). */
public class SharedPrefsHelper {

    private static class Holder {
        private static final SharedPrefsHelper INSTANCE = new SharedPrefsHelper();
    }

    public static SharedPrefsHelper getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * AppContextHolder must already hold a context when this is first called.
     */
    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext());
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply updates memory at once, so an immediate getString sees the new value while the
        // disk write is still pending.
        prefs().edit().putString(key, value).apply();
    }
}
