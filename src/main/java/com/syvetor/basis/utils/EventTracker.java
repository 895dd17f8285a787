package com.syvetor.basis.utils;

import android.app.Application;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.syvetor.basis.constants.StorageConfig;

import org.json.JSONObject;

/**
 * The app's event tracking, handed on to the Sensors Analytics SDK. Before {@link #init(Application)}
 * the SDK's shared instance is its empty stand-in and drops what it gets.
 */
public class EventTracker {

    /** Starts the SDK; events go to the report address of the build settings. */
    public static void init(Application application) {
        SensorsDataAPI.startWithConfigOptions(application, new SAConfigOptions(StorageConfig.reportPath));
    }

    public static void track(String event) {
        SensorsDataAPI.sharedInstance().track(event);
    }

    public static void track(String event, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(event, properties);
    }

    public static void trackEvent(String event, JSONObject properties) {
        track(event, properties);
    }

    /** Sets user properties; {@code once}: only those not set before. */
    public static void setUserProperties(JSONObject properties, boolean once) {
        if (once) {
            SensorsDataAPI.sharedInstance().profileSetOnce(properties);
        } else {
            SensorsDataAPI.sharedInstance().profileSet(properties);
        }
    }

    public static void trackEvent(JSONObject properties, boolean once) {
        setUserProperties(properties, once);
    }

    public static void registerSuperProperties(JSONObject properties) {
        SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
    }

    public static void setUserId(String userId) {
        SensorsDataAPI.sharedInstance().login(userId);
    }

    public static void clearUserId() {
        SensorsDataAPI.sharedInstance().logout();
    }

    /** Lets the pages of the web view send their events through the app's tracker. */
    public static void showUpWebView(WebView webView) {
        SensorsDataAPI.sharedInstance().showUpWebView(webView, false);
    }
}
