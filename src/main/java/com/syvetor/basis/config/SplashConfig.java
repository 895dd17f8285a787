/*
 * Decides, per device group, whether splash screens and ad features are on and which splash ad ID
 * to show, reading JSON from ConfigCache custom args and strings saved in the default MMKV store.
 * The device's group digit from PhoneIdCodec is compared with group lists in that config, mostly
 * through matchesCurrentGroup. Most boolean and int answers are worked out once and kept in
 * nullable fields for the life of the singleton, and nothing here resets them, so later config
 * changes are not seen by those getters. Save methods write both the memory field and MMKV, and
 * readers fall back to MMKV when the memory copy is empty. getSplashId tries the override and then
 * the default config through PositionResolver, and parses saved group data only when no usable ID
 * comes back.
 */
package com.syvetor.basis.config;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.ad.PositionResolver;
import com.syvetor.basis.bean.FirstSplashTimeoutBean;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.net.NetHelper;
import com.syvetor.basis.phoneid.PhoneIdCodec;
import com.syvetor.basis.rom.checker.Rom;
import com.syvetor.basis.rom.checker.RomDetector;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.vipgift.StringDecoder;
import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 启动页/广告配置管理类（单例）。
 * 负责处理启动页开关、场景控制、各种ID解析以及缓存管理。
 */
public class SplashConfig {
    /**
     * Taken from the holder class, so the instance is built when SplashConfig is first
     * initialized, not at each getInstance call.
     */
    private static final SplashConfig INSTANCE = InstanceHolder.instance;
    /**
     * Filled from MMKV.defaultMMKV() in the constructor, so MMKV must already be initialized when
     * the singleton is first touched.
     */
    private final MMKV kvStore;
    
    // 配置缓存
    private String firstSplashTimeoutJson;
    /**
     * Memory copies of saved strings; an empty or null value makes the matching reader load it
     * from kvStore.
     */
    private String splashDataJson;
    private String csjAttribution;
    private String splashDataBackup;

    // 字符串常量
    public String empty = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EMPTY_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 默认值常量
    private final int timeoutNotSet = -2;
    private final int noValueInt = -1; // 默认int值
    private final String emptyDefault = ""; // 默认String值
    
    /**
     * Starts as noValueInt so the first getFirstSplashTimeout call does the lookup.
     */
    private int firstSplashTimeout = noValueInt;
    private String sceneValue;

    // 内存缓存，用于减少重复的JSON解析和计算
    private Boolean sceneEnabledCache = null;
    /**
     * Each cache stays null until its getter first runs; no shown method sets any of them back to
     * null.
     */
    private Boolean enabledCache = null;
    private Boolean allowedCache = null;
    private Boolean firstSplashCache = null;
    private Integer splashTypeCache = null;
    private Boolean adEnabledCache = null;
    private Boolean splashOnLaunchCache = null;

    private static class InstanceHolder {
        private static final SplashConfig instance = new SplashConfig();
    }

    private SplashConfig() {
        this.kvStore = MMKV.defaultMMKV();
    }

    /**
     * 获取单例实例。
     * @return SplashConfig 实例
     */
    public static SplashConfig getInstance() {
        return INSTANCE;
    }

    /**
     * 获取广告场景值。
     *
     * @return 场景值字符串
     */
    public String getSceneValue() {
        // Only null triggers the lookup, so an empty result is cached too and never retried.
        if (sceneValue == null) {
            sceneValue = getJsonValue(StringDecoder.decode(new byte[]{}, new byte[]{}), ConfigCache.getInstance().getCustomArgs());
        }
        return sceneValue;
    }

    /**
     * 解析匹配当前用户分组的场景值。
     */
    private String findMatchingValue(String input) {
        // Without a device ID every lookup gives the empty default, before the input is even
        // parsed.
        String decodedUserId = NetHelper.getDeviceId(AppContextHolder.getContext());
        if (TextUtils.isEmpty(decodedUserId)) {
            return emptyDefault;
        }

        if (input == null || input.isEmpty()) {
            return emptyDefault;
        }

        try {
            // Input is split into groups and each group into a range and a value; groups that do
            // not split into exactly two parts are skipped, the first matching range wins, and any
            // exception gives the empty default.
            String[] groups = input.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (String group : groups) {
                String[] parts = group.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (parts.length == 2) {
                    String idRange = parts[0];
                    String value = parts[1];
                    
                    if (matchesCurrentGroup(idRange)) {
                        return value;
                    }
                }
            }
        } catch (Exception e) {
        }
        return emptyDefault;
    }

    /**
     * 检查场景是否开启。
     */
    private boolean isSceneEnabled(String sceneKey) {
        // Reads the custom args JSON, takes the string stored under a key built from sceneKey, and
        // parses that string as JSON too; any parse failure ends in false.
        if (TextUtils.isEmpty(sceneKey)) return false;
        
        try {
            String splashJson = ConfigCache.getInstance().getCustomArgs();
            // Null or malformed custom args throw JSONException here, which is caught below so the
            // scene counts as off.
            JSONObject json = new JSONObject(splashJson);
            String configStr = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneKey);
            
            if (!TextUtils.isEmpty(configStr)) {
                JSONObject configJson = new JSONObject(configStr);
                Rom rom = RomDetector.getRom();
                String romName = rom.name();
                String romVersionName = rom.getVersionName();
                
                // ROM 特定的开关逻辑
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String pref = StringDecoder.decode(new byte[]{}, new byte[]{}) + romName + 
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + romVersionName;
                String specificVersionValue = "";
                
                // With an object for the current ROM name, its default field is used, replaced by
                // the field for the ROM version when that is non-empty; without one, the value
                // comes from a shared object, or stays empty if that is missing too.
                JSONObject romJson = configJson.optJSONObject(romName);
                if (romJson != null) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    pref = sceneKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + romName;
                    String defaultValue = romJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    specificVersionValue = defaultValue;
                    
                    String val = romJson.optString(romVersionName);
                    if (!TextUtils.isEmpty(val)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        pref = sceneKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + romVersionName;
                        specificVersionValue = val;
                    }
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    pref = sceneKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + specificVersionValue;
                } else {
                    JSONObject commonJson = configJson.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (commonJson != null) {
                        specificVersionValue = commonJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    pref = sceneKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + specificVersionValue;
                }
                
                // The chosen value is a group list; an empty one never matches, so the scene is
                // off.
                return matchesCurrentGroup(specificVersionValue);
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 检测当前设备是否在配置的组内。
     * @param range 设备分组列表
     * @return 是否在组内
     */
    private boolean matchesCurrentGroup(String range) {
        if (TextUtils.isEmpty(range)) return false;
        // Each entry must equal the digit's string exactly, so digit 3 matches an entry of 3 but
        // not 03 or one with spaces.
        String deviceId = String.valueOf(PhoneIdCodec.currentDeviceDigit());
        try {
            String[] ids = range.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for(String id : ids) {
                if(deviceId.equals(id)) return true;
            }
        } catch (Exception ignored) {}
        return false;
    }

    /**
     * 检测某个自定义参数的JSON配置是否匹配当前设备。
     */
    private boolean matchesJsonGroup(String key, String data) {
        if (TextUtils.isEmpty(data)) return false;
        try {
            JSONObject json = new JSONObject(data);
            // A missing key gives an empty string from optString, which matchesCurrentGroup treats
            // as no match.
            return matchesCurrentGroup(json.optString(key));
        } catch (Exception ignored) {}
        return false;
    }

    /**
     * 从自定义参数中获取带有设备分组的映射值。
     */
    private String getJsonValue(String key, String data) {
        // The value under key is a group-to-value list, resolved to the value for this device's
        // group, or empty.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(data)) return "";
        try {
            JSONObject json = new JSONObject(data);
            String val = json.optString(key, "");
            return findMatchingValue(val);
        } catch (JSONException e) {
        }
        return "";
    }

    // === 配置读取方法 ===

    /**
     * 判断是否允许请求启动页数据。
     */
    public boolean isSplashAllowed() {
        // The feature switch is checked on every call before the cache, so turning it off takes
        // effect even after the group result is cached.
        if (!ConfigManager.getInstance().isFeatureEnabled()) return false;
        if (allowedCache == null) {
            allowedCache = matchesJsonGroup(StringDecoder.decode(new byte[]{}, new byte[]{}), ConfigCache.getInstance().getCustomArgs());
        }
        return allowedCache;
    }

    /**
     * 判断广告功能是否开启。
     */
    public boolean isAdEnabled() {
        if (adEnabledCache == null) {
            adEnabledCache = matchesJsonGroup(StringDecoder.decode(new byte[]{}, new byte[]{}), ConfigCache.getInstance().getCustomArgs());
        }
        return adEnabledCache;
    }

    /**
     * 判断是否允许启动时展示广告。
     */
    public boolean isSplashOnLaunch() {
        if (splashOnLaunchCache == null) {
            splashOnLaunchCache = matchesJsonGroup(StringDecoder.decode(new byte[]{}, new byte[]{}), ConfigCache.getInstance().getCustomArgs());
        }
        return splashOnLaunchCache;
    }

    /**
     * 判断首次启动页功能是否开启。
     */
    public boolean isFirstSplashAllowed() {
        if (firstSplashCache == null) {
            firstSplashCache = matchesJsonGroup(StringDecoder.decode(new byte[]{}, new byte[]{}), ConfigCache.getInstance().getCustomArgs());
        }
        return firstSplashCache;
    }

    /**
     * 判断指定分组是否允许展示。
     */
    public boolean isGroupAllowed(String range) {
        if (!ConfigManager.getInstance().isFeatureEnabled()) return false;
        return matchesCurrentGroup(range);
    }

    /**
     * 判断穿山甲广告归因功能是否开启。
     */
    public boolean isCsjAttributionAllowed() {
        // Loaded from kvStore only while the memory copy is empty.
        if (TextUtils.isEmpty(csjAttribution)) {
            csjAttribution = kvStore.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // With nothing saved, attribution is allowed by default.
        if (TextUtils.isEmpty(csjAttribution)) return true;
        // Uses PhoneIdCodec.groupContainsCurrent, not matchesCurrentGroup, so the saved string
        // follows that codec's group format.
        return PhoneIdCodec.groupContainsCurrent(csjAttribution);
    }

    /**
     * 获取启动页类型。
     */
    public int getSplashType() {
        if (splashTypeCache == null) {
            try {
                // An empty or non-numeric value makes parseInt throw, so noValueInt (-1) is cached
                // as the type.
                splashTypeCache = Integer.parseInt(getJsonValue(StringDecoder.decode(new byte[]{}, new byte[]{}), ConfigCache.getInstance().getCustomArgs()));
            } catch (Exception e) {
                splashTypeCache = noValueInt;
            }
        }
        return splashTypeCache;
    }

    /**
     * 判断针对当前用户组，启动页场景是否开启。
     */
    public boolean isSplashSceneEnabled() {
        // Once cached, the result never changes; a rerun of the check happens only when tracking
        // is on.
        if (sceneEnabledCache != null) {
            // 开关开启时重新计算一次，结果不影响返回值
            if (FeatureFlags.isTrackingEnabled()) {
                isSceneEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String cacheLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneEnabledCache;
            return sceneEnabledCache;
        }
        // First call computes and stores the scene result.
        sceneEnabledCache = isSceneEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return sceneEnabledCache;
    }

    /**
     * 判断针对当前用户组，用户级场景是否开启。
     */
    public boolean isSplashAllowedForUser() {
        // Same caching as isSplashSceneEnabled, but keeps its own result in enabledCache.
        if (enabledCache != null) {
            if (FeatureFlags.isTrackingEnabled()) {
                isSceneEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String cacheLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + enabledCache;
            return enabledCache;
        }
        enabledCache = isSceneEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return enabledCache;
    }

    // === 保存配置 ===

    /**
     * 保存穿山甲广告归因配置。
     */
    public void saveCsjAttribution(String csjAttribution) {
        // Empty input is ignored, so these save methods cannot clear a saved value.
        if (!TextUtils.isEmpty(csjAttribution)) {
            this.csjAttribution = csjAttribution;
            kvStore.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), csjAttribution);
        }
    }

    /**
     * 保存首次启动页超时配置。
     */
    public void saveFirstSplashTimeout(String json) {
        if (!TextUtils.isEmpty(json)) {
            this.firstSplashTimeoutJson = json;
            kvStore.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        }
    }

    /**
     * 保存主启动页数据。
     */
    public void saveSplashData(String json) {
        if (!TextUtils.isEmpty(json)) {
            this.splashDataJson = json;
            kvStore.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        }
    }

    /**
     * 保存启动页数据的备份。
     */
    public void saveSplashDataBackup(String json) {
        if (!TextUtils.isEmpty(json)) {
            this.splashDataBackup = json;
            kvStore.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        }
    }

    /**
     * 解析配置字符串，获取当前用户组对应的 ID。
     * 每项依次为分组、广告 ID，以及可选的最大展示次数。
     */
    public String parseSplashId(String splashDataArray) {
        // Entries are split into fields; an entry needs at least two, and the first entry whose
        // group contains this device decides the result, so later entries are never tried.
        if (splashDataArray != null) {
            String[] parts = splashDataArray.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (String part : parts) {
                String[] fields = part.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (fields.length > 1) {
                    String groupIds = fields[0];
                    String adId = fields[1];
                    if (PhoneIdCodec.groupContainsCurrent(groupIds)) {
                        if (fields.length > 2) {
                            String countStr = fields[2];
                            // A non-numeric limit field makes parseInt throw out of this method,
                            // as nothing here catches it.
                            int maxCount = Integer.parseInt(countStr);
                            String maxCountLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + adId
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxCount;
                            int currentCount = ComponentManager.PROVIDER.getManager().getAdCounter().getCount(adId);
                            String currentCountLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + adId
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentCount;
                            // With a limit of 3, a count of 2 returns the ID and a count of 3
                            // returns null without checking later entries.
                            if (currentCount < maxCount) {
                                return adId;
                            } else {
                                String limitLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + adId
                                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                                return null;
                            }
                        }
                        String matchLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + adId
                                + StringDecoder.decode(new byte[]{}, new byte[]{});
                        // With no limit field the matched ID is returned whatever its count.
                        return adId;
                    }
                }
            }
        }
        return null;
    }


    /**
     * 获取当前用户应该展示的启动页 ID。
     */
    public String getSplashId() {
        // 任一配置关闭启动页时不返回 ID
        if (ComponentManager.PROVIDER.getManager().getOverrideConfig().isSplashDisabled()) return null;

        // Either config turning splash off wins before any position lookup.
        if (ComponentManager.PROVIDER.getManager().getDefaultConfig().isSplashDisabled()) return null;

        // 1. 优先取覆盖配置中的广告位，没有时取默认配置
        String pid = ComponentManager.PROVIDER.getManager().getOverrideConfig().getSplashPositionId();
        // The override position is used whenever it is non-null, even if empty.
        if (pid == null) pid = ComponentManager.PROVIDER.getManager().getDefaultConfig().getSplashPositionId();
        
        // 2. 映射为实际的广告 ID
        String adId = PositionResolver.getInstance().resolvePosition(pid);
        
        if (adId != null) {
            // 检查是否为空标记
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adId)) {
                return null;
            }
            // 如果映射出了有效 ID，直接返回
            if (!adId.isEmpty()) {
                return adId;
            }
        }

        // 3. 未映射出 ID 时，按保存的分组配置解析
        if (TextUtils.isEmpty(splashDataJson)) {
            // Saved data is read from kvStore only while the memory copy is empty, then parsed for
            // this device's group.
            splashDataJson = kvStore.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return parseSplashId(splashDataJson);
    }

    /**
     * 获取备用广告位对应的实际广告 ID。
     */
    public String resolveSplashIdFromCache() {
        // Follows the getSplashId steps with the backup position and backup data, but without the
        // splash-disabled checks.
        ComponentManager.ComponentProvider provider = ComponentManager.PROVIDER;
        String pid = provider.getManager().getOverrideConfig().getBackupSplashPositionId();
        if (pid == null) pid = provider.getManager().getDefaultConfig().getBackupSplashPositionId();
        
        String adId = PositionResolver.getInstance().resolvePosition(pid);
        if (adId != null) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adId)) {
                return null;
            }
            if (!adId.isEmpty()) {
                return adId;
            }
        }
        if (TextUtils.isEmpty(splashDataBackup)) {
            splashDataBackup = kvStore.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return parseSplashId(splashDataBackup);
    }

    /**
     * 获取首次启动页的超时时间配置。
     */
    public int getFirstSplashTimeout() {
        // The lookup runs only while the value is still noValueInt; afterwards it holds a matched
        // timeout or timeoutNotSet.
        if (firstSplashTimeout == noValueInt) {
            if (TextUtils.isEmpty(firstSplashTimeoutJson)) {
                firstSplashTimeoutJson = kvStore.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (!TextUtils.isEmpty(firstSplashTimeoutJson)) {
                List<FirstSplashTimeoutBean> beans = null;
                try {
                    // A parse failure leaves beans null, which ends in timeoutNotSet.
                    beans = JSON.parseArray(firstSplashTimeoutJson, FirstSplashTimeoutBean.class);
                } catch (Exception ignored) {}
                
                if (beans != null) {
                    int group = PhoneIdCodec.currentDeviceDigit();
                    for (FirstSplashTimeoutBean bean : beans) {
                        // The first bean whose group equals this device's digit wins; a missing
                        // timeout on it falls back to 5.
                        if (bean.userGroup != null && bean.userGroup == group) {
                            firstSplashTimeout = bean.timeout != null ? bean.timeout : 5;
                            break;
                        }
                    }
                }
            }
        }
        if (firstSplashTimeout == noValueInt) {
            // No match, or no saved JSON, gives timeoutNotSet (-2), which is cached like any other
            // result.
            firstSplashTimeout = timeoutNotSet;
        }
        return firstSplashTimeout;
    }

    /**
     * 判断是否配置了首次启动页超时时间。
     */
    public boolean hasFirstSplashTimeout() {
        // True only when a bean matched this device's group in getFirstSplashTimeout.
        return getFirstSplashTimeout() != timeoutNotSet;
    }
}
