/*
 * Implements SourceStore over PrefsEditor and an in-memory map. Source ids live in one persisted
 * string set: addSourceId and addSourceIds extend it, while countMissingSourceIds and
 * containsSourceId read it. The update time is written as a formatted string. The show flag exists
 * only in the map, so each new process starts with its default of true.
 */
package com.syvetor.basis.utils.settings;

import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.PrefsEditor;
import com.syvetor.basis.utils.date.DateStyle;
import com.syvetor.basis.utils.date.DateUtils2;
import com.syvetor.vipgift.StringDecoder;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SourceStoreImpl implements SourceStore {
    /**
     * Flags are kept in memory only; nothing in this map is written to preferences.
     */
    private Map<String, Boolean> flags = new HashMap<>();

    private static class InstanceHolder {
        private static final SourceStoreImpl INSTANCE = new SourceStoreImpl();
    }

    public static SourceStoreImpl getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private SourceStoreImpl() {
    }

    private boolean getFlag(String key, boolean defaultValue) {
        if (!flags.containsKey(key)) return defaultValue;
        // A key mapped to null also returns the default, which avoids unboxing null.
        if (flags.get(key) == null) return defaultValue;
        return flags.get(key);
    }

    @Override
    public void addSourceId(String sourceId) {
        PrefsEditor editor = PrefsEditor.getInstance(AppContextHolder.getContext());
        // Copies the stored set into a new HashSet before adding, so the set that was read back is
        // not changed in place.
        Set<String> ids = new HashSet<>(editor.getStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), new HashSet<>()));
        ids.add(sourceId);
        editor.putStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), ids);
        editor.apply();
    }

    @Override
    public void addSourceIds(Set<String> sourceIds) {
        // A null set is ignored and nothing is written.
        if (sourceIds == null) return;
        PrefsEditor editor = PrefsEditor.getDefault(AppContextHolder.getContext());

        Set<String> ids = new HashSet<>(editor.getStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), new HashSet<>()));
        ids.addAll(sourceIds);
        editor.putStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), ids);
        editor.apply();


    }

    @Override
    public int countMissingSourceIds(Set<String> sourceIds) {
        Set<String> list = PrefsEditor.getDefault(AppContextHolder.getContext())
                .getStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), new HashSet<>());
        if (sourceIds != null) {
            // Removes stored ids from the caller's own set, which is therefore changed: passing
            // {a, b, c} with {b} stored leaves {a, c} and returns 2. A null argument returns 0.
            sourceIds.removeAll(list);
            return sourceIds.size();
        }
        return 0;
    }

    @Override
    public String getLastSourceId() {
        return PrefsEditor.getInstance(AppContextHolder.getContext())
                .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    @Override
    public void setShowFlag(boolean show) {
        flags.put(StringDecoder.decode(new byte[]{}, new byte[]{}), show);
    }

    @Override
    public boolean getShowFlag() {
        return getFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    @Override
    public void saveUpdateTime() {
        PrefsEditor editor = PrefsEditor.getInstance(AppContextHolder.getContext());
        // Writes the current time as a string formatted with DateStyle.YYYY_MM_DD_HH_MM_SS.
        editor.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), DateUtils2.format2(new Date(System.currentTimeMillis()), DateStyle.YYYY_MM_DD_HH_MM_SS));
        editor.apply();
    }

    @Override
    public boolean containsSourceId(String sourceId) {
        // A missing set defaults to empty, so an unknown id gives false.
        return PrefsEditor.getInstance(AppContextHolder.getContext())
                .getStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), new HashSet<>())
                .contains(sourceId);
    }
}
