/*
 * Persists one raw string in an MMKV store obtained from MmkvCacheManager under a decoded store id
 * and key. It reads the string back either raw or parsed by fastjson into AdInfo2. All three
 * methods look up the store on each call, and each one quietly does nothing or falls back when no
 * MMKV instance is returned.
 */
package com.syvetor.basis.componentprovider.syh;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.utils.MmkvCacheManager;
import com.syvetor.vipgift.StringDecoder;
import com.tencent.mmkv.MMKV;

public class LocalCacheStore {

    private final static String storeId = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final static String dataKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void saveData(String localCache) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMmkv(storeId);
        // If the manager returns no MMKV instance, the save is dropped without any error.
        if (null != mmkv) {
            //noinspection ResultOfMethodCallIgnored
            mmkv.encode(dataKey, localCache);
        }
    }


    public static AdInfo2 loadConfig() {
        String localCache = loadRawString();
        try {
            // Any parse exception returns null instead of throwing, so callers must check for
            // null.
            return JSON.parseObject(localCache, AdInfo2.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static String loadRawString() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMmkv(storeId);
        // The empty string is returned both when no MMKV instance exists and when nothing was ever
        // stored under the key.
        String localCache = "";
        if (null != mmkv) {
            localCache = mmkv.decodeString(dataKey, "");
        }
        return localCache;
    }
}
