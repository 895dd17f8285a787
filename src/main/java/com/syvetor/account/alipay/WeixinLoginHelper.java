/*
 * Wraps the Umeng social API for WeChat: one method removes the app's WeChat authorization and the
 * other fetches the user's WeChat profile. Each turns the asynchronous UMAuthListener events into
 * calls on a WeixinLoginCallback, which may be null. Both methods act on the activity they are
 * given and share no state.
 */
package com.syvetor.account.alipay;

import android.app.Activity;

import com.syvetor.basis.componentprovider.account.weixin.WeixinLoginBean;
import com.syvetor.basis.componentprovider.account.weixin.WeixinLoginCallback;
import com.syvetor.vipgift.StringDecoder;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Holds only static helpers; LoginManager resolves the activity and checks that WeChat is
 * installed before login reaches here.
 */
public class WeixinLoginHelper {
    /**
     * The outcome arrives later through the listener, not as a return value.
     */
    public static void unbindWeixin(Activity activity, WeixinLoginCallback callback) {
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // Removing authorization yields no profile, so success is reported with a null
                // bean.
                if(callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // The Throwable is not forwarded; the callback gets only the fixed decoded
                // message.
                if(callback != null) {
                    callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                if(callback != null) {
                    callback.onCancel();
                }
            }
        });
    }
    /**
     * The profile arrives asynchronously in onComplete as a string map, which is copied into a
     * WeixinLoginBean.
     */
    public static void fetchWeixinInfo(Activity activity, WeixinLoginCallback callback) {
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }


            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});

                // The bean is built only when there is a receiver; with a null callback the result
                // map is ignored.
                if(callback != null) {
                    WeixinLoginBean bean = new WeixinLoginBean();
                    // Each field is looked up in the SDK result map by a decoded key; a key absent
                    // from the map leaves that field null instead of failing.
                    bean.accessToken = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    bean.unionId = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    bean.sex = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    bean.country = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    bean.city = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    bean.openId = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    bean.language = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    bean.province = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    bean.nickname = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    bean.headImgUrl = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    bean.refreshToken = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    callback.onSuccess(bean);
                }
            }
            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});

                if(callback != null) {
                    // The message joins a decoded prefix, the numeric action code, a decoded
                    // separator and the exception text; a null t adds an empty string instead of
                    // throwing.
                    callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}) + action + StringDecoder.decode(new byte[]{}, new byte[]{}) + (t == null ? "":t.getMessage()));
                }
            }
            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});

                // Cancel is passed on without detail, as in unbindWeixin.
                if(callback != null) {
                    callback.onCancel();
                }

            }
        });
    }
}
