/*
 * Collects app-launch analytics in static state and sends two one-shot events: a start event with
 * code 1 and a home-page event with code 2. Setters record the privacy-consent time, the splash
 * pass state and the home-page data, and computePageDuration turns the consent time into an
 * elapsed duration. reportStart must run before the home-page event can go out; a reportHomePage
 * call that comes first only sets a pending flag, which reportStart then clears by sending it.
 * resetState clears the once-only guards and the duration so that a new cycle can report again.
 */
package com.syvetor.hongbao.analytics;

import android.text.TextUtils;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.hongbao.storage.RedPacketStore;
import com.syvetor.hongbao.usage.AppUsageStats;
import com.syvetor.vipgift.StringDecoder;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class AppUsageTracker {

    public static String statTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    //记录同意隐私合规的时间戳
    private static long agreePrivacyTimeMillis = 0;
    /**
     * Milliseconds from privacy consent to the first computePageDuration call. Zero means not
     * computed yet, and reportStart only sends it when positive.
     */
    private static long pageDurationMillis = 0;

    /**
     * Sent with the start event and stays empty until setSplashAdPassState is called.
     */
    private static String splashAdPassState = "";
    /**
     * compareAndSet on these flags lets only one caller per cycle send each event, even under
     * concurrent calls.
     */
    private static AtomicBoolean reportStarted = new AtomicBoolean(false);
    private static AtomicBoolean reportEnded = new AtomicBoolean(false);
    /**
     * Set when the home page is reported before the start event, so that reportStart can send it
     * afterwards.
     */
    protected static final AtomicBoolean reportPending = new AtomicBoolean(false);

    private static String homePageType = "";
    private static String homePageUrl = "";

    /**
     * 记录首页的相关数据
     */
    public static void setHomePage(String homePage, String homePageUrl) {
        // The type is overwritten even when null or empty, while an empty URL keeps the last
        // non-empty one.
        AppUsageTracker.homePageType = homePage;
        //首页链接不为空时，才记录这个值
        if (!TextUtils.isEmpty(homePageUrl)) {
            AppUsageTracker.homePageUrl = homePageUrl;
        }
    }

    /**
     * 记录同意隐私合规的时间戳
     */
    public static void setAgreePrivacyTime(long time) {
        agreePrivacyTimeMillis = time;
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + time;
    }

    /**
     * Leaves the recorded home-page, splash and consent values in place, so the next cycle reuses
     * them unless they are set again.
     */
    public static void resetState() {
        reportStarted.set(false);
        reportEnded.set(false);
        pageDurationMillis = 0;
    }

    public static void computePageDuration() {
        // Computed at most once per cycle. For example, consent at 1,000,000 and a call at
        // 1,003,500 gives 3500. With no consent recorded, the result is the full current epoch
        // time.
        if (pageDurationMillis == 0) {
            pageDurationMillis = System.currentTimeMillis() - agreePrivacyTimeMillis;
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + pageDurationMillis;
        }
    }

    /**
     * Hands the event to EventTracker; the feature-flag branch only builds a pretty-printed copy
     * of the JSON.
     */
    private static void reportEvent(final JSONObject appUsageEvent) {
        EventTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), appUsageEvent);
        if (FeatureFlags.isTrackingEnabled()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + JsonUtils.formatJson(appUsageEvent.toString());
        }
    }

    //保存闪屏页是否通过
    public static void setSplashAdPassState(String splashAdPassState) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + splashAdPassState;
        AppUsageTracker.splashAdPassState = splashAdPassState;
    }

    public static void reportStart() {
        if (reportStarted.compareAndSet(false, true)) {
            JSONObject appUsageEvent = buildEvent(1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                appUsageEvent.put(StringDecoder.decode(new byte[]{}, new byte[]{}), splashAdPassState);
                // The duration is skipped when it was never computed or came out as zero.
                if (pageDurationMillis > 0) {
                    appUsageEvent.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pageDurationMillis);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            reportEvent(appUsageEvent);
            // reportStarted is already true here, so reportHomePage goes on to send the deferred
            // home-page event.
            if (reportPending.get()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                reportHomePage();
            }
        }
    }

    /**
     * Adds the event type, the event code and today's start count from the stored stats. The count
     * falls back to 1 when the stats are missing or the stored count is zero or negative, so a
     * stored 0 gives 1 and a stored 3 gives 3.
     */
    public static JSONObject buildEvent(int event, String eventType) {
        JSONObject appUsageEvent = new JSONObject();
        try {
            appUsageEvent.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
            appUsageEvent.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
            AppUsageStats stats = RedPacketStore.INSTANCE.loadStats();
            int todayAppStartCount = 1;
            if (stats != null && stats.todayAppStartCount > 0) {
                todayAppStartCount = stats.todayAppStartCount;
            }
            appUsageEvent.put(StringDecoder.decode(new byte[]{}, new byte[]{}), todayAppStartCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appUsageEvent;
    }

    public static void reportHomePage() {
        // Called before the start event: remember the request and return without sending.
        if (!reportStarted.get()) {
            reportPending.set(true);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        if (reportEnded.compareAndSet(false, true)) {
            JSONObject appUsageEvent = buildEvent(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                appUsageEvent.put(StringDecoder.decode(new byte[]{}, new byte[]{}), homePageType);

                //首页链接不为空时一并上报
                if (!TextUtils.isEmpty(homePageUrl)) {
                    appUsageEvent.put(StringDecoder.decode(new byte[]{}, new byte[]{}), homePageUrl);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            reportEvent(appUsageEvent);
        }
    }
}
