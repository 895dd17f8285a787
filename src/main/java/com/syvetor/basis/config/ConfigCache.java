/*
 * Singleton cache of configuration strings and the parsed AppIdConfig, each kept in a field and
 * persisted in one MMKV instance under its own key. Getters return the field and fall back to MMKV
 * when it is empty or null; save methods ignore empty input and update both. The async getters
 * answer at once from the cache, or ask the ComponentManager config provider for config and
 * re-read the cache in its callback, handing over whatever the save methods have stored by then.
 */
package com.syvetor.basis.config;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.cache.MmkvCache;
import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.utils.MmkvCacheManager;
import com.syvetor.vipgift.StringDecoder;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

public class ConfigCache {
    private final MMKV kvStore = MmkvCacheManager.getInstance().getMmkv(StringDecoder.decode(new byte[]{},
            new byte[]{}));
    private String otherConfig;
    private String customArgs;
    private String oceanAppId;
    private String yywConfig;
    private AppIdConfig appCommonInfo;

    private static final String keyReserved = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final String keyOtherConfig = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final String keyCustomArgs = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final String keyYywConfig = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final String keyAppCommonInfo = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final String keyOceanAppId = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and class initialization
     * makes that thread-safe.
     */
    private static class Holder {
        private static final ConfigCache INSTANCE = new ConfigCache();
    }

    public static ConfigCache getInstance() {
        return Holder.INSTANCE;
    }

    public void getCustomArgsAsync(UnaryCallback<String> callback) {
        String cachedArgs = getCustomArgs();
        // A null or empty value triggers a config request; the callback ignores the Boolean result
        // and passes getCustomArgs(), which can still be empty.
        if (!TextUtils.isEmpty(cachedArgs)) {
            callback.invoke(cachedArgs);
        } else {
            ComponentManager.Companion.getInstance().getConfigProvider().requestConfig(new UnaryCallback<Boolean>() {
                @Override
                public void invoke(Boolean arg) {
                    callback.invoke(getCustomArgs());
                }
            });
        }
    }

    public void saveAppCommonInfo(JSONObject appCommonInfoJO) {
        if (appCommonInfoJO != null) {
            // The MMKV write happens only after parsing succeeds; a failure is swallowed so the
            // ocean id and other config below are still saved.
            try {
                String info = appCommonInfoJO.toString();
                appCommonInfo = JSON.parseObject(info, AppIdConfig.class);
                kvStore.encode(keyAppCommonInfo, info);
            } catch (Exception ignored) {
            }

            // optString returns an empty string for a missing key, which the save methods then
            // ignore, leaving earlier values in place.
            ConfigCache.getInstance().saveOceanAppId(

                    appCommonInfoJO.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))

            );
            String otherConfig = appCommonInfoJO.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ConfigCache.getInstance().saveOtherConfig(otherConfig);
        }
    }

    public void saveYywConfig(String string) {
        if (!TextUtils.isEmpty(string)) {
            yywConfig = string;
            kvStore.encode(keyYywConfig, string);
        }
    }

    public String getCustomArgs() {
        // An empty field is treated as not loaded, so a key that is also empty in MMKV is read
        // again on every call.
        if (TextUtils.isEmpty(customArgs)) {
            customArgs = kvStore.decodeString(keyCustomArgs);
        }
        return customArgs;
    }

    public String getOtherConfig() {
        if (TextUtils.isEmpty(otherConfig)) {
            otherConfig = kvStore.decodeString(keyOtherConfig);
        }
        return otherConfig;
    }

    public void getOtherConfigAsync(UnaryCallback<String> callback) {
        String cachedConfig = getOtherConfig();
        if (!TextUtils.isEmpty(cachedConfig)) {
            callback.invoke(cachedConfig);
        } else {
            ComponentManager.Companion.getInstance().getConfigProvider().requestConfig(new UnaryCallback<Boolean>() {
                @Override
                public void invoke(Boolean arg) {
                    callback.invoke(getOtherConfig());
                }
            });
        }
    }

    public String getOceanAppId() {
        if (TextUtils.isEmpty(oceanAppId)) {
            oceanAppId = kvStore.decodeString(keyOceanAppId);
        }
        return oceanAppId;
    }

    public String getYywConfig() {
        if (TextUtils.isEmpty(yywConfig)) {
            yywConfig = kvStore.decodeString(keyYywConfig);
        }
        return yywConfig;
    }

    public void saveOtherConfig(String otherConfig) {
        if (!TextUtils.isEmpty(otherConfig)) {
            this.otherConfig = otherConfig;
            kvStore.encode(keyOtherConfig, otherConfig);
        }
    }

    public AppIdConfig getAppCommonInfo() {
        // Only null triggers loading; a parse failure leaves null, so the next call tries MMKV
        // again.
        if (appCommonInfo == null) {
            try {
                String currentCommonInfo = kvStore.decodeString(keyAppCommonInfo);
                appCommonInfo = JSON.parseObject(currentCommonInfo, AppIdConfig.class);
            } catch (Exception ignored) {
            }
        }
        return appCommonInfo;
    }

    public void saveCustomArgs(String customArgs) {
        if (!TextUtils.isEmpty(customArgs)) {
            this.customArgs = customArgs;
            kvStore.encode(keyCustomArgs, customArgs);
            // The args are also parsed as JSON, given two extra entries, one holding the raw
            // string, and passed to MmkvCache.saveValue; args that are not valid JSON are kept in
            // kvStore but skip this step.
            try {
                JSONObject ja = new JSONObject(customArgs);
                ja.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                ja.put(StringDecoder.decode(new byte[]{}, new byte[]{}), customArgs);
                MmkvCache.saveValue(ja);
            } catch (Exception e) {
            }
        }
    }

    public void saveOceanAppId(String appId) {
        if (!TextUtils.isEmpty(appId)) {
            oceanAppId = appId;
            kvStore.encode(keyOceanAppId, appId);
        }
    }

    public void getYywConfigAsync(UnaryCallback<String> callback) {
        // The field is checked first; getYywConfig then loads it from MMKV into the field, which
        // is why the second branch can pass yywConfig directly.
        if (!TextUtils.isEmpty(yywConfig)) {
            callback.invoke(yywConfig);
        } else if (!TextUtils.isEmpty(getYywConfig())) {
            callback.invoke(yywConfig);
        } else {
            ComponentManager.Companion.getInstance().getConfigProvider().requestConfig(new UnaryCallback<Boolean>() {
                @Override
                public void invoke(Boolean arg) {
                    callback.invoke(getYywConfig());
                }
            });
        }
    }
}
