/*
 * Builds JSON analytics events for ad clicks, shows and jumps, popups, overlay permission,
 * home-page entry, the home-page report and splash end, and passes each to EventTracker through
 * sendEvent. Each event starts from buildEventObject, which adds the description, type, today's
 * start count and the cached desktop flag. Static fields hold the state shared between calls:
 * one-shot AtomicBoolean guards, and values set by the setters that later reports read.
 * reportHomeEnter and flushPendingReport work as a pair: a flush requested before home entry is
 * deferred through pendingFlush, and the page report then schedules reportSplashEnd one second
 * later.
 */
package com.syvetor.yyw.tracking;

import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.vipgift.StringDecoder;
import com.syvetor.yyw.bean.AppStartCountBean;
import com.syvetor.yyw.cache.AppCacheStore;
import com.syvetor.yyw.deskcomponent.WidgetPinManager;
import com.syvetor.yyw.wallpager.WallpaperSupport;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsReporter {

    /**
     * Values for reportState, set by the setReportState methods; flushPendingReport writes a
     * different field value for each, and NONE or any other value goes to its default branch.
     */
    private static final int REPORT_STATE_NONE = 0;

    private static final int REPORT_STATE_ONE = 1;

    private static final int REPORT_STATE_TWO = 2;

    private static final int REPORT_STATE_THREE = 3;

    private static final int REPORT_STATE_FOUR = 4;

    /**
     * Guard that lets only the first reportDrawOverlays call send anything, until resetFlags
     * clears it.
     */
    private static AtomicBoolean drawOverlaysReported = new AtomicBoolean(false);
    /**
     * Null means not yet computed; reportDrawOverlays fills it once, and a non-null value from
     * setDrawOverlaysPermission skips that computation.
     */
    private static Boolean drawOverlaysPermission;
    /**
     * Set by the first reportHomeEnter; flushPendingReport reads it to decide whether to send now
     * or defer.
     */
    private static AtomicBoolean activityResumed = new AtomicBoolean(false);
    private static AtomicBoolean pageEventReported = new AtomicBoolean(false);
    /**
     * resetFlags does not clear this guard, so within one process the splash-end event goes out at
     * most once.
     */
    private static AtomicBoolean splashEndReported = new AtomicBoolean(false);
    /**
     * Set when flushPendingReport runs before home entry; nothing shown clears it, so it stays
     * true after resetFlags.
     */
    protected static final AtomicBoolean pendingFlush = new AtomicBoolean(false);

    private static String homePageType = "";
    /**
     * Holds the last non-empty url given to setHomePage.
     */
    private static String homePageUrl = "";
    private static Boolean cachedDesktopEnabled = null;

    /**
     * Zero means not recorded yet: recordLaunchDuration only fills it while it is 0, and
     * reportHomeEnter only sends it when it is positive.
     */
    private static long durationMillis;
    private static boolean needSettingDesktopPaper = false;
    private static boolean needSettingDesktopComponent = false;
    /**
     * recordLaunchDuration subtracts this from System.currentTimeMillis(), so it must be in epoch
     * milliseconds and be set before that call.
     */
    private static long agreePrivacyTime;
    private static String splashPassState = "";
    /**
     * Read and then reset to NONE by flushPendingReport after it sends the page event.
     */
    private static int reportState = REPORT_STATE_NONE;

    public StatsReporter() {
    }


    /**
     * Must run before recordLaunchDuration; otherwise the baseline is 0 and the stored duration
     * equals the whole current epoch time.
     */
    public static void setAgreePrivacyTime(long time){
        agreePrivacyTime = time;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + time;
    }

    /**
     * Event type 52; if a put throws, the remaining fields are skipped but the event is still
     * sent.
     */
    public static void reportAdClick(String adposId, String openAdPosition) {
        int eventType = 52;
        String eventName = StringDecoder.decode(new byte[]{},
                new byte[]{});
        JSONObject event = StatsReporter.buildEventObject(eventType, eventName);
        try {
            event.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adposId);
            event.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), openAdPosition);
        } catch (JSONException unused) {
        }

        StatsReporter.sendEvent(event);
    }

    /**
     * Event type 54 carrying the ad id and its source, built the same way as the click event.
     */
    public static void reportAdJump(String adId, String from) {

        JSONObject event = StatsReporter.buildEventObject(54,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        try {
            event.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adId);
            event.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), from);
        } catch (JSONException e) {

        }

        StatsReporter.sendEvent(event);
    }

    /**
     * Event type 53, same two fields as the jump event.
     */
    public static void  reportAdShow(String adId, String from) {
        JSONObject event = StatsReporter.buildEventObject(53,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        try {
            event.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adId);
            event.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), from);
        } catch (JSONException e) {

        }
        StatsReporter.sendEvent(event);
    }

    /**
     * Event type 50 with a single popup id field.
     */
    public static void reportPopupShow(String popupId) {
        JSONObject event = StatsReporter.buildEventObject(50,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        try {
            event.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), popupId);
        } catch (JSONException e) {

        }
        StatsReporter.sendEvent(event);
    }

    /**
     * Event type 51 with the popup id and button name.
     */
    public static void reportPopupButton(String popId, String btnName) {
        JSONObject event = StatsReporter.buildEventObject(51,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        try {
            event.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), popId);
            event.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), btnName);
        } catch (JSONException e) {

        }
        StatsReporter.sendEvent(event);
    }

    public static void reportDrawOverlays() {
        int eventType = 1;
        if(StatsReporter.drawOverlaysReported.compareAndSet(false, true)) {
            String eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
            JSONObject event = StatsReporter.buildEventObject(eventType, eventName);
            try {
                // Computed once: true only when WallpaperSupport reports WeChat unavailable and
                // overlays are not allowed at that moment.
                if(StatsReporter.drawOverlaysPermission == null) {
                    StatsReporter.drawOverlaysPermission = Boolean.valueOf(WallpaperSupport.INSTANCE.isWeChatUnavailable()
                            && !Settings.canDrawOverlays(AppContextHolder.getContext()));
                }

                event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StatsReporter.drawOverlaysPermission);
                // Read fresh on every send, unlike the cached value above, so the two fields can
                // differ.
                boolean canDrawOverlays = Settings.canDrawOverlays(AppContextHolder.getContext());
                event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), canDrawOverlays);
            } catch(Exception e) {
                e.printStackTrace();
            }

            // Runs outside the try, so the desktop fields are added even if the permission puts
            // failed.
            StatsReporter.fillDesktopFlags(event);
            StatsReporter.sendEvent(event);
        }

    }

    /**
     * Lets the one-shot events fire again and forgets the cached desktop flag, wizard flags and
     * duration; splashEndReported, pendingFlush, reportState, home-page values and the overlay
     * permission keep their values.
     */
    public static void  resetFlags() {
        StatsReporter.drawOverlaysReported.set(false);
        StatsReporter.activityResumed.set(false);
        StatsReporter.pageEventReported.set(false);
        StatsReporter.cachedDesktopEnabled = null;
        StatsReporter.needSettingDesktopPaper = false;
        StatsReporter.needSettingDesktopComponent = false;
        StatsReporter.durationMillis = 0;
    }

    public static void setSplashPassState(String splashState){
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + splashState;
        // Stored for reportHomeEnter, which copies it into the home-entry event.
        splashPassState = splashState;
    }

    /**
     * The first ConfigManager answer is cached until resetFlags sets the cache back to null.
     */
    public static boolean isDesktopComponentEnabled() {
        if(StatsReporter.cachedDesktopEnabled == null) {
            StatsReporter.cachedDesktopEnabled = Boolean.valueOf(ConfigManager.getInstance().isDesktopEnabled());
        }

        return StatsReporter.cachedDesktopEnabled.booleanValue();
    }

    public static void handlePermissionValue(String permissionValue) {

    }

    public static void handlePermissionSetting(String permissionValue) {

    }

    /**
     * The type is always replaced, but an empty or null url keeps the previous one, e.g.
     * setHomePage(t, "") after setHomePage(t, u) leaves u.
     */
    public static void setHomePage(String type,String url){
        homePageType = type;
        if(!TextUtils.isEmpty(url)) {
            homePageUrl = url;
        }
    }

    public static void reportHomeEnter() {
        // Event type 2, sent once until resetFlags.
        if(StatsReporter.activityResumed.compareAndSet(false, true)) {
            JSONObject event = StatsReporter.buildEventObject(2,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            try {
                event.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), StatsReporter.splashPassState);
                // The duration is sent only if recordLaunchDuration has already produced a
                // positive value.
                if(StatsReporter.durationMillis > 0) {
                    event.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), StatsReporter.durationMillis);
                }
            } catch(Exception e) {
                e.printStackTrace();
            }

            StatsReporter.sendEvent(event);
            // A page report requested before this point was deferred; send it now.
            if (StatsReporter.pendingFlush.get()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // activityResumed is already true here, so this call sends the page event rather
                // than deferring again.
                StatsReporter.flushPendingReport();
            }

        }
    }



    /**
     * Event type 4; reached directly or through the delayed post in flushPendingReport, and the
     * guard stops a second send.
     */
    public static void reportSplashEnd() {
        if (StatsReporter.splashEndReported.compareAndSet(false, true)) {
            JSONObject event = StatsReporter.buildEventObject(4,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            StatsReporter.fillDesktopFlags(event);
            StatsReporter.sendEvent(event);
        }
    }

    /**
     * Always writes both need flags; the extra detail field for each is written only when that
     * flag is true, picking one of two values by whether WeChat is installed or any widget is
     * pinned. An exception leaves the fields already written in place.
     */
    private static void fillDesktopFlags(JSONObject json) {
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), needSettingDesktopPaper);
            if(needSettingDesktopPaper) {
                if(WallpaperSupport.INSTANCE.isWeChatInstalled(AppContextHolder.getContext())) {
                    json.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                }else{
                    json.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), needSettingDesktopComponent);
            if (needSettingDesktopComponent) {
                if (WidgetPinManager.INSTANCE.hasAnyWidgetPinned(AppContextHolder.getContext())) {
                    json.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                } else {
                    json.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the common part of every event; on an exception the partly filled object is still
     * returned.
     */
    public static JSONObject buildEventObject(int type, String desc) {
        JSONObject o = new JSONObject();

        int startCount;
        try {
            o.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), desc);
            o.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), type);
            AppStartCountBean startCountBean = AppCacheStore.currentAppStartCount();
            // A missing bean or a count of 0 or less reports 1; e.g. a stored count of 3 reports
            // 3, and 0 reports 1.
            if(startCountBean != null && startCountBean.userTodayAppStartCount > 0) {
                startCount = startCountBean.userTodayAppStartCount;
            } else {
                startCount = 1;
            }

            o.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), startCount);
            o.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StatsReporter.isDesktopComponentEnabled());
        } catch(Exception e) {
            e.printStackTrace();
        }

        return o;
    }


    public static void setNeedSettingDesktopComponent(boolean need){
        needSettingDesktopComponent = need;
    }

    public static void  setNeedSettingDesktopPaper(boolean need){
        needSettingDesktopPaper =  need;
    }


    /**
     * Only the first call with durationMillis at 0 records; e.g. agreePrivacyTime 1000 and a
     * current time of 3500 store 2500, and later calls keep it.
     */
    public static void  recordLaunchDuration(){
        if(durationMillis == 0 ){
            durationMillis = System.currentTimeMillis() - agreePrivacyTime;
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + durationMillis;
        }
    }

    public static void flushPendingReport() {
        // Home page not entered yet: defer until reportHomeEnter runs.
        if (!StatsReporter.activityResumed.get()) {
            StatsReporter.pendingFlush.set(true);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }

        // Event type 3, sent once until resetFlags clears pageEventReported.
        if (StatsReporter.pageEventReported.compareAndSet(false, true)) {
            JSONObject event = StatsReporter.buildEventObject(3,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StatsReporter.homePageType);
                switch (StatsReporter.reportState) {
                    case REPORT_STATE_ONE: {
                        event.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        break;
                    }
                    case REPORT_STATE_TWO: {
                        event.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        break;
                    }
                    case REPORT_STATE_THREE: {
                        event.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        break;
                    }
                    case REPORT_STATE_FOUR: {
                        event.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        break;
                    }
                    default: {
                        event.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        break;
                    }
                }

                // The url field is left out until setHomePage has supplied a non-empty url.
                if (!TextUtils.isEmpty(StatsReporter.homePageUrl)) {
                    event.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), StatsReporter.homePageUrl);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            StatsReporter.sendEvent(event);
            // Cleared after sending, so the next page event uses the default branch unless a
            // setter runs again.
            StatsReporter.reportState = REPORT_STATE_NONE;
            // Runs reportSplashEnd on the main thread 1000 ms after the page event, so splash end
            // follows it.
            ThreadUtils2.postMainDelayed(StatsReporter::reportSplashEnd, 1000L);
        }
    }

    /**
     * Every report ends here; the event goes to EventTracker under one fixed event name, with the
     * JSON object as its payload.
     */
    private static void sendEvent(final JSONObject json) {
        EventTracker.track(StringDecoder.decode(new byte[]{},
                new byte[]{}), json);

        if (FeatureFlags.isTrackingEnabled()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + JsonUtils.formatJson(json.toString());
        }
    }

    /**
     * Each of these four setters picks the branch flushPendingReport uses for its next page event.
     */
    public static void setReportStateOne() {
        StatsReporter.reportState = REPORT_STATE_ONE;
    }

    public static void setReportStateTwo() {
        StatsReporter.reportState = REPORT_STATE_TWO;
    }

    public static void setReportStateThree() {
        StatsReporter.reportState = REPORT_STATE_THREE;
    }

    public static void setReportStateFour() {
        StatsReporter.reportState = REPORT_STATE_FOUR;
    }


    /**
     * Overrides the lazily computed value; passing null makes the next reportDrawOverlays compute
     * it again.
     */
    public static void setDrawOverlaysPermission(Boolean yesOrNo){
        drawOverlaysPermission = yesOrNo;
    }

}
