/*
 * Wraps the app's default SharedPreferences with one editor per instance. Getters read stored
 * values, and putters queue changes in that editor. Nothing reaches the store until apply or
 * commit is called on the same instance, and each of the four static factories builds a fresh one.
 */
package com.syvetor.basis.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Set;

/**
 * The app's default SharedPreferences with one pending editor: reads go to the preferences,
 * writes wait in the editor until {@link #apply()} or {@link #commit()}.
 */
public class PrefsEditor {
    private final SharedPreferences prefs;
    private final SharedPreferences.Editor editor;

    /**
     * The editor is made once here, so puts from several calls pile up in it and are written
     * together by the next apply or commit.
     */
    private PrefsEditor(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        editor = prefs.edit();
    }

    /**
     * Returns a new object on each call, so values put on one instance are not written by apply on
     * another.
     */
    public static PrefsEditor getInstance(Context context) {
        return new PrefsEditor(context);
    }

    public static PrefsEditor getDefault(Context context) {
        return getInstance(context);
    }

    public static PrefsEditor of(Context context) {
        return getInstance(context);
    }

    public static PrefsEditor edit(Context context) {
        return getInstance(context);
    }

    /**
     * Reads go to the stored preferences, not the editor, so a value that was put but not yet
     * applied is not returned.
     */
    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public Set<String> getStringSet(String key, Set<String> defValues) {
        return prefs.getStringSet(key, defValues);
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
    }

    public void putLong(String key, long value) {
        editor.putLong(key, value);
    }

    public void putStringSet(String key, Set<String> values) {
        editor.putStringSet(key, values);
    }

    /**
     * Updates the in-memory preferences at once and writes to disk in the background, without
     * reporting failure.
     */
    public void apply() {
        editor.apply();
    }

    /**
     * Writes synchronously and returns whether the write succeeded.
     */
    public boolean commit() {
        return editor.commit();
    }
}
