/*
 * Wraps one MMKV instance with static accessors for several stored values: a black-box string and
 * the time it was saved, a timeout, a package string, and two counter objects stored as fastjson
 * text. Every accessor fetches the handle through getMmkv. Each counter getter returns a fresh
 * object parsed from storage, so changes persist only after the matching save call.
 */
package com.syvetor.gzsyhsdk.cache;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.utils.MmkvCacheManager;
import com.syvetor.vipgift.StringDecoder;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.ConcurrentHashMap;

/**
 * MMKV 缓存工具类
 */
public class CacheStore {
    // MMKV.id
    private static final String MMKV_ID = StringDecoder.decode(new byte[]{},
            new byte[]{});
    // 获取时间 与 blackBox 同时更新
    private static final String TIME_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    // 存储超时时间的key
    private static final String TIMEOUT_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    // 获取MMKV Handle
    public static MMKV getMmkv() {
        // Fetched on every call rather than kept in a field; MmkvCacheManager supplies the
        // instance for MMKV_ID.
        MmkvCacheManager manager = MmkvCacheManager.getInstance();
        return manager.getMmkv(MMKV_ID);
    }


    public static void saveBlackBox(String blackBox){
        getMmkv().encode(BLACK_BOX_KEY, blackBox);
        // The time is written right after the value, so getLastTime reflects the latest
        // saveBlackBox call.
        getMmkv().encode(TIME_KEY, System.currentTimeMillis());
    }
    /**
     * Declared below its first use, but static fields are initialized before any static method
     * here runs, so saveBlackBox never sees it null.
     */
    private static final String BLACK_BOX_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});

    //设置超时时间
    public static void saveTimeout(long timeout){
        getMmkv().encode(TIMEOUT_KEY, timeout);
    }


    public static String getBlackBox(){
        return getMmkv().getString(BLACK_BOX_KEY, "");
    }

    //获取 blackBox 的保存时间
    public static long getLastTime() {
        // Returns 0 when nothing has been saved through saveBlackBox.
        return getMmkv().getLong(TIME_KEY,  0);
    }

    public static long getTimeout() {
        // Also 0 until saveTimeout has been called.
        return getMmkv().getLong(TIMEOUT_KEY, 0);
    }

    // 存储key
    private static final  String PACKAGE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 持久保存 pkg
    public static void savePackage(String pkgStr){
        getMmkv().encode(PACKAGE_KEY, pkgStr);
    }
    // 获取保存的 pkg
    public static String getPackage(){
        return getMmkv().getString(PACKAGE_KEY, "");
    }

    private static final String POSITION_COUNTS_KEY = "position_counts";
    private static final String SHOW_COUNTS_KEY = "show_counts";

    /**
     * 按广告类型的展示次数（当天）与加载次数（累计）
     */
    public static class PositionCounts {
        /**
         * Set when the object is constructed, including the fallback made for an empty store.
         * fastjson replaces it when the saved JSON contains it.
         */
        public long resetTime = System.currentTimeMillis();
        public ConcurrentHashMap<Integer, Integer> counts = new ConcurrentHashMap<>();
        public ConcurrentHashMap<Integer, Integer> loadCounts = new ConcurrentHashMap<>();
    }

    /**
     * 按计数键的展示次数（当天）
     */
    public static class ShowCounts {
        public long resetTime = System.currentTimeMillis();
        public ConcurrentHashMap<String, Integer> counts = new ConcurrentHashMap<>();
    }

    public static PositionCounts getPositionCounts() {
        String json = getMmkv().getString(POSITION_COUNTS_KEY, "");
        // An empty store, or text that parses to null, yields a new PositionCounts with empty
        // maps.
        PositionCounts counts = TextUtils.isEmpty(json) ? null : JSON.parseObject(json, PositionCounts.class);
        return counts != null ? counts : new PositionCounts();
    }

    public static void savePositionCounts(PositionCounts counts) {
        // Overwrites the whole serialized object under this key.
        getMmkv().encode(POSITION_COUNTS_KEY, JSON.toJSONString(counts));
    }

    public static ShowCounts getShowCounts() {
        String json = getMmkv().getString(SHOW_COUNTS_KEY, "");
        ShowCounts counts = TextUtils.isEmpty(json) ? null : JSON.parseObject(json, ShowCounts.class);
        return counts != null ? counts : new ShowCounts();
    }

    public static void saveShowCounts(ShowCounts counts) {
        getMmkv().encode(SHOW_COUNTS_KEY, JSON.toJSONString(counts));
    }
}
