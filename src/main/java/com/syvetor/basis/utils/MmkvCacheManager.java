package com.syvetor.basis.utils;

import com.tencent.mmkv.MMKV;

/**
 * Hands out the MMKV store of an id; {@link #init()} binds MMKV to the application at start.
 */
public class MmkvCacheManager {

    private static class Holder {
        private static final MmkvCacheManager INSTANCE = new MmkvCacheManager();
    }

    public static MmkvCacheManager getInstance() {
        return Holder.INSTANCE;
    }

    public void init() {
        MMKV.initialize(AppContextHolder.getContext());
    }

    public MMKV getMMKV(String id) {
        return MMKV.mmkvWithID(id);
    }

    public MMKV getMmkv(String id) {
        return getMMKV(id);
    }

    public MMKV getStore(String id) {
        return getMMKV(id);
    }
}
