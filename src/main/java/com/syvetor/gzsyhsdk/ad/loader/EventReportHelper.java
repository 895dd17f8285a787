/*
 * Builds flat JSON property objects from an AdInfo2 ad record and hands them to EventReporter as
 * named analytics events. Each public report method starts from the shared field set of
 * putCommonFields (or, in reportWithDeviceFields, the narrower putDetailFields), then adds its own
 * result, timing or count fields, sometimes appends the event-context fields, and ends in send.
 * send may drop the event depending on a feature flag and the manager's show type. Every key and
 * event name comes from a decode call. No state is kept between calls: each call fills its own
 * fresh JSONObject, and toJson builds one without sending it.
 */
package com.syvetor.gzsyhsdk.ad.loader;

import static com.syvetor.vipgift.StringDecoder.decode;

import android.text.TextUtils;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.gzsyhsdk.ad.AdInfo2;
import com.syvetor.gzsyhsdk.core.GZSyhManager;
import com.syvetor.gzsyhsdk.event.EventReporter;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReportHelper {

    /**
     * Reports the ad-source request outcome with its result code, result info and request elapsed
     * time; a null record returns at once and nothing is sent.
     */
    public static void reportBasic(final AdInfo2 eventDataBean) {
        if (eventDataBean == null) return;
        JSONObject properties = new JSONObject();
        // Common fields go in first, so if a key below repeats one of theirs, the later put
        // replaces the earlier value.
        putCommonFields(eventDataBean, properties);
        // All puts share one try, so a JSONException from any of them (org.json throws it for a
        // null key or a NaN or infinite double) skips the rest of this block, yet the partly
        // filled object is still sent.
        try {
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.adPlatformKey);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.adPlatformKey);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.todayKey);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.holderKey);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.adPlacementKey);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getAdSourceRequestResultCode());
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getAdSourceRequestResultInfo());
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getRequestElapsedMillis());
        } catch (JSONException e) {

        }
        send(decode(new byte[]{}, new byte[]{}), properties);
    }

    /**
     * Same layout as reportBasic but with the session elapsed time in place of the request time,
     * and with the event-context fields appended before sending.
     */
    public static void reportWithSession(final AdInfo2 eventDataBean) {
        if (eventDataBean == null) return;
        JSONObject properties = new JSONObject();
        putCommonFields(eventDataBean, properties);
        try {
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.adPlatformKey);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.adPlatformKey);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.todayKey);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.holderKey);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.adPlacementKey);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getAdSourceRequestResultCode());
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getAdSourceRequestResultInfo());
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getSessionElapsedMillis());
        } catch (JSONException e) {
        }
        // Appended after the main block, so on any key clash the event-context value is the one
        // that remains.
        putEventFields(eventDataBean, properties);
        send(decode(new byte[]{}, new byte[]{}), properties);
    }

    /**
     * Copies the eight event-context fields; with Android's org.json, putting a null value removes
     * the key instead of storing JSON null, so unset fields simply do not appear in the event.
     */
    private static void putEventFields(final AdInfo2 eventDataBean, final JSONObject properties) {
        // Failures here are caught apart from the caller's block, so a failed put in the caller
        // does not stop these fields from being added, and the reverse.
        try {
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.eventFrom);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.eventScene);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.eventPage);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.eventPosition);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.eventStyle);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.eventType);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.eventId);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.eventExtra);
        } catch (JSONException e) {
        }
    }

    /**
     * The widest report: request outcome, show elapsed time, today and total impression counts and
     * the network name, followed by the event-context fields.
     */
    public static void reportFull(final AdInfo2 eventDataBean) {
        if (eventDataBean == null) return;
        JSONObject properties = new JSONObject();
        putCommonFields(eventDataBean, properties);
        try {
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.adPlatformKey);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.adPlatformKey);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.todayKey);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.holderKey);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.adPlacementKey);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getAdSourceRequestResultCode());
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getAdSourceRequestResultInfo());
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getShowElapsedMillis());
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getTodayImpTimes());
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getTotalImpTimes());
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.adNetworkName);
        } catch (JSONException e) {

        }
        putEventFields(eventDataBean, properties);

        send(decode(new byte[]{}, new byte[]{}), properties);
    }

    /**
     * Uses only putDetailFields, so the eCPM and the two source values that putCommonFields adds
     * are absent; instead of ad-source results it reports the fill count and the ad-unit take,
     * result code and result info.
     */
    public static void reportWithDeviceFields(final AdInfo2 eventDataBean) {
        if (eventDataBean == null) return;
        JSONObject properties = new JSONObject();
        putDetailFields(eventDataBean, properties);
        try {
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.adPlatformKey);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.adPlatformKey);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.todayKey);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.holderKey);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.adPlacementKey);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getFillCount());
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getAdUnitTake());
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getAdUnitResultCode());
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getAdUnitResultInfo());
        } catch (JSONException e) {

        }
        send(decode(new byte[]{}, new byte[]{}), properties);
    }

    /**
     * Same shape as reportWithStats except for the elapsed-time getter it reads; neither of them
     * appends the event-context fields.
     */
    public static void reportSimple(final AdInfo2 eventDataBean) {
        if (eventDataBean == null) return;
        JSONObject properties = new JSONObject();
        putCommonFields(eventDataBean, properties);
        try {
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.adPlatformKey);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.adPlatformKey);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.todayKey);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.holderKey);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.adPlacementKey);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getAdSourceRequestResultCode());
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getAdSourceRequestResultInfo());
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getRequestElapsedTime());
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getTodayImpTimes());
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getTotalImpTimes());
        } catch (JSONException e) {

        }
        send(decode(new byte[]{}, new byte[]{}), properties);
    }

    /**
     * Request outcome with the request duration and the today and total impression counts; the
     * event name comes from its own decode call like every other report.
     */
    public static void reportWithStats(final AdInfo2 eventDataBean) {
        if (eventDataBean == null) return;
        JSONObject properties = new JSONObject();
        putCommonFields(eventDataBean, properties);
        try {
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.adPlatformKey);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.adPlatformKey);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.todayKey);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.holderKey);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.adPlacementKey);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getAdSourceRequestResultCode());
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getAdSourceRequestResultInfo());
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getRequestDuration());
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getTodayImpTimes());
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getTotalImpTimes());
        } catch (JSONException e) {

        }
        send(decode(new byte[]{}, new byte[]{}), properties);
    }

    /**
     * 埋点具体公共参数
     */
    private static void putDetailFields(final AdInfo2 eventDataBean, final JSONObject properties) {
        // The required fields are put unconditionally, while each optional string below is added
        // only when TextUtils.isEmpty is false, meaning non-null with length above zero, so an
        // empty string is skipped exactly like null.
        try {
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getAdposId());
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getAdposName());
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getHolderSessionId());
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getAdType());
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getAdTypeName());
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getAdScene());
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.reportParams);
            if (!TextUtils.isEmpty(eventDataBean.adMediationKey)) {
                properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.adMediationKey);
            }
            if (!TextUtils.isEmpty(eventDataBean.adSceneKey)) {
                properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.adSceneKey);
            }
            if (!TextUtils.isEmpty(eventDataBean.sourceKey)) {
                properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.sourceKey);
            }
            if (!TextUtils.isEmpty(eventDataBean.adTypeKey2)) {
                properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.adTypeKey2);
            }
            if (!TextUtils.isEmpty(eventDataBean.adTypeKey)) {
                properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.adTypeKey);
            }
            // Mediation, placement name and placement id are always written, between the two
            // groups of optional strings, whatever those strings hold.
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getAdMediation());
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getAdPlacementName());
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getAdPlacementId());
            if (!TextUtils.isEmpty(eventDataBean.adSourceResultKey2)) {
                properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.adSourceResultKey2);
            }
            if (!TextUtils.isEmpty(eventDataBean.adSlotKey)) {
                properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.adSlotKey);
            }
            if (!TextUtils.isEmpty(eventDataBean.ecpmKey)) {
                properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.ecpmKey);
            }
        } catch (JSONException e) {
        }
    }

    /**
     * 埋点通用公共参数
     */
    private static void putCommonFields(final AdInfo2 eventDataBean, final JSONObject properties) {
        // Detail fields are written first and the eCPM and source values after them, so every
        // caller of this method carries the whole detail set too.
        putDetailFields(eventDataBean, properties);
        try {
            // Kept in a separate try from putDetailFields, so a failure there does not prevent
            // these three values from being added.
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getAdEcpm());
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.adSourceKey);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getAdSource());
        } catch (JSONException e) {

        }
    }

    /**
     * With tracking disabled the show-type check is skipped and every event goes straight to
     * EventReporter; with it enabled, the event is dropped when the manager's show type equals any
     * of four decoded values.
     */
    private static void send(String event, JSONObject properties) {
        if (FeatureFlags.isTrackingEnabled()) {
            try {
                // Wraps the properties under the event name only to produce a formatted JSON
                // string; the wrapper itself is not what gets reported.
                JSONObject param = new JSONObject();
                param.put(event, properties);
                decode(new byte[]{}, new byte[]{});
                JsonUtils.formatJson(param.toString());
            } catch (JSONException ignored) {
            }
            // Read on every send, so a change to the manager's show type applies to the very next
            // event.
            final String showTypeStr = GZSyhManager.Companion.getInstance().getShowType();
            // For these values the event is only logged, not reported
            if (decode(new byte[]{}, new byte[]{}).equals(showTypeStr) || decode(new byte[]{}, new byte[]{}).equals(showTypeStr) || decode(new byte[]{}, new byte[]{}).equals(showTypeStr) || decode(new byte[]{}, new byte[]{}).equals(showTypeStr)) {
                decode(new byte[]{}, new byte[]{});
                String tips = showTypeStr + decode(new byte[]{}, new byte[]{});
                return;
            }
        }
        // The properties go out unwrapped, with the event name passed as a separate argument.
        EventReporter.reportEvent(event, properties);
    }

    /**
     * Same layout as reportBasic but with the impression result code and info in place of the
     * request ones, and the show elapsed time.
     */
    public static void reportImpression(final AdInfo2 eventDataBean) {
        if (eventDataBean == null) return;
        JSONObject properties = new JSONObject();
        putCommonFields(eventDataBean, properties);
        try {
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.adPlatformKey);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.adPlatformKey);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.todayKey);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.holderKey);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.adPlacementKey);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getAdSourceImpressionResultCode());
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getAdSourceImpressionResultInfo());
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getShowElapsedMillis());
        } catch (JSONException e) {
        }
        send(decode(new byte[]{}, new byte[]{}), properties);
    }

    /**
     * Unlike the report methods, a null record yields an empty JSONObject instead of nothing, so
     * callers always receive a non-null object; this method never sends.
     */
    public static JSONObject toJson(final AdInfo2 eventDataBean) {
        JSONObject properties = new JSONObject();
        if (eventDataBean == null) return properties;
        putCommonFields(eventDataBean, properties);
        // Holds the same fields as reportFull's main block but leaves out the event-context
        // fields.
        try {
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.adPlatformKey);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.adPlatformKey);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.todayKey);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.holderKey);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.adPlacementKey);
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getAdSourceRequestResultCode());
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getAdSourceRequestResultInfo());
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getShowElapsedMillis());
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getTodayImpTimes());
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.getTotalImpTimes());
            properties.put(decode(new byte[]{}, new byte[]{}), eventDataBean.adNetworkName);
        } catch (JSONException e) {

        }
        // If a put failed, the object returned holds only the fields written before that failure.
        return properties;
    }

}
