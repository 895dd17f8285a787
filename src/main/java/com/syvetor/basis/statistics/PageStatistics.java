/*
 * Builds a JSON property object for a page-view event and hands it to the event tracker. The ad
 * variant also adds the position id and name. Both methods are stateless static calls.
 */
package com.syvetor.basis.statistics;

import com.syvetor.basis.utils.EventTracker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 页面曝光统计
 */
public class PageStatistics {

    private static final String EVENT_AD_PAGE = "ad_page_view";
    private static final String EVENT_PAGE = "page_view";
    private static final String KEY_POSITION_ID = "position_id";
    private static final String KEY_POSITION_NAME = "position_name";
    private static final String KEY_PAGE = "page";
    private static final String KEY_LABEL = "label";

    /**
     * 广告页面曝光
     */
    public static void trackAdPage(String positionId, String positionName, String label) {
        // A null argument is accepted, because JSONObject.put with a null value removes the key,
        // so that property is simply absent from the event.
        JSONObject properties = new JSONObject();
        try {
            properties.put(KEY_POSITION_ID, positionId);
            properties.put(KEY_POSITION_NAME, positionName);
            properties.put(KEY_LABEL, label);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventTracker.track(EVENT_AD_PAGE, properties);
    }

    /**
     * 普通页面曝光
     */
    public static void trackPage(String text, String label) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(KEY_PAGE, text);
            properties.put(KEY_LABEL, label);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventTracker.track(EVENT_PAGE, properties);
    }
}
