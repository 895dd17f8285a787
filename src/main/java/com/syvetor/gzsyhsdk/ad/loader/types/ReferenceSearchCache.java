/*
 * Walks an object graph by reflection to find the first value the subclass's isResult accepts,
 * recording the field names, map keys and indexes that led to it. search() tests the root itself
 * first. It then descends through maps, collections, object arrays and the declared fields of
 * classes that isSearchable allows, stopping at a depth limit and at objects already seen. The
 * path of the latest hit is kept as a JSON array for subclasses. searchKey narrows which name a
 * hit may sit under, and findContainerValue lets a subclass start from one named field.
 */
package com.syvetor.gzsyhsdk.ad.loader.types;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 在广告 SDK 的对象里按字段逐层查找满足 {@link #isResult(Object)} 的值，
 * 只进入类名以 {@link #packagePrefixes} 之一开头的对象，并记下最近一次命中的字段路径。
 */
public abstract class ReferenceSearchCache<T> {

    /**
     * find() refuses objects nested deeper than this. So the root and the eight levels below it
     * are opened, and values one level further down are still tested by isResult but never opened.
     */
    private static final int MAX_DEPTH = 8;

    /** 允许进入的类名前缀；为空时不限 */
    protected final Collection<String> packagePrefixes = new LinkedHashSet<>();

    /** 非空时只接受这个名字的字段 */
    protected String searchKey;

    /** 非空时由子类先取出这个字段的值再查找 */
    protected String containerFieldName;

    /**
     * Written only on a hit, so a search that finds nothing leaves the previous path in place.
     */
    private String cachedPathJson;

    protected abstract boolean isResult(Object value);

    /**
     * @return 查找结果，未找到时 result 为 null
     */
    @SuppressWarnings("unchecked")
    public SearchRecord<T> search(Object obj) {
        SearchRecord<T> record = new SearchRecord<>();
        if (obj == null) {
            return record;
        }
        List<String> path = new ArrayList<>();
        // When the root itself matches, the path stays empty and "[]" is cached. A fresh identity
        // set per search means distinct objects are each visited even if they are equal, and a
        // cycle stops at the second visit.
        Object found = isResult(obj) ? obj : find(obj, path, Collections.newSetFromMap(new IdentityHashMap<>()), 0);
        if (found != null) {
            // The path holds only the names on the route to the hit, because check() removes each
            // name whose subtree failed. For example, a hit under field "ad" and then map key
            // "data" caches ["ad","data"].
            cachedPathJson = new JSONArray(path).toString();
            record.result = (T) found;
        }
        return record;
    }

    private Object find(Object obj, List<String> path, Set<Object> visited, int depth) {
        // visited compares by identity, so add() returns false for an object already entered in
        // this search.
        if (depth > MAX_DEPTH || !visited.add(obj)) {
            return null;
        }
        if (obj instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) obj).entrySet()) {
                // Keys become path names through String.valueOf, so a null key is recorded as
                // "null". Entries are tried in the map's iteration order.
                Object found = check(String.valueOf(entry.getKey()), entry.getValue(), path, visited, depth);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }
        if (obj instanceof Collection) {
            int i = 0;
            for (Object item : (Collection<?>) obj) {
                // Collections have no keys, so the position in iteration order, counted from 0,
                // serves as the path name.
                Object found = check(String.valueOf(i++), item, path, visited, depth);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }
        if (obj.getClass().isArray()) {
            // Primitive arrays are skipped whole, just as primitive fields are below: only
            // reference values are ever tested.
            if (obj.getClass().getComponentType().isPrimitive()) {
                return null;
            }
            for (int i = 0; i < Array.getLength(obj); i++) {
                Object found = check(String.valueOf(i), Array.get(obj, i), path, visited, depth);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }
        // Walks up the superclass chain while each class stays searchable. It stops at the first
        // java.* class or the first class with no matching prefix, so fields declared above that
        // point are never read.
        for (Class<?> c = obj.getClass(); c != null && isSearchable(c); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Static fields are shared state, not part of this object, and primitives cannot
                // be results, so both are skipped.
                if (Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()) {
                    continue;
                }
                // A field that cannot be read comes back as null, which check() skips.
                Object found = check(field.getName(), readField(field, obj), path, visited, depth);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private Object check(String name, Object value, List<String> path, Set<Object> visited, int depth) {
        if (value == null) {
            return null;
        }
        path.add(name);
        // searchKey gates only the match, not the descent. Fields with other names are still
        // entered, so a hit can sit anywhere but its last path name must equal searchKey.
        if ((TextUtils.isEmpty(searchKey) || searchKey.equals(name)) && isResult(value)) {
            return value;
        }
        Object found = find(value, path, visited, depth + 1);
        if (found == null) {
            // The name is removed only when the subtree failed. On success it stays, so the path
            // keeps recording the route.
            path.remove(path.size() - 1);
        }
        return found;
    }

    private boolean isSearchable(Class<?> c) {
        // java.* classes are never opened field by field. Maps, collections and arrays are handled
        // before this check, and any value can still be tested as a result.
        if (c.getName().startsWith("java.")) {
            return false;
        }
        // An empty prefix set admits every class outside java.*.
        if (packagePrefixes.isEmpty()) {
            return true;
        }
        for (String prefix : packagePrefixes) {
            // Null prefixes never match.
            if (prefix != null && c.getName().startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    private static Object readField(Field field, Object obj) {
        try {
            // setAccessible or get may throw for restricted fields. Any Exception or LinkageError
            // makes the field read as null.
            field.setAccessible(true);
            return field.get(obj);
        } catch (Exception | LinkageError e) {
            return null;
        }
    }

    /**
     * @return 对象里 {@link #containerFieldName} 字段的值，没有时返回 null
     */
    protected Object findContainerValue(Object obj) {
        if (obj == null || TextUtils.isEmpty(containerFieldName)) {
            return null;
        }
        // Uses the nearest class in the hierarchy that declares the field. If that field exists
        // but cannot be read, the result is null and no superclass is tried.
        for (Class<?> c = obj.getClass(); c != null; c = c.getSuperclass()) {
            try {
                return readField(c.getDeclaredField(containerFieldName), obj);
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    /**
     * @return 最近一次命中的字段路径（JSON 数组）
     */
    protected String getCachedPathJson() {
        return cachedPathJson;
    }

    protected void log(String message) {
        // String.valueOf turns a null message into "null" before it is logged.
        Log.d(getClass().getSimpleName(), String.valueOf(message));
    }

    public static class SearchRecord<T> {
        public T result;
    }
}
