/*
 * Decides whether an ad placement should be suppressed, using a JSON list of rules kept in MMKV.
 * Rules are parsed lazily from storage on the first lookup, or replaced by updateRules, which
 * parses at once and then saves the raw string on a background executor. Parsing keeps only the
 * rules whose user groups include the current device, keyed by placement, and needs a non-empty
 * channel. shouldBlockAd then compares the days since account activation and the daily count from
 * ConfigManager with the two numbers in the rule's dayAndTimes.
 */
package com.syvetor.basis.ad;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.UserInfo;
import com.syvetor.basis.utils.channel.ChannelHelper;
import com.syvetor.basis.phoneid.PhoneIdCodec;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.basis.utils.MmkvCacheManager;
import com.syvetor.basis.utils.threading.CachedExecutor;
import com.syvetor.basis.utils.TimeUtils;
import com.syvetor.vipgift.StringDecoder;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 不展示广告规则管理类
 */
public class NotShowAdManager {

    private static final String LOG_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String CACHE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{})
            + NotShowAdManager.class.getSimpleName();

    /**
     * Null until a parse creates a map; while it stays null, each getAdRules call parses the
     * stored JSON again.
     */
    private Map<String, AdRule> adRules = null;

    private Map<String, AdRule> getAdRules() {
        if (adRules == null) {
            // Uses an empty default when nothing has been saved, so a first run with no cache
            // leaves the rules unset.
            parseRules(storage.decodeString(CACHE_KEY, ""));
        }
        return adRules;
    }

    public static NotShowAdManager getInstance() {
        return NotShowAdManager.InstanceHolder.INSTANCE;
    }

    /**
     * Instance field of the single instance created through InstanceHolder, so every caller shares
     * one MMKV handle.
     */
    private final MMKV storage = MmkvCacheManager.getInstance().getMmkv(
            StringDecoder.decode(new byte[]{}, new byte[]{}));

    private void saveRules(String newData) {
        try {
            // Failures are swallowed, so a failed write leaves the older cached JSON while the
            // in-memory rules are already updated.
            storage.encode(CACHE_KEY, newData);
        } catch (Exception ignore) {
        }
    }

    private NotShowAdManager() {
    }

    /**
     * 解析不展示广告规则
     */
    private void parseRules(String notShowAdListJson) {
        // Without a channel the method returns before touching adRules, so any rules parsed
        // earlier stay in effect.
        String mChannel = ChannelHelper.getChannel(AppContextHolder.getContext());
        if (TextUtils.isEmpty(mChannel))
            return;

        try {
            if (notShowAdListJson != null) {
                List<AdRule> ads = JSON.parseArray(notShowAdListJson, AdRule.class);
                if (ads != null) {
                    //命中当前用户组别的广告位才会被加入到广告位map里面
                    adRules = new HashMap<>();
                    for (AdRule rule : ads) {
                        String[] groups = rule.splitUserGroups();
                        // A rule is added if any one of its groups contains the current device; a
                        // later rule for the same placement overwrites an earlier one.
                        for (String group : groups) {
                            if (PhoneIdCodec.groupContainsCurrent(group)) {
                                adRules.put(rule.adPlacement, rule);
                            }
                        }
                    }

                }
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * 校验广告位是否命中规则：
     * 1、广告位需在已解析的规则中
     * 2、距激活时间的天数需小于配置的第1段
     * 3、广告请求次数需不超过配置的第2段（-1 表示不限）
     *
     * @return 全部满足时返回 <code>true</code>，否则 <code>false</code>
     */
    public boolean shouldBlockAd(String adPlacement) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String debugMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
        //检查命中的广告规则
        Map<String, AdRule> rules = getAdRules();
        // No parsed rules means nothing is blocked.
        if (rules == null) {
            debugMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            debugMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            debugMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }

        if (rules.isEmpty()) {
            debugMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            debugMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            debugMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        if (!rules.containsKey(adPlacement)) {
            debugMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            debugMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            debugMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }

        AdRule rule = rules.get(adPlacement);
        if (rule == null) {
            debugMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            debugMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            debugMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        int beginDate = 0;
        int endDate = 0;
        try {
            //检查天数配置
            debugMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            // A null value, a missing second part or a non-numeric part throws, and the catch
            // below turns that into false.
            String[] dayArr = rule.dayAndTimes.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            beginDate = Integer.parseInt(dayArr[0]);
            endDate = Integer.parseInt(dayArr[1]);

            debugMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + beginDate;
            debugMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + endDate;


            //检查指定位置的激活时间间隔
            UserInfo userInfo = ComponentManager.Companion.getInstance().getAccountProvider().getUserInfo();
            long currentTime = System.currentTimeMillis();
            // With no user info the activation time is taken as now, so the interval is measured
            // from the current moment.
            long lastActiveTime = userInfo != null ? userInfo.activationTime : currentTime;
            long daysBetween = TimeUtils.daysBetween(lastActiveTime, System.currentTimeMillis());
            debugMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + daysBetween
                    + StringDecoder.decode(new byte[]{}, new byte[]{});

            // Blocking only happens inside the first-part window: with parts 3 and 5, a device
            // activated 1 day ago is checked against the count, while one activated 3 days ago is
            // never blocked.
            if (daysBetween < beginDate) {
                //当前时间距离激活天数小于起始天
                debugMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + daysBetween;
                // A second part of -1 blocks for the whole window, whatever the count.
                if (endDate == -1) {
                    debugMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + endDate;
                    debugMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                    debugMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    return true;
                }
                //检查广告请求次数
                long dailyCount = ConfigManager.getDailyCount();
                debugMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + dailyCount
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                // The limit is inclusive: with limit 5, a count of 4 or 5 blocks and a count of 6
                // lets the ad show.
                if (dailyCount <= endDate) {
                    debugMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + endDate;
                    debugMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                    debugMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    return true;
                } else {
                    debugMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + daysBetween;
                    debugMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                    debugMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    return false;
                }
            } else {
                debugMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + daysBetween;
                debugMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                debugMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }

        } catch (Exception e) {
            debugMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.toString();
            debugMsg = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            debugMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }

    }

    /**
     * 更新规则
     */
    public void updateRules(String newData) {
        // Null or empty input is ignored, keeping both the current rules and the cached copy.
        if (!TextUtils.isEmpty(newData)) {
            // Parsing happens on the calling thread so the next shouldBlockAd sees the new rules;
            // the raw string is saved even when parsing keeps nothing from it.
            parseRules(newData);
            CachedExecutor.getInstance().execute(() -> saveRules(newData));
        }

    }

    /**
     * The JVM creates INSTANCE on the holder's first use, giving lazy single creation without
     * locking.
     */
    private static final class InstanceHolder {
        private static final NotShowAdManager INSTANCE = new NotShowAdManager();
    }

    /**
     * One rule entry from the JSON list; fastjson fills the public fields by the names given in
     * JSONField.
     */
    public static class AdRule {
        @JSONField(name = "adPlacement")
        public String adPlacement;//广告位名称
        @JSONField(name = "userGroup")
        public String userGroup;//组别，一个广告位可能有多个组别
        @JSONField(name = "dayAndTimes")
        public String dayAndTimes;//两段数字：第1段为距激活的天数，第2段为请求次数上限（-1 表示不限）

        /**
         * Returns an empty array for a missing userGroup, so parseRules adds nothing for that
         * rule.
         */
        public String[] splitUserGroups() {
            if (userGroup != null) {
                return userGroup.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return new String[0];
        }
    }
}
