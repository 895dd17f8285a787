/*
 * Sends a JSON POST through Volley to the host from getHost. postJson builds the URL from the
 * request path and the base URL, and nests the common device parameters into the caller's data
 * object under a decoded key. It then serializes the body and hands the URL, the body and both
 * listeners to VolleySender.
 */
package com.syvetor.basis.request;

import com.android.volley.Response;
import com.syvetor.basis.net.BaseNetService;
import com.syvetor.basis.net.NetHelper;
import com.syvetor.basis.net.VolleySender;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonPostRequest extends BaseNetService {

    public JsonPostRequest() {
        super(AppContextHolder.getContext());
    }

    @Override
    protected String getHost() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void postJson(final String requestUrl,
                         final JSONObject data,
                         Response.Listener<JSONObject> listener,
                         Response.ErrorListener errorListener) {
        // The same tracking flag is passed to the URL builder and the body builder, so both follow
        // one setting.
        String getUrl = NetHelper.buildUrl(requestUrl, getBaseUrl(), FeatureFlags.isTrackingEnabled());
        JSONObject commonParams = NetHelper.createBaseParams(context);
        try {
            // This changes the caller's data object in place. If put throws, the exception is
            // ignored and the body is sent without the common parameters.
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), commonParams);
        } catch (JSONException e) {
        }
        String postParam = NetHelper.buildBody(data, FeatureFlags.isTrackingEnabled());
        VolleySender.post(getUrl, postParam, listener, errorListener);
    }
}
