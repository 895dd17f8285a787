/*
 * Stores flags, numbers, strings and JSON-serialized beans in one MMKV store, which each method
 * fetches by CACHE_NAME from MmkvCacheManager on every call rather than holding it in a field.
 * Every accessor first checks whether the manager returned null. If it did, the method returns a
 * fixed fallback (empty string, 0, null, false, true or a fresh bean, depending on the method) or
 * skips the write; otherwise it reads or writes one key. Bean values go through fastjson: setters
 * serialize with JSON.toJSONString and getters parse with JSON.parseObject or JSON.parseArray, and
 * most of these catch exceptions and report failure as null or a fresh bean. The two start-count
 * updaters are read-modify-write sequences: they read a bean, adjust its counters against the
 * current local day, and write it back under the same key.
 */
package com.syvetor.yyw.cache;

import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.utils.MmkvCacheManager;
import com.syvetor.vipgift.StringDecoder;
import com.syvetor.yyw.bean.AppStartCountBackupBean;
import com.syvetor.yyw.bean.AppStartCountBean;
import com.syvetor.yyw.bean.ClickLimitCacheBean;
import com.syvetor.yyw.bean.InterfereUninstallTimesBean;
import com.syvetor.yyw.bean.RequestWallpaperWidgetBean;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * All members are static and the class holds no mutable fields, so every piece of state lives in
 * the MMKV store and survives process restarts; two callers that use the same accessor always see
 * the same stored value.
 */
public class AppCacheStore {

    /**
     * Name handed to MmkvCacheManager.getMMKV by every method, so all keys below share one store;
     * changing this value makes every getter read from a different store and lose sight of the
     * values already saved.
     */
    private static final String CACHE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Key under which setAppStartCount writes, and currentAppStartCount reads, the JSON form of
     * AppStartCountBean.
     */
    private static final String APP_START_COUNT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * FLAG_KEY_1 to FLAG_KEY_3 hold booleans; FLAG_KEY_1 is written by setPermissionCached and
     * read by getFlagValue1, despite the differing names.
     */
    private static final String FLAG_KEY_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String FLAG_KEY_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String FLAG_KEY_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * STRING_KEY_1 through STRING_KEY_29 are read and written as raw strings by the numbered
     * getStringValue/setStringValue pairs below, with no parsing or validation of the content.
     */
    private static final String STRING_KEY_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STRING_KEY_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STRING_KEY_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STRING_KEY_4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STRING_KEY_5 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STRING_KEY_6 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STRING_KEY_7 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STRING_KEY_8 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STRING_KEY_9 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STRING_KEY_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STRING_KEY_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STRING_KEY_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STRING_KEY_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STRING_KEY_14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STRING_KEY_15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STRING_KEY_16 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STRING_KEY_17 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STRING_KEY_18 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STRING_KEY_19 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STRING_KEY_20 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STRING_KEY_21 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STRING_KEY_22 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STRING_KEY_23 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STRING_KEY_24 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STRING_KEY_25 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STRING_KEY_26 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STRING_KEY_27 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STRING_KEY_28 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STRING_KEY_29 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * STRING_KEY_30 to STRING_KEY_33 each hold the JSON of a ClickLimitCacheBean; the four keys
     * are independent, so a bean saved through one accessor pair is never seen by another.
     */
    private static final String STRING_KEY_30 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STRING_KEY_31 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STRING_KEY_32 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STRING_KEY_33 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STRING_KEY_34 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Holds the JSON of InterfereUninstallTimesBean, handled by the value35 accessor pair near the
     * end of the class.
     */
    private static final String STRING_KEY_35 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * STRING_KEY_36 holds a JSON array of longs, STRING_KEY_37 a RequestWallpaperWidgetBean, and
     * STRING_KEY_38 the AppStartCountBackupBean kept apart from the main start count.
     */
    private static final String STRING_KEY_36 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STRING_KEY_37 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STRING_KEY_38 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * FLAG_KEY_4 to FLAG_KEY_8 are further boolean keys; their getters differ in what they return
     * when the store is unavailable, as noted on each.
     */
    private static final String FLAG_KEY_4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String FLAG_KEY_5 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String FLAG_KEY_6 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String FLAG_KEY_7 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String FLAG_KEY_8 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * INT_KEY_1 and INT_KEY_2 encode a three-state value as 1, 0, or -1/absent, so a Boolean
     * getter can answer true, false or null.
     */
    private static final String INT_KEY_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String INT_KEY_2 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * LONG_KEY_1 to LONG_KEY_11 hold plain longs; the parameters are named time, but the store
     * keeps whatever long the caller passes and does no unit conversion.
     */
    private static final String LONG_KEY_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String LONG_KEY_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String LONG_KEY_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String LONG_KEY_4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String LONG_KEY_5 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String LONG_KEY_6 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String LONG_KEY_7 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String LONG_KEY_8 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String LONG_KEY_9 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String LONG_KEY_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String LONG_KEY_11 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Passing "" as the MMKV default means an unset key and an unavailable store both yield an
     * empty string, so callers cannot tell the two apart.
     */
    public static String getStringValue1() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(STRING_KEY_1, "");
    }

    /**
     * When the store is unavailable the value is dropped without any signal to the caller; the
     * parameter name does not restrict what string may be stored.
     */
    public static void setStringValue1(String enableWallpaper) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(STRING_KEY_1, enableWallpaper);
    }

    /**
     * Same lookup and empty-string fallback as getStringValue1, applied to STRING_KEY_2.
     */
    public static String getStringValue2() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(STRING_KEY_2, "");
    }

    /**
     * Overwrites whatever STRING_KEY_2 held before; a later getStringValue2 returns exactly this
     * string.
     */
    public static void setStringValue2(String enableShortcut) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(STRING_KEY_2, enableShortcut);
    }

    /**
     * Reads STRING_KEY_3, falling back to an empty string.
     */
    public static String getStringValue3() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(STRING_KEY_3, "");
    }

    public static void setStringValue3(String enableShortcut) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(STRING_KEY_3, enableShortcut);
    }

    /**
     * Reads STRING_KEY_4; the same fallback rules as the other string getters apply.
     */
    public static String getStringValue4() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(STRING_KEY_4, "");
    }

    public static void setStringValue4(String enableShortcut) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(STRING_KEY_4, enableShortcut);
    }

    /**
     * Reads STRING_KEY_5, returning "" when it is unset or the store is unavailable.
     */
    public static String getStringValue5() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(STRING_KEY_5, "");
    }

    public static void setStringValue5(String enableShortcut) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(STRING_KEY_5, enableShortcut);
    }

    /**
     * Reads STRING_KEY_6 with the empty-string fallback.
     */
    public static String getStringValue6() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(STRING_KEY_6, "");
    }

    public static void setStringValue6(String enableShortcut) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(STRING_KEY_6, enableShortcut);
    }

    /**
     * Reads STRING_KEY_7 with the empty-string fallback.
     */
    public static String getStringValue7() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(STRING_KEY_7, "");
    }

    public static void setStringValue7(String enableShortcut) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(STRING_KEY_7, enableShortcut);
    }

    /**
     * Reads STRING_KEY_8 with the empty-string fallback.
     */
    public static String getStringValue8() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(STRING_KEY_8, "");
    }

    public static void setStringValue8(String enableShortcut) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(STRING_KEY_8, enableShortcut);
    }

    /**
     * Reads STRING_KEY_9 with the empty-string fallback.
     */
    public static String getStringValue9() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(STRING_KEY_9, "");
    }

    public static void setStringValue9(String enableShortcut) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(STRING_KEY_9, enableShortcut);
    }

    /**
     * Reads STRING_KEY_10; the content is returned as stored, so any list-like format is for the
     * caller to split.
     */
    public static String getStringValue10() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(STRING_KEY_10, "");
    }

    /**
     * Stores the string under STRING_KEY_10 unchanged, whatever its format.
     */
    public static void setStringValue10(String wallpaperRedpackImgs) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(STRING_KEY_10, wallpaperRedpackImgs);
    }

    /**
     * Reads STRING_KEY_11 with the empty-string fallback.
     */
    public static String getStringValue11() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(STRING_KEY_11, "");
    }

    public static void setStringValue11(String redpackImgs) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(STRING_KEY_11, redpackImgs);
    }

    /**
     * Reads STRING_KEY_12; its setter shares a parameter name with STRING_KEY_11's setter, but the
     * two keys are separate.
     */
    public static String getStringValue12() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(STRING_KEY_12, "");
    }

    public static void setStringValue12(String redpackImgs) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(STRING_KEY_12, redpackImgs);
    }

    /**
     * Reads STRING_KEY_13 with the empty-string fallback.
     */
    public static String getStringValue13() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(STRING_KEY_13, "");
    }

    public static void setStringValue13(String value) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(STRING_KEY_13, value);
    }

    /**
     * Reads STRING_KEY_14 with the empty-string fallback.
     */
    public static String getStringValue14() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(STRING_KEY_14, "");
    }

    public static void setStringValue14(String value) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(STRING_KEY_14, value);
    }

    /**
     * Reads STRING_KEY_15 with the empty-string fallback.
     */
    public static String getStringValue15() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(STRING_KEY_15, "");
    }

    public static void setStringValue15(String value) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(STRING_KEY_15, value);
    }

    /**
     * Reads STRING_KEY_16 with the empty-string fallback.
     */
    public static String getStringValue16() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(STRING_KEY_16, "");
    }

    public static void setStringValue16(String value) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(STRING_KEY_16, value);
    }

    /**
     * Reads STRING_KEY_17 with the empty-string fallback.
     */
    public static String getStringValue17() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(STRING_KEY_17, "");
    }

    public static void setStringValue17(String value) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(STRING_KEY_17, value);
    }

    /**
     * Reads STRING_KEY_18 with the empty-string fallback.
     */
    public static String getStringValue18() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(STRING_KEY_18, "");
    }

    public static void setStringValue18(String value) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(STRING_KEY_18, value);
    }

    /**
     * Reads STRING_KEY_19 with the empty-string fallback.
     */
    public static String getStringValue19() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(STRING_KEY_19, "");
    }

    public static void setStringValue19(String value) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(STRING_KEY_19, value);
    }

    /**
     * Reads STRING_KEY_20 with the empty-string fallback.
     */
    public static String getStringValue20() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(STRING_KEY_20, "");
    }

    public static void setStringValue20(String value) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(STRING_KEY_20, value);
    }

    /**
     * Reads STRING_KEY_21 with the empty-string fallback.
     */
    public static String getStringValue21() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(STRING_KEY_21, "");
    }

    public static void setStringValue21(String value) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(STRING_KEY_21, value);
    }

    /**
     * Reads STRING_KEY_22 with the empty-string fallback.
     */
    public static String getStringValue22() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(STRING_KEY_22, "");
    }

    public static void setStringValue22(String value) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(STRING_KEY_22, value);
    }

    /**
     * Reads STRING_KEY_23 with the empty-string fallback.
     */
    public static String getStringValue23() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(STRING_KEY_23, "");
    }

    public static void setStringValue23(String value) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(STRING_KEY_23, value);
    }

    /**
     * Reads STRING_KEY_24 with the empty-string fallback.
     */
    public static String getStringValue24() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(STRING_KEY_24, "");
    }

    public static void setStringValue24(String value) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(STRING_KEY_24, value);
    }

    /**
     * Reads STRING_KEY_25 with the empty-string fallback.
     */
    public static String getStringValue25() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(STRING_KEY_25, "");
    }

    public static void setStringValue25(String value) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(STRING_KEY_25, value);
    }

    /**
     * Reads STRING_KEY_26 with the empty-string fallback.
     */
    public static String getStringValue26() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(STRING_KEY_26, "");
    }

    public static void setStringValue26(String value) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(STRING_KEY_26, value);
    }

    /**
     * Reads STRING_KEY_27, which the read/write pair below also uses.
     */
    public static String getStringValue27() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(STRING_KEY_27, "");
    }

    /**
     * A value written here is returned by both getStringValue27 and readStringValue27.
     */
    public static void setStringValue27(String value) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(STRING_KEY_27, value);
    }

    // Second accessor pair for the same key as getStringValue27 / setStringValue27.
    public static String readStringValue27() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(STRING_KEY_27, "");
    }

    /**
     * Writes the same key as setStringValue27, so the two setters overwrite each other's values.
     */
    public static void writeStringValue27(String value) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(STRING_KEY_27, value);
    }

    /**
     * Reads STRING_KEY_29 with the empty-string fallback.
     */
    public static String getStringValue29() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(STRING_KEY_29, "");
    }

    public static void setStringValue29(String redpackImgs) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(STRING_KEY_29, redpackImgs);
    }


    /**
     * If serialization throws, the stack trace is printed and the previously stored JSON under
     * STRING_KEY_30 is left untouched.
     */
    public static void setClickLimitValue30(ClickLimitCacheBean clickLimitCacheBeans) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        try {
            mmkv.encode(STRING_KEY_30, JSON.toJSONString(clickLimitCacheBeans));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * decodeString without a default is used here, so an unset key passes its MMKV result straight
     * into parseObject; null therefore means unavailable store, unset key or malformed JSON, and
     * callers must check for it.
     */
    public static ClickLimitCacheBean getClickLimitValue30() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return null;
        }
        try {
            String value = mmkv.decodeString(STRING_KEY_30);
            // Malformed stored text makes parseObject throw, which falls to the catch and ends as
            // null.
            ClickLimitCacheBean openAppCacheBeans = JSON.parseObject(value, ClickLimitCacheBean.class);
            return openAppCacheBeans;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Same serialize-and-store steps as setClickLimitValue30, but on STRING_KEY_31.
     */
    public static void setClickLimitValue31(ClickLimitCacheBean clickLimitCacheBeans) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        try {
            mmkv.encode(STRING_KEY_31, JSON.toJSONString(clickLimitCacheBeans));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors getClickLimitValue30 for STRING_KEY_31: null covers an unavailable store, an unset
     * key and a parse failure alike.
     */
    public static ClickLimitCacheBean getClickLimitValue31() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return null;
        }
        try {
            String value = mmkv.decodeString(STRING_KEY_31);
            ClickLimitCacheBean openAppCacheBeans = JSON.parseObject(value, ClickLimitCacheBean.class);
            return openAppCacheBeans;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Serializes the bean to STRING_KEY_32; exceptions are printed and the write is skipped.
     */
    public static void setClickLimitValue32(ClickLimitCacheBean clickLimitCacheBeans) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        try {
            mmkv.encode(STRING_KEY_32, JSON.toJSONString(clickLimitCacheBeans));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads and parses STRING_KEY_32, with the same null outcomes as the other click-limit
     * getters.
     */
    public static ClickLimitCacheBean getClickLimitValue32() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return null;
        }
        try {
            String value = mmkv.decodeString(STRING_KEY_32);
            ClickLimitCacheBean openAppCacheBeans = JSON.parseObject(value, ClickLimitCacheBean.class);
            return openAppCacheBeans;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Stores the bean's JSON under STRING_KEY_33, the key that getClickLimitCache reads back.
     */
    public static void saveCache(ClickLimitCacheBean clickLimitCacheBeans) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        try {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + JSON.toJSONString(clickLimitCacheBeans);
            mmkv.encode(STRING_KEY_33, JSON.toJSONString(clickLimitCacheBeans));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counterpart of saveCache; it parses STRING_KEY_33 and returns null when the store is
     * unavailable, the key is unset, or the JSON cannot be parsed.
     */
    public static ClickLimitCacheBean getClickLimitCache() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        }
        try {
            // decodeString has no default here, so an unset key reaches parseObject directly, and
            // the result is returned as is when no exception occurs.
            ClickLimitCacheBean openAppCacheBeans = JSON.parseObject(mmkv.decodeString(STRING_KEY_33), ClickLimitCacheBean.class);
            if (openAppCacheBeans != null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + openAppCacheBeans;
            }
            return openAppCacheBeans;
        } catch (Exception e) {
            e.printStackTrace();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
            return null;
        }
    }

    /**
     * Returns null both when nothing has been saved and when the saved text fails to parse;
     * refreshAppStartCount relies on that null to start from a new bean.
     */
    public static AppStartCountBean currentAppStartCount() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv != null) {
            try {
                // The "" default lets TextUtils.isEmpty skip parsing for an unset key, so no parse
                // is attempted and null is returned.
                String value = mmkv.decodeString(APP_START_COUNT_KEY, "");
                if (!TextUtils.isEmpty(value)) {
                    AppStartCountBean openAppCacheBeans = JSON.parseObject(value, AppStartCountBean.class);
                    return openAppCacheBeans;
                }
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    /**
     * Only refreshAppStartCount calls this. It has no try block, so an exception from toJSONString
     * or encode propagates to that caller.
     */
    private static void setAppStartCount(AppStartCountBean appStartCacheBean) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(APP_START_COUNT_KEY, JSON.toJSONString(appStartCacheBean));
    }

    /**
     * Reads the current bean, bumps the counters and writes it back. Example: stored today=3,
     * total=10, insertTimeMiss earlier today gives today=4, total=11; if insertTimeMiss was
     * yesterday it gives today=1, total=11. A new bean with zero counts and a zero timestamp ends
     * as today=1, total=1.
     */
    public static void refreshAppStartCount() {
        AppStartCountBean appStartCacheBean = currentAppStartCount();
        if (appStartCacheBean == null) {
            appStartCacheBean = new AppStartCountBean();
        }
        int count = appStartCacheBean.userTodayAppStartCount;
        int total_count = appStartCacheBean.userTotalAppStartCount;
        // DateUtils.isToday compares the stored millis with the current day in the device's local
        // time zone, so the daily count resets on the first refresh after local midnight, and a
        // time-zone change can shift that boundary.
        boolean today = DateUtils.isToday(appStartCacheBean.insertTimeMiss);
        if (today) {  //是今天
            // The pre-increment makes the assigned value count+1; a post-increment here would
            // store the old count and the day's total would never grow.
            appStartCacheBean.userTodayAppStartCount = (++ count);
        } else {
            appStartCacheBean.userTodayAppStartCount = 1;
        }

        // The total grows on every refresh, whether or not the daily count was reset.
        appStartCacheBean.userTotalAppStartCount = (++total_count);
        // The timestamp is overwritten on every call, so "today" is judged from the most recent
        // refresh, not the first one of the day.
        appStartCacheBean.insertTimeMiss = System.currentTimeMillis();
        setAppStartCount(appStartCacheBean);
    }

    /**
     * Returns true when the store is unavailable but false when the key is simply unset, so the
     * two cases behave oppositely for callers.
     */
    public static boolean getFlagValue1() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return true;
        }
        return mmkv.decodeBool(FLAG_KEY_1, false);
    }

    /**
     * Writes FLAG_KEY_1, the key getFlagValue1 reads.
     */
    public static void setPermissionCached(boolean isSet) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(FLAG_KEY_1, isSet);
    }

    /**
     * Same split fallback as getFlagValue1: true for an unavailable store, false for an unset
     * FLAG_KEY_2.
     */
    public static boolean getFlagValue2() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return true;
        }
        return mmkv.decodeBool(FLAG_KEY_2, false);
    }

    /**
     * Stores the given boolean under FLAG_KEY_2, replacing any earlier value.
     */
    public static void setFlagValue2(boolean isSet) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(FLAG_KEY_2, isSet);
    }

    /**
     * Unlike the flag getters above, this one returns false when the store is unavailable, so an
     * unset flag and a missing store look the same.
     */
    public static boolean isWidgetStateReported() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return false;
        }
        return mmkv.decodeBool(FLAG_KEY_3, false);
    }

    /**
     * Only ever writes true; no method in this class resets FLAG_KEY_3, so once marked it stays
     * marked for as long as the stored data lasts.
     */
    public static void markWidgetStateReported() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(FLAG_KEY_3, true);
    }

    /**
     * Returns true when the store is unavailable and false when FLAG_KEY_4 is unset.
     */
    public static boolean getFlagValue4() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return true;
        }
        return mmkv.decodeBool(FLAG_KEY_4, false);
    }

    /**
     * Stores the given boolean under FLAG_KEY_4.
     */
    public static void setFlagValue4(boolean isSet) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(FLAG_KEY_4, isSet);
    }

    /**
     * Reads FLAG_KEY_5, the key recordWidgetClick sets; the store-unavailable fallback is true,
     * while an unset key reads false.
     */
    public static boolean isWechatReceived() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return true;
        }
        return mmkv.decodeBool(FLAG_KEY_5, false);
    }

    /**
     * Sets FLAG_KEY_5 to true and nothing else; this class offers no way to clear it, so
     * isWechatReceived stays true after the first call.
     */
    public static void recordWidgetClick() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(FLAG_KEY_5, true);
    }

    /**
     * Returns false both when the store is unavailable and when FLAG_KEY_6 is unset.
     */
    public static boolean getFlagValue6() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return false;
        }
        return mmkv.decodeBool(FLAG_KEY_6, false);
    }

    /**
     * Stores the given boolean under FLAG_KEY_6; a false argument clears the flag again.
     */
    public static void setFlagValue6(boolean removeOneWidget) {

        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(FLAG_KEY_6, removeOneWidget);
    }

    /**
     * Returns false both when the store is unavailable and when FLAG_KEY_7 is unset.
     */
    public static boolean getFlagValue7() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return false;
        }
        return mmkv.decodeBool(FLAG_KEY_7, false);
    }

    /**
     * Takes no argument and writes only true, so FLAG_KEY_7 can be set but never cleared through
     * this class.
     */
    public static void setFlagValue7() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(FLAG_KEY_7, true);
    }


    /**
     * Returns false both when the store is unavailable and when FLAG_KEY_8 is unset.
     */
    public static boolean getFlagValue8() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return false;
        }
        return mmkv.decodeBool(FLAG_KEY_8, false);
    }

    /**
     * Writes FLAG_KEY_8, the key getFlagValue8 reads.
     */
    public static void setWidgetFlag(boolean addWidget) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(FLAG_KEY_8, addWidget);
    }

    /**
     * Stored as 1 (true) or 0 (false); any other value means not set.
     */
    public static Boolean getCachedFlag() {
        // The result is a boxed Boolean that is also null when the store is unavailable, so
        // callers must null-check before unboxing.
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return null;
        }
        // -1 is the MMKV default, so an INT_KEY_1 that was never written falls into the null
        // branch below.
        int result = mmkv.decodeInt(INT_KEY_1, -1);
        if (result == 1) {
            return true;
        } else if (result == 0) {
            return false;
        } else {
            return null;
        }
    }

    /**
     * Same 1/0/other decoding as getCachedFlag, applied to INT_KEY_2, which saveVipFlag writes.
     */
    public static Boolean getVipFlag() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return null;
        }
        int result = mmkv.decodeInt(INT_KEY_2, -1);
        if (result == 1) {
            return true;
        } else if (result == 0) {
            return false;
        } else {
            return null;
        }
    }

    /**
     * Only writes 1 or 0, so after the first call getCachedFlag no longer returns null unless the
     * store is unavailable.
     */
    public static void setWallpaperCached(boolean canLaunchPage) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        if (canLaunchPage) {
            mmkv.encode(INT_KEY_1, 1);
        } else {
            mmkv.encode(INT_KEY_1, 0);
        }
    }

    /**
     * Accepts null and stores -1 for it, which makes getVipFlag return null again; this is the
     * only way shown to reset one of the tri-state keys.
     */
    public static void saveVipFlag(Boolean isCustomWidget) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        // The null check has to come before the next branch, because that branch unboxes the
        // Boolean and would throw NullPointerException on null.
        if (isCustomWidget == null) {
            mmkv.encode(INT_KEY_2, -1);
        } else if (isCustomWidget) {
            mmkv.encode(INT_KEY_2, 1);
        } else {
            mmkv.encode(INT_KEY_2, 0);
        }
    }


    /**
     * Returns 0 both for an unavailable store and for an unset key, so a caller comparing against
     * the current time sees a value from the far past in either case.
     */
    public static long getLastCheckTime() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return 0;
        }
        return mmkv.decodeLong(LONG_KEY_1, 0);
    }

    /**
     * Stores the caller's long as given under LONG_KEY_1.
     */
    public static void setLastCheckTime(long time) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(LONG_KEY_1, time);
    }

    /**
     * Reads LONG_KEY_2, returning 0 when it is unset or the store is unavailable.
     */
    public static long getLastShowTime() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return 0;
        }
        return mmkv.decodeLong(LONG_KEY_2, 0);
    }

    /**
     * Stores the caller's long under LONG_KEY_2.
     */
    public static void setLastShowTime(long time) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(LONG_KEY_2, time);
    }

    /**
     * Reads LONG_KEY_3; a result of 0 covers an unavailable store, an unset key and an explicit
     * zero.
     */
    public static long getNextPinTime() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return 0;
        }
        return mmkv.decodeLong(LONG_KEY_3, 0);
    }

    /**
     * Stores the caller's long under LONG_KEY_3.
     */
    public static void setNextPinTime(long time) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(LONG_KEY_3, time);
    }

    /**
     * Reads LONG_KEY_4, with 0 as the fallback.
     */
    public static long getLaunchTimestamp() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return 0;
        }
        return mmkv.decodeLong(LONG_KEY_4, 0);
    }

    /**
     * Stores the caller's long under LONG_KEY_4.
     */
    public static void saveLaunchTimestamp(long time) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(LONG_KEY_4, time);
    }

    /**
     * Reads LONG_KEY_5, with 0 as the fallback.
     */
    public static long getLastClickTime() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return 0;
        }
        return mmkv.decodeLong(LONG_KEY_5, 0);
    }

    /**
     * Stores the caller's long under LONG_KEY_5.
     */
    public static void saveLastClickTime(long time) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(LONG_KEY_5, time);
    }

    /**
     * Reads LONG_KEY_6, with 0 as the fallback.
     */
    public static long getSplashShowTime() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return 0;
        }
        return mmkv.decodeLong(LONG_KEY_6, 0);
    }

    /**
     * Stores the caller's long under LONG_KEY_6.
     */
    public static void setSplashShowTime(long time) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(LONG_KEY_6, time);
    }

    /**
     * Reads LONG_KEY_7, the key setLongValue7 writes, with 0 as the fallback.
     */
    public static long getStartTime() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return 0;
        }
        return mmkv.decodeLong(LONG_KEY_7, 0);
    }

    /**
     * Writes LONG_KEY_7, the value getStartTime returns.
     */
    public static void setLongValue7(long time) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(LONG_KEY_7, time);
    }

    /**
     * Reads LONG_KEY_8, with 0 as the fallback.
     */
    public static long getLongValue8() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return 0;
        }
        return mmkv.decodeLong(LONG_KEY_8, 0);
    }

    public static void setLongValue8(long time) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(LONG_KEY_8, time);
    }

    /**
     * Reads LONG_KEY_9, with 0 as the fallback.
     */
    public static long getLongValue9() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return 0;
        }
        return mmkv.decodeLong(LONG_KEY_9, 0);
    }

    public static void setLongValue9(long time) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(LONG_KEY_9, time);
    }

    /**
     * Reads LONG_KEY_10, with 0 as the fallback.
     */
    public static long getLongValue10() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return 0;
        }
        return mmkv.decodeLong(LONG_KEY_10, 0);
    }

    public static void setLongValue10(long time) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(LONG_KEY_10, time);
    }

    /**
     * Returns the long under LONG_KEY_11, or 0 when the store is unavailable or the key is unset.
     */
    public static long getPrivacyElapsedTime() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return 0;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String key = LONG_KEY_11;
        String message = prefix + mmkv.decodeLong(key, 0);
        return mmkv.decodeLong(key, 0);
    }

    /**
     * Stores the caller's long under LONG_KEY_11; nothing is written when the store is
     * unavailable.
     */
    public static void setPrivacyElapsedTime(long time) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        String key = LONG_KEY_11;
        mmkv.encode(key, time);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + mmkv.decodeLong(key, 0);
    }

    /**
     * Returns null when the store is unavailable or the stored text fails to parse as an array of
     * longs; callers must handle null as well as an empty list.
     */
    public static List<Long> getStringListValue36() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return null;
        }
        try {
            String value = mmkv.decodeString(STRING_KEY_36, "");
            List<Long> longIds = JSON.parseArray(value, Long.class);
            return longIds;
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * A null list returns before touching the store, so the previous value survives; an empty list
     * is written as an empty JSON array, so null and empty are handled differently.
     */
    public static void setStringListValue36(List<Long> timeMillisList) {
        if (timeMillisList == null) {
            return;
        }
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        // Any exception from serializing or encoding is swallowed without a trace, and the earlier
        // value under STRING_KEY_36 stays in place.
        try {
            String jsonArray = JSON.toJSONString(timeMillisList);
            mmkv.encode(STRING_KEY_36, jsonArray);
        } catch (Exception e) {
        }
    }

    /**
     * Serializes the bean under STRING_KEY_37; on exception the stack trace is printed and the
     * earlier value stays.
     */
    public static void saveRequestBean(RequestWallpaperWidgetBean requestWallpaperWidgetBean) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        try {
            mmkv.encode(STRING_KEY_37, JSON.toJSONString(requestWallpaperWidgetBean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Null here covers an unavailable store, an unset key passed through parseObject, and
     * unparsable stored text.
     */
    @Nullable
    public static RequestWallpaperWidgetBean getRequestBean() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return null;
        }
        try {
            String value = mmkv.decodeString(STRING_KEY_37);
            RequestWallpaperWidgetBean appStartCountBackupBean = JSON.parseObject(value, RequestWallpaperWidgetBean.class);
            return appStartCountBackupBean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Works like currentAppStartCount but on STRING_KEY_38, so the backup counters are kept apart
     * from the main ones.
     */
    public static AppStartCountBackupBean getAppStartCountBackup() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv != null) {
            try {
                String value = mmkv.decodeString(STRING_KEY_38, "");
                if (!TextUtils.isEmpty(value)) {
                    AppStartCountBackupBean appStartCountBackupBean = JSON.parseObject(value, AppStartCountBackupBean.class);
                    return appStartCountBackupBean;
                }
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    /**
     * Only incrementAppStartCountBackup calls this; serialization or encode exceptions are not
     * caught here.
     */
    private static void setAppStartCountBackup(AppStartCountBackupBean openAppCacheBean) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(STRING_KEY_38, JSON.toJSONString(openAppCacheBean));
    }

    /**
     * Same counting rules as refreshAppStartCount, applied to the backup bean. Example: stored
     * today=2, total=7, written yesterday gives today=1, total=8. The two counters drift apart
     * whenever callers run only one of the updaters.
     */
    public static void incrementAppStartCountBackup() {
        AppStartCountBackupBean appStartCountBackupBean = getAppStartCountBackup();
        if (appStartCountBackupBean == null) {
            appStartCountBackupBean = new AppStartCountBackupBean();
        }
        int count = appStartCountBackupBean.userTodayAppStartCount;
        int total_count = appStartCountBackupBean.userTotalAppStartCount;
        // The day boundary is again the device's local midnight, as decided by DateUtils.isToday.
        boolean today = DateUtils.isToday(appStartCountBackupBean.insertTimeMiss);
        if (today) {  //是今天
            appStartCountBackupBean.userTodayAppStartCount = (++ count);
        } else {
            appStartCountBackupBean.userTodayAppStartCount = 1;
        }

        // The total is incremented whether or not the daily count was reset.
        appStartCountBackupBean.userTotalAppStartCount = (++total_count);
        // The stored time always becomes the time of this call, so the next call measures "today"
        // against it.
        appStartCountBackupBean.insertTimeMiss = System.currentTimeMillis();
        setAppStartCountBackup(appStartCountBackupBean);
    }


    /**
     * A fresh bean comes back when the store is unavailable or parsing throws, but parseObject's
     * own result for an unset or empty value is returned unchanged, so null is still possible.
     */
    public static InterfereUninstallTimesBean getInterfereUninstallValue35() {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return new InterfereUninstallTimesBean();
        }
        try {
            String value = mmkv.decodeString(STRING_KEY_35, "");
            return JSON.parseObject(value, InterfereUninstallTimesBean.class);
        } catch (Exception e) {
            return new InterfereUninstallTimesBean();
        }

    }

    /**
     * Exceptions are swallowed silently, without the stack trace that the click-limit setters
     * print, so a failed write leaves the old JSON in place with no sign of the failure.
     */
    public static void setInterfereUninstallValue35(InterfereUninstallTimesBean interfereUninstallTimesBean) {
        MMKV mmkv = MmkvCacheManager.getInstance().getMMKV(CACHE_NAME);
        if (mmkv == null) {
            return;
        }
        try {
            String value = JSON.toJSONString(interfereUninstallTimesBean);
            mmkv.encode(STRING_KEY_35, value);
        } catch (Exception e) {
        }
    }
}
