/*
 * Uploads the result of a user test match as a plain JSON POST. uploadUserTest follows the same
 * path as EventUploader.postEvent: it builds the URL from a decoded path, the base URL and the
 * tracking flag, and starts from the common parameters. It adds three fields copied from the
 * MatchInfo, builds the body with NetHelper.buildBody, enqueues the request and returns it wrapped
 * in RequestCall.
 */
package com.syvetor.main.tracking;

import com.android.volley.Response;
import com.syvetor.basis.model.MatchInfo;
import com.syvetor.basis.net.BaseNetService;
import com.syvetor.basis.net.JsonPostRequest;
import com.syvetor.basis.net.NetHelper;
import com.syvetor.basis.net.RequestCall;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONObject;

public class UserTestUploader extends BaseNetService {
	
	/**
	 * Volatile so double-checked locking never hands another thread a half-built instance.
	 */
	private static volatile UserTestUploader instance;

	protected UserTestUploader() {
		super(AppContextHolder.getContext());
	}

	public static UserTestUploader getInstance() {
		if (instance == null) {
			synchronized (UserTestUploader.class) {
				if (instance == null) {
					instance = new UserTestUploader();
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
     * 上传用户数据的方法
     * @param userTestUploadBean 用户数据
     * @param listener 成功回调
     * @param errorListener 错误回调
     * @return 请求调用
     * @throws Exception 可能的异常
     */
	public RequestCall uploadUserTest(MatchInfo userTestUploadBean, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
		String url = NetHelper.buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}),
				getBaseUrl(), FeatureFlags.isTrackingEnabled());
		JSONObject object = NetHelper.createBaseParams(context);
		
        // 添加用户测试上传信息
        object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userTestUploadBean.isMatch);
        // Values are copied as they stand; JSONObject.put removes the key when the value is null,
        // so a missing owner or testName is simply absent from the body.
        object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userTestUploadBean.owner);
        object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userTestUploadBean.testName);

        JsonPostRequest request = new JsonPostRequest(url,
                NetHelper.buildBody(object, FeatureFlags.isTrackingEnabled()),
                listener,
				errorListener);

        // Response caching is enabled and no retry policy is set, matching EventUploader.
        request.setShouldCache(true);
        requestQueue.add(request);
        return RequestCall.wrap(request);
	}
}
