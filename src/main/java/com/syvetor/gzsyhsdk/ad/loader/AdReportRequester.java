/*
 * Sends the ad module's network requests through the shared BaseNetService setup, using one
 * process-wide instance. Both request methods build a URL from NetHelper's base address, chosen by
 * the tracking feature flag, plus this service's base URL. Each starts from NetHelper's common
 * parameters and posts the JSON body through VolleySender, handing back the Call.
 */
package com.syvetor.gzsyhsdk.ad.loader;

import com.android.volley.Response;
import com.syvetor.basis.net.BaseNetService;
import com.syvetor.basis.net.NetHelper;
import com.syvetor.basis.net.VolleySender;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.vipgift.StringDecoder;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告模块使用的网络请求服务，继承 BaseNetService。
 */
public class AdReportRequester extends BaseNetService {

    /**
     * Holder class idiom: the instance is created when getInstance first touches InstanceHolder,
     * and JVM class initialization makes that happen once.
     */
    private static class InstanceHolder {
        private static final AdReportRequester instance =
                new AdReportRequester();
    }

    public static AdReportRequester getInstance() {
        return InstanceHolder.instance;
    }

    private AdReportRequester() {
        // Uses the application context from AppContextHolder, so the singleton holds no activity.
        super(AppContextHolder.getContext());
    }

    @Override
    protected String getHost() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public Call reportEcpm(String adPlatform, String codeId, String ecpm, Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener) {
        String url = NetHelper.buildUrl(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()), StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), FeatureFlags.isTrackingEnabled());
        JSONObject baseParams = NetHelper.createBaseParams(AppContextHolder.getContext());
        // Adds the platform, code id and eCPM to the common parameters. A JSONException is
        // swallowed, and the request is still sent with whatever was added.
        try {
            baseParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPlatform);
            baseParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), codeId);
            baseParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
        } catch (JSONException ignore) {
        }
        return VolleySender.post(url, NetHelper.buildBody(baseParams, FeatureFlags.isTrackingEnabled()), listener, errorListener);
    }

    public Call requestAdConfig(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = NetHelper.buildUrl(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()), StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), FeatureFlags.isTrackingEnabled());
        JSONObject baseParams = NetHelper.createBaseParams(AppContextHolder.getContext());
        // Sends only the common parameters, with no ad-specific fields.
        return VolleySender.post(url, NetHelper.buildBody(baseParams, FeatureFlags.isTrackingEnabled()), listener, errorListener);
    }
}
