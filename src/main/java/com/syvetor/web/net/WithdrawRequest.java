/*
 * Submits a withdrawal as a JSON POST through a single shared network service whose host comes
 * from a decoded string. Callers get the instance from getInstance and then call submitWithdraw.
 * That method builds the URL and body, adds the request to the inherited queue and returns a
 * wrapper around it. The reply or the failure arrives through the listeners the caller passes in.
 */
package com.syvetor.web.net;

import com.android.volley.Response;
import com.syvetor.basis.net.BaseNetService;
import com.syvetor.basis.net.JsonPostRequest;
import com.syvetor.basis.net.NetHelper;
import com.syvetor.basis.net.RequestCall;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONObject;

public class WithdrawRequest extends BaseNetService {
    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private volatile static WithdrawRequest instance;

    private WithdrawRequest() {
        super(AppContextHolder.getContext());
    }

    public static WithdrawRequest getInstance() {
        if (instance == null) {
            synchronized (WithdrawRequest.class) {
                if (instance == null) {
                    instance = new WithdrawRequest();
                }
            }
        }
        return instance;
    }

    @Override
    protected String getHost() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 提交提现
     */
    public RequestCall submitWithdraw(String withdrawId, String withdrawType,int accountType, Response.Listener<JSONObject> listener,
                                      Response.ErrorListener errorListener) throws Exception {
        String api = NetHelper.buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), FeatureFlags.isTrackingEnabled());
        // Starts from the shared base parameters and then adds the three withdrawal fields; a
        // JSONException from put reaches the caller through the throws clause.
        JSONObject baseInfo = NetHelper.createBaseParams(context);
        baseInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), withdrawId);
        baseInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), withdrawType);
        baseInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), accountType);
        JsonPostRequest jsonPostRequest = new JsonPostRequest(api, NetHelper.buildBody(baseInfo, FeatureFlags.isTrackingEnabled()), listener, errorListener);
        jsonPostRequest.setShouldCache(true);
        // The returned RequestCall wraps the same request object that was just queued.
        this.requestQueue.add(jsonPostRequest);
        return RequestCall.wrap(jsonPostRequest);
    }

}
