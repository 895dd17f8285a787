// Stand-in for com.umeng.socialize.UMShareAPI (Umeng share SDK, not served by any registry); not the real library: third-party sign-in is not rebuilt, so it asks WeChat itself and answers with what WeChat hands back, on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * No sign-in service stands behind this build. Removing an authorization succeeds (none is kept).
 * Asking for the user's profile sends WeChat a {@link SendAuth.Req} and waits for the answer that WeChat
 * hands to the app's {@code WXCallbackActivity}; without WeChat it fails at once. Callbacks come on the
 * main thread, onStart first.
 */
public final class UMShareAPI {

    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;
    private static volatile UMShareAPI instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private UMAuthListener pending;
    private SHARE_MEDIA pendingPlatform;

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        if (instance == null) {
            synchronized (UMShareAPI.class) {
                if (instance == null) {
                    instance = new UMShareAPI();
                }
            }
        }
        return instance;
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        main.post(() -> {
            listener.onStart(platform);
            listener.onComplete(platform, ACTION_DELETE, Collections.<String, String>emptyMap());
        });
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        main.post(() -> {
            listener.onStart(platform);
            IWXAPI api = WXAPIFactory.createWXAPI(activity, null, false);
            if (!api.isWXAppInstalled()) {
                listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException("WeChat is not installed"));
                return;
            }
            pending = listener;
            pendingPlatform = platform;
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            api.sendReq(req);
        });
    }

    /** WeChat's answer to the pending profile request, as {@code WXCallbackActivity} receives it. */
    public void deliver(BaseResp resp) {
        UMAuthListener listener = pending;
        if (!(resp instanceof SendAuth.Resp) || listener == null) {
            return;
        }
        pending = null;
        SendAuth.Resp auth = (SendAuth.Resp) resp;
        if (auth.errCode == BaseResp.ErrCode.ERR_OK) {
            Map<String, String> data = new HashMap<>();
            data.put("code", auth.code);
            data.put("lang", auth.lang);
            data.put("country", auth.country);
            listener.onComplete(pendingPlatform, ACTION_GET_PROFILE, data);
        } else if (auth.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            listener.onCancel(pendingPlatform, ACTION_GET_PROFILE);
        } else {
            listener.onError(pendingPlatform, ACTION_GET_PROFILE, new IllegalStateException(auth.errStr));
        }
    }
}
