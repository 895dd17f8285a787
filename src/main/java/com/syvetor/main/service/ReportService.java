/*
 * Routes each report call to the UploadManager singleton. App-open and app-info reports go out
 * with their responses dropped. The config request spreads the response's data object over
 * ConfigCache and SplashConfig, then tells the caller whether data came back. Usage uploads pass
 * the caller's Volley listeners straight through. The restriction flag and the ad timeout are read
 * from the privacy provider and SplashConfig.
 */
package com.syvetor.main.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.IReportService;
import com.syvetor.basis.config.ConfigCache;
import com.syvetor.main.tracking.UploadManager;
import com.syvetor.main.view.SplashConfig;

import org.json.JSONObject;

import java.util.Map;

/** The reports to the app's server and the remote config, handed on to {@link UploadManager}. */
@Route(path = ComponentManager.ROUTE_REPORT)
public class ReportService implements IReportService {

    /**
     * Field names in the config response: data wraps the payload, and the other keys name entries
     * inside it.
     */
    private static final String KEY_DATA = "data";
    private static final String KEY_CUSTOM_ARGS = "customArgs";
    private static final String KEY_APP_COMMON_INFO = "appCommonInfo";
    private static final String KEY_YYW_CONFIG = "yywConfig";
    private static final String KEY_SPLASH_TIMEOUT = "splashTimeout";

    @Override
    public void init(Context context) {
    }

    @Override
    public void openApp() {
        // Both listeners are empty, so no caller sees whether the open report succeeded.
        UploadManager.getInstance().openApp(response -> {
        }, error -> {
        });
    }

    @Override
    public void appInfo() {
        UploadManager.getInstance().appInfo(response -> {
        }, error -> {
        });
    }

    /** Fetches the remote config into the config stores; the callback gets whether it arrived. */
    @Override
    public void requestConfig(UnaryCallback<Boolean> callback) {
        // The callback gets true only when the response carries a data object, and false on a
        // Volley error.
        UploadManager.getInstance().requestConfig(response -> {
            JSONObject data = response.optJSONObject(KEY_DATA);
            if (data != null) {
                // optString gives empty text for a missing key, so an absent entry is still passed
                // on as empty text; appCommonInfo is passed as a JSONObject and may be null.
                ConfigCache.getInstance().saveCustomArgs(data.optString(KEY_CUSTOM_ARGS));
                ConfigCache.getInstance().saveAppCommonInfo(data.optJSONObject(KEY_APP_COMMON_INFO));
                ConfigCache.getInstance().saveYywConfig(data.optString(KEY_YYW_CONFIG));
                SplashConfig.getInstance().saveSplashTimeoutJson(data.optString(KEY_SPLASH_TIMEOUT));
            }
            callback.invoke(data != null);
        }, error -> callback.invoke(false));
    }

    @Override
    public void reportUsageDuration(boolean activeToday, int duration, Map<String, String> params,
                                    Response.Listener<JSONObject> listener,
                                    Response.ErrorListener errorListener) {
        try {
            // upload declares Exception because building the JSON body can throw, and that failure
            // is wrapped in a VolleyError so the caller's error listener handles it like a network
            // error.
            UploadManager.getInstance().upload(activeToday, duration, params, listener, errorListener);
        } catch (Exception e) {
            errorListener.onErrorResponse(new VolleyError(e));
        }
    }

    @Override
    public boolean isRestricted() {
        return ComponentManager.Companion.getInstance().getPrivacyProvider().isRestricted();
    }

    /** The splash / reward ad load timeout of this device's user group (ms). */
    @Override
    public long getAdLoadTimeout() {
        return SplashConfig.getInstance().getSplashTimeout();
    }
}
