/*
 * Singleton network service that posts step progress through the base service's requestQueue.
 * queryProgress sends only the base parameters. uploadStep also adds a timestamp and, when a user
 * is logged in, an encrypted payload with the step counts. Both methods build the URL and body
 * with NetHelper, using the tracking flag, mark the request strict, queue it and return a
 * RequestCall wrapping it.
 */
package com.syvetor.yyw.progress;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.UserInfo;
import com.syvetor.basis.net.BaseNetService;
import com.syvetor.basis.net.JsonPostRequest;
import com.syvetor.basis.net.NetHelper;
import com.syvetor.basis.net.RequestCall;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.vipgift.StringDecoder;
import com.syvetor.yyw.progress.model.StepProgress;

import org.json.JSONObject;

public class ProgressRequest extends BaseNetService {

    /**
     * Created eagerly when the class loads, so AppContextHolder must already hold a context before
     * getInstance is first called.
     */
    private static final ProgressRequest instance = new ProgressRequest();

    protected ProgressRequest() {
        super(AppContextHolder.getContext());
    }

    @Override
    protected String getHost() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static ProgressRequest getInstance() {
        return instance;
    }

    /**
     * The result arrives asynchronously on listener or errorListener. The returned RequestCall
     * wraps that same queued request.
     */
    public RequestCall queryProgress(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String requestUrl = NetHelper.buildUrl(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()),
                StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), FeatureFlags.isTrackingEnabled());
        JSONObject requestParams = NetHelper.createBaseParams(context);
        String postParams = NetHelper.buildBody(requestParams, FeatureFlags.isTrackingEnabled());

        JsonPostRequest request = new JsonPostRequest(requestUrl, postParams, listener, errorListener);
        request.setStrictMode(true);

        requestQueue.add(request);
        return RequestCall.wrap(request);
    }


    public RequestCall uploadStep(long currStep, long totalStep, Response.Listener<JSONObject> listener,
                                  Response.ErrorListener errorListener) throws Exception {
        String requestUrl = NetHelper.buildUrl(NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()),
                StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), FeatureFlags.isTrackingEnabled());
        JSONObject requestParams = NetHelper.createBaseParams(context);
        // One timestamp is reused for the top-level field, two payload fields,
        // StepProgress.uploadStepTime and the encryption argument, so every copy carries the same
        // value.
        long timestamp = System.currentTimeMillis();
        requestParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);

        JSONObject appendParams = new JSONObject();

        // fastjson serializes StepProgress into a JSON string that is stored as a single field, so
        // the payload holds JSON text inside JSON with currentStep, totalStep and uploadStepTime.
        StepProgress stepProgress = new StepProgress();
        stepProgress.currentStep = currStep;
        stepProgress.totalStep = totalStep;
        stepProgress.uploadStepTime = timestamp;
        appendParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currStep);
        appendParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
        appendParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JSON.toJSONString(stepProgress));

        // The step payload is only attached when a user is logged in, encrypted with the user's key
        UserInfo userInfo = ComponentManager.Companion.getInstance().getAccountProvider().getUserInfo();
        // With no user the request is still sent, only without the payload. In that case currStep
        // and totalStep never reach the server.
        if (userInfo != null) {
            // The user's encryptKey and the timestamp string are the encryption inputs. The same
            // timestamp also goes in requestParams unencrypted.
            String encryptedData = com.syvetor.basis.utils.EncryptUtils.encrypt(appendParams.toString(), userInfo.encryptKey, String.valueOf(timestamp));
            requestParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encryptedData);
        }

        String postParams = NetHelper.buildBody(requestParams, FeatureFlags.isTrackingEnabled());

        JsonPostRequest request = new JsonPostRequest(requestUrl, postParams, listener, errorListener);
        request.setStrictMode(true);

        requestQueue.add(request);
        return RequestCall.wrap(request);
    }

}
