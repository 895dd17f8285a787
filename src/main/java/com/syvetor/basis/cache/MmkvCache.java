/*
 * Saves, removes and reads string values in one MMKV instance that MmkvCacheManager returns for a
 * fixed id. The entry id and value come from a JSONObject. Each stored key is a decoded prefix
 * followed by that entry id. When MMKV yields only the default, reads fall back to PrefsEditor
 * under the same key.
 */
package com.syvetor.basis.cache;

import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.MmkvCacheManager;
import com.syvetor.basis.utils.PrefsEditor;
import com.syvetor.vipgift.StringDecoder;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

public class MmkvCache {
    private static final String cacheId = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns false when no MMKV instance is available, otherwise the result of encode; missing
     * JSON fields become empty strings through optString.
     */
    public static boolean saveValue(JSONObject params) {
        String prefId = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String value = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        MMKV kv = MmkvCacheManager.getInstance().getMmkv(cacheId);
        if (null != kv) {
            return kv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + prefId, value);
        }
        return false;
    }

    /**
     * Does nothing when no MMKV instance is available; the PrefsEditor copy that getValue falls
     * back to is not touched.
     */
    public static void removeValue(JSONObject params) {
        String prefId = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        MMKV kv = MmkvCacheManager.getInstance().getMmkv(cacheId);
        if (null != kv) {
            kv.remove(StringDecoder.decode(new byte[]{}, new byte[]{}) + prefId);
        }
    }

    public static String getValue(JSONObject params) {
        String prefId = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String defValue = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        String result = "";
        MMKV kv = MmkvCacheManager.getInstance().getMmkv(cacheId);
        if (null != kv) {
            result = kv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}) + prefId, defValue);
        }
        // MMKV 中没有值时回退到旧的存储
        if (defValue.equals(result)) {
            return PrefsEditor.getInstance(AppContextHolder.getContext()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + prefId, defValue);
        }
        else {
            return result;
        }
    }
}
