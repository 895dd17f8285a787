/*
 * Builds analytics property objects for ad, coin and coin-reward events and hands each to one
 * shared sender, which passes it to EventTracker.track under a decoded event name. Each public
 * method fills a new JSONObject with a decoded pair, its own event-type code and the activity
 * name, adds the ad count only when it is zero or above, then calls sendEvent. Any exception while
 * building or sending is swallowed, so a failed report never reaches the caller.
 */
package com.syvetor.basis.crjl;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONObject;

public class AdEventReporter {

    // 事件类型常量
    private static final int EVENT_TYPE_AD = 1;
    /**
     * Codes 1 to 3 are written as a property value, so the receiver can tell the three report
     * kinds apart.
     */
    private static final int EVENT_TYPE_COIN = 2;
    private static final int EVENT_TYPE_COIN_REWARD = 3;

    /**
     * 上报广告事件
     *
     * @param activityName 活动场景名称
     * @param theNumberOfAd 广告数，小于 0 时不上报
     */
    public static void reportAdEvent(String activityName, int theNumberOfAd) {
        // The catch-all means a bad property value or a tracker failure only drops this one
        // report.
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), EVENT_TYPE_AD);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activityName);

            // A negative count means no count: the key is left out rather than sent as -1, so
            // reportAdEvent(name, -1) sends only the first three properties.
            if (theNumberOfAd >= 0) {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), theNumberOfAd);
            }

            sendEvent(properties);
        } catch (Exception ignored) { }
    }

    /**
     * 上报金币事件
     *
     * @param activityName 活动场景名称
     * @param theNumberOfAd 广告数，小于 0 时不上报
     * @param coinCount 金币数
     */
    public static void reportCoinEvent(String activityName, int theNumberOfAd, double coinCount) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), EVENT_TYPE_COIN);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activityName);

            if (theNumberOfAd >= 0) {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), theNumberOfAd);
            }

            // Unlike the ad count, the coin amount is always added, and as a double.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), coinCount);

            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            sendEvent(properties);
        } catch (Exception ignored) { }
    }

    /**
     * 上报金币事件（含已观看广告数）
     *
     * @param activityName 活动场景名称
     * @param theNumberOfAd 广告数，小于 0 时不上报
     * @param theNumberOfAdWatched 已观看广告数
     * @param coinCount 金币数
     */
    public static void reportCoinReward(String activityName, int theNumberOfAd,
                                        int theNumberOfAdWatched, double coinCount) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), EVENT_TYPE_COIN_REWARD);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activityName);

            if (theNumberOfAd >= 0) {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), theNumberOfAd);
            }

            // The watched count has no range check, so a negative value is sent as it is.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), theNumberOfAdWatched);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), coinCount);

            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            sendEvent(properties);
        } catch (Exception ignored) { }
    }

    /**
     * 发送事件
     */
    private static void sendEvent(final JSONObject properties) {
        // The event is tracked whatever the feature flag says; the flag only gates the block
        // below.
        EventTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
        if (FeatureFlags.isTrackingEnabled()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(properties.toString());
        }
    }
}
