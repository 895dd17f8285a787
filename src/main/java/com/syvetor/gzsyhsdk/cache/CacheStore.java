package com.syvetor.gzsyhsdk.cache;

import com.syvetor.basis.utils.MmkvCacheManager;
import com.syvetor.vipgift.StringDecoder;
import com.tencent.mmkv.MMKV;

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
        MmkvCacheManager manager = MmkvCacheManager.getInstance();
        return manager.getMmkv(MMKV_ID);
    }


    public static void saveBlackBox(String blackBox){
        getMmkv().encode(BLACK_BOX_KEY, blackBox);
        getMmkv().encode(TIME_KEY, System.currentTimeMillis());
    }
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
        return getMmkv().getLong(TIME_KEY,  0);
    }

    public static long getTimeout() {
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
}
