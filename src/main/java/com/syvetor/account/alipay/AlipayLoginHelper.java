/*
 * Runs an Alipay login: it gets account data from LoginRequester, decrypts the auth string it
 * carries, passes that string to the Alipay SDK's AuthTask, and parses the returned map with
 * AlipayAuthResult. The parsed status and fields select one of onSuccess, onCancel or onError,
 * each called through a null-checked notify helper.
 */
package com.syvetor.account.alipay;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import com.alipay.sdk.app.AuthTask;
import com.syvetor.account.login.LoginRequester;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthCallback;
import com.syvetor.basis.utils.CipherUtils;
import com.syvetor.vipgift.StringDecoder;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

public class AlipayLoginHelper {
    private static final String RESPONSE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * These three statuses are compared with the parsed resultStatus to choose the outcome branch
     * in login.
     */
    private static final String SUCCESS_STATUS = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String CANCELLED_STATUS = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ERROR_STATUS = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PROCESSING_STATUS = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Both result-code constants are compared with the value AlipayAuthResult exposes through
     * getNickname.
     */
    private static final String RESULT_CODE_OK = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ERROR_RESULT_CODE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String AUTH_TYPE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void login(Activity activity, AlipayAuthCallback callback) {
        try {
            // Everything below runs in the success callback of fetchAccountInfo, so the outer
            // catch reaches it only if that callback runs before fetchAccountInfo returns.
            LoginRequester.getInstance().fetchAccountInfo(data -> {
                JSONObject resp = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (resp == null) {
                    notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // optString yields an empty string for a missing key, which the isEmpty check
                // below turns into an error callback.
                String alipayAuthInfo = resp.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                resp.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (TextUtils.isEmpty(alipayAuthInfo)) {
                    notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // The auth info is Base64 text of encrypted bytes: it is Base64-decoded, decrypted
                // by CipherUtils, then read as UTF-8 to give the SDK's request string.
                byte[] decoded = CipherUtils.decrypt(Base64.decode(alipayAuthInfo, Base64.DEFAULT));
                String authRequestInfo = new String(decoded, StandardCharsets.UTF_8);
                AuthTask authTask = new AuthTask(activity);
                // authV2 returns the SDK's result map; true turns on the SDK's loading indicator.
                Map<String, String> result = authTask.authV2(authRequestInfo, true);
                // Passing true makes the parser strip the surrounding markers from each extracted
                // value.
                AlipayAuthResult authResult = new AlipayAuthResult(result, true);
                String resultStatus = authResult.getResultStatus();
                // Success needs both the matching status and the matching code, and then a
                // non-empty user id and auth code; if either is missing, an error is still
                // reported.
                if (TextUtils.equals(resultStatus, SUCCESS_STATUS) && TextUtils.equals(authResult.getNickname(), RESULT_CODE_OK)) {
                    if (TextUtils.isEmpty(authResult.getUserId()) || TextUtils.isEmpty(authResult.getAuthCode())) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        notifySuccess(callback, new AlipayAuthBean(authResult.getUserId(), authResult.getAuthCode()));
                    }
                } else if (TextUtils.equals(resultStatus, CANCELLED_STATUS)) {
                    notifyCancel(callback);
                } else if (TextUtils.equals(resultStatus, ERROR_STATUS)) {
                    notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (TextUtils.equals(authResult.getNickname(), ERROR_RESULT_CODE)) {
                    notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }, error -> notifyError(callback, error.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static void notifySuccess(AlipayAuthCallback callback, AlipayAuthBean alipayAuthBean) {
        if (callback != null) callback.onSuccess(alipayAuthBean);
    }

    private static void notifyCancel(AlipayAuthCallback callback) {
        if (callback != null) callback.onCancel();
    }

    /**
     * A null callback drops the outcome without notice; the same check guards the success and
     * cancel helpers.
     */
    private static void notifyError(AlipayAuthCallback callback, String msg) {
        if (callback != null) callback.onError(msg);
    }
}
