/*
 * Fetches the app's activation status with a POST request and checks the reply before handing its
 * inner data object to the caller. requestStatus builds the URL and body through NetHelper, adds
 * the manager's request parameter and sends them with VolleySender. handleResult wraps that call
 * and routes a rejected reply to the error listener. checkStatus starts its work inside the
 * login-check callback. It then either goes straight to handleResult, or, when the cached flag is
 * true, answers at once with a locally built object and still sends the request through
 * handleResult with no listeners.
 */
package com.syvetor.gzsyhsdk.activate;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syvetor.basis.callback.ResultCallback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.net.BaseNetService;
import com.syvetor.basis.net.NetHelper;
import com.syvetor.basis.net.VolleySender;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.basis.utils.MmkvCacheManager;
import com.syvetor.gzsyhsdk.core.GZSyhManager;
import com.syvetor.gzsyhsdk.init.SdkInitializer;
import com.syvetor.vipgift.StringDecoder;
import com.tencent.mmkv.MMKV;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 激活请求
 *
 */
public class ActivateRequest extends BaseNetService {

    @Override
    protected String getHost() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The store is fetched once per instance, and lastRequestTime is read from it during
     * construction, falling back to 0 when the key is absent.
     */
    private final MMKV storage = MmkvCacheManager.getInstance().getStore(StringDecoder.decode(new byte[]{}, new byte[]{}));
    private long lastRequestTime = storage.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

    /**
     * Protected, so instances come from this package or subclasses; the base service always gets
     * the application-wide context from AppContextHolder.
     */
    protected ActivateRequest() {
        super(AppContextHolder.getContext());
    }

    /**
     * 请求激活状态（不检查登录状态）
     */
    public Call requestStatus(Response.Listener<JSONObject> successListener,
                              Response.ErrorListener errorListener) {
        // The tracking flag is read again on each call, so the prefix, URL and body encoding
        // follow its current value rather than a value captured at construction.
        String envPrefix = NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled());
        String url = NetHelper.buildUrl(envPrefix, StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), FeatureFlags.isTrackingEnabled());
        JSONObject jsonObject = NetHelper.createBaseParams(AppContextHolder.getContext());
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GZSyhManager.Companion.getInstance().getRequestParam());
        } catch (JSONException e) {
            // 参数写入失败时照常发送请求
        }
        // The Call is returned so a direct caller can keep or cancel it; handleResult drops it.
        return VolleySender.post(url, NetHelper.buildBody(jsonObject, FeatureFlags.isTrackingEnabled()), successListener, errorListener);
    }

    /**
     * Transport failures reach errorListener directly through requestStatus, while the three
     * content checks below each report through it only when it is non-null. With null listeners,
     * as in the background call from checkStatus, every outcome is discarded.
     */
    private void handleResult(Response.Listener<JSONObject> successListener,
                              Response.ErrorListener errorListener) {
        requestStatus(response -> {
            // 判断是否成功
            if (!response.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // 不能拿到正常数据，取消回调
                if (errorListener != null) {
                    errorListener.onErrorResponse(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                return;
            }
            // has() passes even when the key maps to a non-object value such as a string;
            // optJSONObject returns null in that case, so this second guard is still needed.
            JSONObject data_obj = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (data_obj == null) {
                // 不能拿到正常数据，取消回调
                if (errorListener != null) {
                    errorListener.onErrorResponse(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                return;
            }

            // 关停判断
            if (data_obj.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                if (errorListener != null) {
                    errorListener.onErrorResponse(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                return;
            }

            StringDecoder.decode(new byte[]{}, new byte[]{});
            String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + response;

            // 正常逻辑
            if (successListener != null) {
                // Only the inner data object is passed on, not the whole response.
                successListener.onResponse(data_obj);
            }
        }, errorListener);
    }

    /**
     * 检查激活状态（自动判断登录状态）
     */
    public void checkStatus(Response.Listener<JSONObject> successListener,
                            Response.ErrorListener errorListener) {
        // 检查登录状态
        ComponentManager.Companion.getInstance().getLoginService().checkLogin(new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean isLogin) {
                // The branch depends only on this cached Boolean: null and false both take the
                // network path, and only true builds the immediate answer.
                Boolean cacheValue = SdkInitializer.readCachedFlag();
                if (cacheValue == null || !cacheValue) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    handleResult(successListener, errorListener);
                    return;
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                try {
                    // successListener is called here without a null check, so a
                    // NullPointerException from it ends up in the catch block, as does a
                    // JSONException from put.
                    JSONObject result = new JSONObject();
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // 直接返回，无论是否登录
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    successListener.onResponse(result);
                    // 后处理，用于更新状态缓存
                    handleResult(null, null);
                } catch (Exception e) {
                    // The fallback calls the real listeners through the network path, so if
                    // onResponse threw after it had started running, the caller can receive a
                    // second result.
                    handleResult(successListener, errorListener);
                }
            }
        });
    }
}
