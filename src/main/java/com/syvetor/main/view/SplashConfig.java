/*
 * Keeps the splash-screen timeout and auto-close time for the current device in one MMKV store,
 * with a copy of each cached in fields of the single instance. A timeout list arrives as JSON
 * through saveSplashTimeoutJson, which applies it in memory at once and writes the raw JSON to
 * MMKV on a background executor. When memory holds no timeout, getSplashTimeout rebuilds it from
 * that stored JSON.
 */
package com.syvetor.main.view;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.phoneid.PhoneIdCodec;
import com.syvetor.basis.utils.MmkvCacheManager;
import com.syvetor.basis.utils.threading.CachedExecutor;
import com.syvetor.vipgift.StringDecoder;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class SplashConfig {

    private static final String KEY_TIMEOUT_JSON_SEED = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String KEY_TIMEOUT_JSON = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String KEY_AUTO_CLOSE_TIME = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final String keyName = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Timeout in milliseconds; -1 means no list entry has matched yet, so getSplashTimeout
     * reparses the stored JSON on every call until one does.
     */
    private int cachedTimeout = -1;

    // null until loaded from MMKV
    private Integer cachedAutoCloseTime = null;

    private final MMKV mmkv = MmkvCacheManager.getInstance().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));

    private static final int DEFAULT_TIMEOUT = 12000;

    /**
     * INSTANCE is built on the first getInstance call, and JVM class initialization runs that only
     * once, even across threads.
     */
    private static final class Holder {
        private static final SplashConfig INSTANCE = new SplashConfig();
    }

    public static SplashConfig getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Runs on the executor thread; a failed write is swallowed, and the in-memory value the caller
     * already set stays in effect.
     */
    private void saveTimeoutJson(String json) {
        try {
            mmkv.encode(KEY_TIMEOUT_JSON, json);
        } catch (Exception ignored) {
        }
    }

    /**
     * Stops scanning an item's ids at its first match but goes on to later items, so the last
     * matching item wins. Example: {ids [a], timeout 5} then {ids [b], timeout 8}, both matching,
     * leave 8000. A list with no match leaves the earlier value untouched.
     */
    private void applyTimeoutList(List<SplashConfigModel.SplashTimeoutItem> splashTimeoutList) {
        for (SplashConfigModel.SplashTimeoutItem timeoutItem : splashTimeoutList) {
            String[] ids = timeoutItem.getIds();
            for (String id : ids) {
                if (PhoneIdCodec.groupContainsCurrent(id)) {
                    // 单位是秒
                    cachedTimeout = timeoutItem.timeout * 1000;
                    break;
                }
            }
        }
    }

    /**
     * Returns the cached value, else the value derived from the stored JSON, else DEFAULT_TIMEOUT.
     * Empty or unparseable JSON falls through to the default.
     */
    public int getSplashTimeout() {
        if (cachedTimeout == -1) {
            String json = mmkv.decodeString(KEY_TIMEOUT_JSON, "");
            if (!TextUtils.isEmpty(json)) {
                try {
                    List<SplashConfigModel.SplashTimeoutItem> list = JSON.parseArray(json, SplashConfigModel.SplashTimeoutItem.class);
                    if (list != null) {
                        applyTimeoutList(list);
                    }
                } catch (Exception ignored) {
                }
            }
        }
        if (cachedTimeout == -1) {
            // message is built but not used
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return DEFAULT_TIMEOUT;
        }
        // message is built but not used
        String debugMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedTimeout + StringDecoder.decode(new byte[]{}, new byte[]{});
        return cachedTimeout;
    }

    /**
     * Returns -1 when nothing is stored. The first result is kept, so later MMKV changes made
     * outside setAutoCloseTime are not seen.
     */
    public int getAutoCloseTime() {
        if (cachedAutoCloseTime == null) {
            cachedAutoCloseTime = mmkv.decodeInt(KEY_AUTO_CLOSE_TIME, -1);
        }
        return cachedAutoCloseTime;
    }

    public void setAutoCloseTime(int splashAShowAutoCloseTime) {
        cachedAutoCloseTime = splashAShowAutoCloseTime;
        mmkv.encode(KEY_AUTO_CLOSE_TIME, splashAShowAutoCloseTime);
    }

    /**
     * Empty input is ignored. Otherwise memory is updated first, and any parse error is swallowed.
     * The string is then persisted even if it failed to parse.
     */
    public void saveSplashTimeoutJson(String splashTimeoutJson) {
        if (!TextUtils.isEmpty(splashTimeoutJson)) {
            try {
                List<SplashConfigModel.SplashTimeoutItem> list = JSON.parseArray(splashTimeoutJson, SplashConfigModel.SplashTimeoutItem.class);
                if (list != null) {
                    applyTimeoutList(list);
                }
            } catch (Exception ignored) {
            }

            CachedExecutor.getInstance().execute(() -> saveTimeoutJson(splashTimeoutJson));
        }
    }

    private SplashConfig() {
    }
}
