/*
 * POSTs JSON text through one shared OkHttpClient and delivers the result through Volley's
 * listener types. The call runs on OkHttp's threads, and both listeners are posted to the main
 * looper, so they run on the UI thread. A reply counts as success only when its status is 2xx and
 * its body parses as a JSON object. Otherwise the error listener gets a VolleyError carrying the
 * body text, or the IOException on network failure.
 */
package com.syvetor.basis.net;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 以 OkHttp POST 一段 JSON 文本，应答以 Volley 的回调形式在主线程交付：
 * 2xx 且为 JSON 对象时交给 listener，否则交给 errorListener（错误信息为应答正文或异常）
 */
public class VolleySender {

    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    /**
     * One client for every post, so the connection pool and threads are shared.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Call post(String url, String body, final Response.Listener<JSONObject> listener,
                            final Response.ErrorListener errorListener) {
        // The body is sent with content type application/json; charset=utf-8.
        Request request = new Request.Builder().url(url).post(RequestBody.create(JSON_TYPE, body)).build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(errorListener, new VolleyError(e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                String text;
                // try-with-resources closes the body after it is read; a null body is treated as
                // "".
                try (ResponseBody responseBody = response.body()) {
                    text = responseBody == null ? "" : responseBody.string();
                }
                // A 500 with body "oops" becomes VolleyError("oops"). No NetworkResponse is
                // attached, so the listener cannot read the status code.
                if (!response.isSuccessful()) {
                    deliverError(errorListener, new VolleyError(text));
                    return;
                }
                try {
                    JSONObject json = new JSONObject(text);
                    // Parsing happens on OkHttp's thread; only the delivery moves to the main
                    // thread.
                    mainHandler.post(() -> listener.onResponse(json));
                } catch (JSONException e) {
                    deliverError(errorListener, new VolleyError(text));
                }
            }
        });
        // The caller can cancel through the returned Call; OkHttp then reports onFailure, which
        // still reaches errorListener.
        return call;
    }

    private static void deliverError(Response.ErrorListener errorListener, VolleyError error) {
        mainHandler.post(() -> errorListener.onErrorResponse(error));
    }
}
