/*
 * Uploads a single event as a plain JSON POST and is the sender EventReporter calls. postEvent
 * builds the URL from a decoded path, the base URL and the tracking flag. It adds the event's name
 * and value to the common parameters, wraps them with NetHelper.buildBody, and adds the request to
 * the inherited queue. Outcomes reach the caller only through the two listeners.
 */
package com.syvetor.main.tracking;

import com.android.volley.Response;
import com.syvetor.basis.model.EventEntry;
import com.syvetor.basis.net.BaseNetService;
import com.syvetor.basis.net.JsonPostRequest;
import com.syvetor.basis.net.NetHelper;
import com.syvetor.basis.net.RequestCall;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONObject;

public class EventUploader extends BaseNetService {

    private static volatile EventUploader instance;

    /**
     * Protected rather than private, yet getInstance only creates this exact class.
     */
    protected EventUploader() {
        super(AppContextHolder.getContext());
    }

    public static EventUploader getInstance() {
        if (instance == null) {
            synchronized (EventUploader.class) {
                if (instance == null) {
                    instance = new EventUploader();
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
     * 上报事件的方法
     * @param eventBean 事件数据
     * @param listener 成功回调
     * @param errorListener 错误回调
     * @return 请求调用
     * @throws Exception 可能的异常
     */
    public RequestCall postEvent(EventEntry eventBean,
                                 Response.Listener<JSONObject> listener,
                                 Response.ErrorListener errorListener) throws Exception {
        String url = NetHelper.buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}),
                getBaseUrl(), FeatureFlags.isTrackingEnabled());

        JSONObject params = NetHelper.createBaseParams(context);

        // Name and value are sent as separate top-level fields, unlike EncodedJsonRequester, which
        // wraps its payloads in Base64.
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventBean.eventName);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventBean.eventValue);

        JsonPostRequest request = new JsonPostRequest(url,
                NetHelper.buildBody(params, FeatureFlags.isTrackingEnabled()),
                listener,
                errorListener);

        // No retry policy is set, so the request's default applies. Any failure goes to
        // errorListener, which EventReporter uses to free the pending key.
        request.setShouldCache(true);
        requestQueue.add(request);
        return RequestCall.wrap(request);
    }
}
