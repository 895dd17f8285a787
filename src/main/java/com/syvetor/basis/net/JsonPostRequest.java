/*
 * Relaxes JsonRequest's parsing. By default a reply that is not a JSON object is delivered as a
 * success carrying an empty JSONObject, so the listener runs instead of the error listener.
 * setStrictMode(true) keeps the parse error.
 */
package com.syvetor.basis.net;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONObject;

/**
 * POST 一段 JSON 文本的请求；非严格模式下无法解析的应答按空对象交付
 */
public class JsonPostRequest extends JsonRequest {

    /**
     * False by default. Volley reads it when the response is parsed, so it must be set before the
     * request is queued.
     */
    private boolean strictMode;

    public JsonPostRequest(String url, String body, Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener) {
        super(url, body, listener, errorListener);
    }

    /**
     * 严格模式：应答不是 JSON 对象时作为错误交付
     */
    public void setStrictMode(boolean strictMode) {
        this.strictMode = strictMode;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        Response<JSONObject> parsed = super.parseNetworkResponse(response);
        if (parsed.isSuccess() || strictMode) {
            return parsed;
        }
        // The cache headers still come from the real response, so Volley caches the empty object
        // under them.
        return Response.success(new JSONObject(), HttpHeaderParser.parseCacheHeaders(response));
    }
}
