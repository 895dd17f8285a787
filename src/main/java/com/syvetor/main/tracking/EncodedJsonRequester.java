/*
 * Sends tracking payloads as POST requests whose business data is wrapped into one Base64 text
 * field. Both public methods follow the same path. Each builds the URL from a decoded path, the
 * base URL and the tracking flag, then starts from the common parameters. encodePayload then
 * stamps three shared fields onto the caller's object and encodes it, the result goes under one
 * key, and a JsonPostRequest is added to the inherited request queue. postWithSequence differs
 * only in first adding a sequence number from ConfigManager and in keeping the request's default
 * retry policy.
 */
package com.syvetor.main.tracking;

import android.util.Base64;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.syvetor.basis.constants.StorageConfig;
import com.syvetor.basis.net.BaseNetService;
import com.syvetor.basis.net.JsonPostRequest;
import com.syvetor.basis.net.NetHelper;
import com.syvetor.basis.net.RequestCall;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.vipgift.StringDecoder;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class EncodedJsonRequester extends BaseNetService {

    /**
     * Volatile so that a thread reading this outside the lock during double-checked locking never
     * sees a reference to a half-built instance.
     */
    private static volatile EncodedJsonRequester instance;

    private EncodedJsonRequester() {
        super(AppContextHolder.getContext());
    }

    public static EncodedJsonRequester getInstance() {
        if (instance == null) {
            synchronized (EncodedJsonRequester.class) {
                if (instance == null) {
                    instance = new EncodedJsonRequester();
                }
            }
        }
        return instance;
    }

    // 补充公共字段后编码为 Base64 字符串，失败时返回原始 JSON
    private String encodePayload(JSONObject jsonObject) {
        // Mutates the caller's object in place: the index path, device id and current time in
        // milliseconds are put before encoding. A caller that reuses the object has those keys
        // overwritten with new values.
        String encodedContent;
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StorageConfig.indexPath);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NetHelper.getDeviceId(context));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            byte[] jsonBytes = jsonObject.toString().getBytes();
            // Flag 3 is NO_PADDING | NO_WRAP, so this first pass drops trailing '=' and line
            // breaks; for example, 5 JSON bytes give 7 characters instead of 8.
            byte[] encryptedBytes = Base64.encode(jsonBytes, 3);
            // The first result is encoded a second time, keeping padding but still without line
            // breaks, so reading the JSON back takes two Base64 decodes.
            byte[] base64Bytes = Base64.encode(encryptedBytes, Base64.NO_WRAP);
            encodedContent = new String(base64Bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the raw JSON text is sent instead, and it may already hold some of
            // the added fields if the exception came part way through.
            return jsonObject.toString();
        }
        return encodedContent;
    }

    @Override
    protected String getHost() {
        // Supplies this service's host; the value is produced at runtime by StringDecoder rather
        // than held as a literal.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 以编码格式发送请求
     * @param jsonObject 请求参数
     * @param listener 成功回调
     * @param errorListener 错误回调
     * @return 请求调用
     * @throws Exception 可能的异常
     */
    public RequestCall postEncoded(JSONObject jsonObject,
                                   Response.Listener<JSONObject> listener,
                                   Response.ErrorListener errorListener) throws Exception {
        // The tracking flag is read here and read again when the body is built.
        String url = NetHelper.buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}),
                getBaseUrl(), FeatureFlags.isTrackingEnabled());

        JSONObject params = NetHelper.createBaseParams(context);
        String encodedContent = encodePayload(jsonObject);
        // Only the encoded string becomes a request parameter, so the caller's fields travel
        // inside it rather than as top-level keys.
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encodedContent);

        JsonPostRequest request = new JsonPostRequest(url,
                NetHelper.buildBody(params, FeatureFlags.isTrackingEnabled()),
                listener,
                errorListener);

        request.setShouldCache(true);
        // 5000 ms timeout with zero retries and no backoff multiplier, so a timed-out request is
        // reported once to errorListener rather than being resent.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 0, 0.0F));

        requestQueue.add(request);
        return RequestCall.wrap(request);
    }

    /**
     * 发送带有序列号的编码请求
     * @param jsonObject 请求参数
     * @param listener 成功回调
     * @param errorListener 错误回调
     * @return 请求调用
     * @throws Exception 可能的异常
     */
    public RequestCall postWithSequence(JSONObject jsonObject,
                                        Response.Listener<JSONObject> listener,
                                        Response.ErrorListener errorListener) throws Exception {
        String url = NetHelper.buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}),
                getBaseUrl(), FeatureFlags.isTrackingEnabled());

        JSONObject params = NetHelper.createBaseParams(context);
        // 添加序列号
        int sequence = ConfigManager.getInstance().nextSequence();
        // The sequence is put on the caller's object before encodePayload, so it ends up inside
        // the Base64 text rather than beside it.
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sequence);

        // 编码业务数据
        String encodedContent = encodePayload(jsonObject);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encodedContent);

        JsonPostRequest request = new JsonPostRequest(url,
                NetHelper.buildBody(params, FeatureFlags.isTrackingEnabled()),
                listener,
                errorListener);

        // Unlike postEncoded, no retry policy is set here, so the request keeps whatever policy it
        // carries by default.
        request.setShouldCache(true);
        requestQueue.add(request);
        return RequestCall.wrap(request);
    }
}
