/*
 * Builds and sends account-related POST requests (Weixin and Alipay login, Weixin binding,
 * profile, info and strategy lookups) through one shared instance. Every method follows the same
 * path: NetHelper.buildUrl joins a decoded path with either getApiPath() or the inherited
 * getBaseUrl(), NetHelper.createBaseParams supplies the common fields, method-specific values are
 * added under decoded keys, and NetHelper.buildBody turns the params into the body. Most methods
 * queue a JsonRequest on the inherited requestQueue and return a RequestCall, while requestCall
 * posts directly through VolleySender. FeatureFlags.isTrackingEnabled() is read again at each URL
 * and body step. Results reach callers only through the listener callbacks, after the method has
 * returned.
 */
package com.syvetor.account.login;

import android.text.TextUtils;

import com.android.volley.Response;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.syvetor.basis.componentprovider.account.weixin.WeixinLoginBean;
import com.syvetor.basis.net.BaseNetService;
import com.syvetor.basis.net.JsonRequest;
import com.syvetor.basis.net.NetHelper;
import com.syvetor.basis.net.RequestCall;
import com.syvetor.basis.net.VolleySender;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.vipgift.StringDecoder;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 该类用于帐号登录相关的网络请求
 */
public class LoginRequester extends BaseNetService {
    /**
     * Created on first use by getInstance and kept for the life of the process.
     */
    private static LoginRequester instance;

    /**
     * Hands the context from AppContextHolder to BaseNetService, so that holder must already have
     * a context when getInstance is first called.
     */
    protected LoginRequester() {
        super(AppContextHolder.getContext());
    }

    /**
     * 获取单例对象
     *
     * @return 返回类实例
     */
    public static synchronized LoginRequester getInstance() {
        // Because getInstance is synchronized on the class, two threads calling it at the same
        // time cannot both see null and build two instances.
        if (instance == null) {
            instance = new LoginRequester();
        }
        return instance;
    }

    @Override
    protected String getHost() {
        // Decoded again on every call rather than cached.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 拼接请求地址时使用的路径
     *
     * @return path string
     */
    protected String getApiPath() {
        // Used as the third buildUrl argument by weixinLogin, alipayLogin, bindWeixin,
        // fetchBasicInfo and fetchAccountInfo. The other queued methods pass getBaseUrl() in that
        // position instead.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 微信账号登录
     *
     * @param weixinLoginBean 帐号信息
     * @param listener        回调函数
     * @param errorListener   错误回调函数
     * @return RequestCall
     */
    public RequestCall weixinLogin(WeixinLoginBean weixinLoginBean, final Response.Listener<JSONObject> listener,
                                   Response.ErrorListener errorListener) throws Exception {
        // The first buildUrl argument is the path for this call. It is combined with getApiPath()
        // rather than NetHelper.getBaseUrl().
        String url = NetHelper.buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), getApiPath(), FeatureFlags.isTrackingEnabled());
        // Base params are created first so the fields below are layered on top of them.
        // JSONObject.put replaces any existing mapping with the same name, so a decoded key that
        // matches a base key takes the bean's value.
        JSONObject params = NetHelper.createBaseParams(context);
        // With Android's org.json, putting a null value removes the key. A bean field left null,
        // for example a missing province, is therefore simply absent from the body.
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), weixinLoginBean.accessToken);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), weixinLoginBean.unionId);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), weixinLoginBean.openId);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), weixinLoginBean.province);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), weixinLoginBean.headImgUrl);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), weixinLoginBean.nickname);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), weixinLoginBean.language);

        // Volley calls listener with the parsed JSON on success and errorListener on failure.
        JsonRequest request = new JsonRequest(url, NetHelper.buildBody(params, FeatureFlags.isTrackingEnabled()), listener, errorListener);
        // Marks the request as eligible for Volley's response cache.
        request.setShouldCache(true);
        // Adding to the queue starts the request asynchronously, so the method returns before
        // either callback runs.
        requestQueue.add(request);
        return RequestCall.wrap(request);
    }

    /**
     * 支付宝登录
     *
     * @param alipayAuthBean 用户信息
     * @param listener       回调函数
     * @param errorListener  错误回调函数
     * @return RequestCall
     */
    public RequestCall alipayLogin(AlipayAuthBean alipayAuthBean, final Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        // Only the two Alipay identifiers are added on top of the base params.
        String url = NetHelper.buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), getApiPath(), FeatureFlags.isTrackingEnabled());
        JSONObject params = NetHelper.createBaseParams(context);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), alipayAuthBean.aliOpenId);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), alipayAuthBean.aliUserId);

        JsonRequest request = new JsonRequest(url, NetHelper.buildBody(params, FeatureFlags.isTrackingEnabled()), listener, errorListener);
        request.setShouldCache(true);
        requestQueue.add(request);
        return RequestCall.wrap(request);
    }

    /**
     * 微信绑定用户信息
     *
     * @param weixinLoginBean 用户信息
     * @param listener        回调函数
     * @param errorListener   错误回调函数
     * @return RequestCall
     */
    public RequestCall bindWeixin(WeixinLoginBean weixinLoginBean, final Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        // Sends the same seven bean fields, in the same order, as weixinLogin. Keep the two in
        // step when a field is added or renamed.
        String url = NetHelper.buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), getApiPath(), FeatureFlags.isTrackingEnabled());
        JSONObject params = NetHelper.createBaseParams(context);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), weixinLoginBean.accessToken);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), weixinLoginBean.unionId);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), weixinLoginBean.openId);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), weixinLoginBean.province);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), weixinLoginBean.headImgUrl);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), weixinLoginBean.nickname);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), weixinLoginBean.language);
        JsonRequest request = new JsonRequest(url, NetHelper.buildBody(params, FeatureFlags.isTrackingEnabled()), listener, errorListener);
        request.setShouldCache(true);
        requestQueue.add(request);
        return RequestCall.wrap(request);
    }

    /**
     * 仅携带基础参数的签名请求
     *
     * @param listener      回调函数
     * @param errorListener 错误回调函数
     * @return RequestCall
     */
    public RequestCall fetchProfile(final Response.Listener<JSONObject> listener,
                                    Response.ErrorListener errorListener) throws Exception {
        // The URL here starts from NetHelper.getBaseUrl(), then the decoded path, with
        // getBaseUrl() in the third slot.
        String baseUrl = NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled());
        String url = NetHelper.buildUrl(baseUrl, StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), FeatureFlags.isTrackingEnabled());
        // No fields are added, so the body carries the base params alone.
        JSONObject param = NetHelper.createBaseParams(context);
        JsonRequest request = new JsonRequest(url, NetHelper.buildBody(param, FeatureFlags.isTrackingEnabled()), listener, errorListener);
        request.setShouldCache(true);
        requestQueue.add(request);
        return RequestCall.wrap(request);
    }

    /**
     * 直接发送请求，不经过请求队列
     *
     * @param listener      回调函数
     * @param errorListener 错误回调函数
     * @return Call
     */
    public Call requestCall(final Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Bypasses requestQueue and setShouldCache and returns the okhttp Call from
        // VolleySender.post. Because no JSONObject.put is made here, this method declares no
        // checked exception.
        String baseUrl = NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled());
        String url = NetHelper.buildUrl(baseUrl, StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), FeatureFlags.isTrackingEnabled());
        // Reads the context from AppContextHolder instead of the inherited context field.
        JSONObject param = NetHelper.createBaseParams(AppContextHolder.getContext());
        return VolleySender.post(url, NetHelper.buildBody(param, FeatureFlags.isTrackingEnabled()),
                listener, errorListener);
    }

    /**
     * 仅携带基础参数的请求
     *
     * @param listener      回调函数
     * @param errorListener 错误回调函数
     * @return RequestCall
     */
    public RequestCall fetchBasicInfo(final Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        // Same structure as fetchAccountInfo. Both send only the base params, so they differ only
        // in the decoded path passed here.
        String url = NetHelper.buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), getApiPath(), FeatureFlags.isTrackingEnabled());
        JSONObject param = NetHelper.createBaseParams(context);
        JsonRequest request = new JsonRequest(url, NetHelper.buildBody(param, FeatureFlags.isTrackingEnabled()), listener, errorListener);
        request.setShouldCache(true);
        requestQueue.add(request);
        return RequestCall.wrap(request);
    }

    /**
     * 仅携带基础参数的请求
     *
     * @param listener      回调函数
     * @param errorListener 错误回调函数
     * @return RequestCall
     */
    public RequestCall fetchAccountInfo(final Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String url = NetHelper.buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), getApiPath(), FeatureFlags.isTrackingEnabled());
        JSONObject param = NetHelper.createBaseParams(context);
        JsonRequest request = new JsonRequest(url, NetHelper.buildBody(param, FeatureFlags.isTrackingEnabled()), listener, errorListener);
        request.setShouldCache(true);
        requestQueue.add(request);
        return RequestCall.wrap(request);
    }

    /**
     * 查询策略信息
     *
     * @param strategy      策略ID
     * @param listener      回调函数
     * @param errorListener 错误回调函数
     * @return RequestCall
     */
    public RequestCall queryByStrategy(int strategy, final Response.Listener<JSONObject> listener, Response.ErrorListener errorListener)
            throws Exception {
        String baseUrl = NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled());
        String url = NetHelper.buildUrl(baseUrl, StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), FeatureFlags.isTrackingEnabled());
        JSONObject params = NetHelper.createBaseParams(context);
        // The strategy is stored as a JSON number, not a string.
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), strategy);

        JsonRequest request = new JsonRequest(url, NetHelper.buildBody(params, FeatureFlags.isTrackingEnabled()), listener, errorListener);
        request.setShouldCache(true);
        requestQueue.add(request);
        return RequestCall.wrap(request);
    }

    /**
     * 提交附加信息
     *
     * @param listener      回调函数
     * @param errorListener 错误回调函数
     * @return RequestCall
     */
    public RequestCall submitWithExtras(final Response.Listener<JSONObject> listener,
                                        Response.ErrorListener errorListener) throws Exception {
        // Kept in a local so the response lambda below can add this same value to the response.
        String baseUrl = NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled());
        String url = NetHelper.buildUrl(baseUrl, StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), FeatureFlags.isTrackingEnabled());
        JSONObject param = NetHelper.createBaseParams(context);
        int vipMemberId = ConfigManager.getInstance().getVersionCode();

        // The value from getVersionCode is added only when it is positive. A result of 0 or below
        // leaves the key out.
        if (vipMemberId > 0) {
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), vipMemberId);
        }

        String uid = ComponentManager.Companion.getInstance().getAccount().getUserId();

        // TextUtils.isEmpty is true for both null and an empty string, so a missing user id leaves
        // the key out.
        if (!TextUtils.isEmpty(uid)) {
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uid);
        }

        // Always added. If getSource returns null, JSONObject.put removes the key instead.
        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ConfigManager.getInstance().getSource());

        // Wraps the caller's listener so the base URL used for this request is written into the
        // response before the caller sees it.
        JsonRequest request = new JsonRequest(url, NetHelper.buildBody(param, FeatureFlags.isTrackingEnabled()), response -> {
            try {
                // 在响应中附上本次请求使用的基础地址
                response.put(StringDecoder.decode(new byte[]{}, new byte[]{}), baseUrl);

            } catch (JSONException ignored) {
            }
            // The ignored JSONException means the caller's listener still runs even if the put
            // failed. In that case it gets the response without the base URL entry.
            listener.onResponse(response);
        }, errorListener);
        request.setShouldCache(true);
        requestQueue.add(request);

        return RequestCall.wrap(request);
    }
}
