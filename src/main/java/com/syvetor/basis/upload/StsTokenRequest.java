/*
 * Requests temporary OSS upload credentials from a server as a JSON reply. It posts the base
 * parameters of the app through Volley and passes the reply or error to the listeners given by the
 * caller.
 */
package com.syvetor.basis.upload;

import android.content.Context;

import com.android.volley.Response;
import com.syvetor.basis.net.BaseNetService;
import com.syvetor.basis.net.NetHelper;
import com.syvetor.basis.net.VolleySender;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONObject;

public class StsTokenRequest extends BaseNetService {

    /**
     * Protected, so OssUploader can create it from within this package.
     */
    protected StsTokenRequest(Context context) {
        super(context);
    }

    @Override
    protected String getHost() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void requestStsToken(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // The URL is built from a decoded path and getHost. The same tracking flag is passed to
        // both the URL and the body builders.
        VolleySender.post(NetHelper.buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), getHost(), FeatureFlags.isTrackingEnabled()),
                NetHelper.buildBody(NetHelper.createBaseParams(context), FeatureFlags.isTrackingEnabled()), listener, errorListener);
    }

}
