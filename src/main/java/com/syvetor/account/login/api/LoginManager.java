/*
 * Acts as one entry point for WeChat and Alipay login, implementing all three provider interfaces
 * on a single lazily created instance. Each call resolves an Activity from the given context,
 * falling back to the tracked top activity, checks that the target app is installed, then hands
 * off to WeixinLoginHelper or AlipayLoginHelper. Results reach the caller's callback
 * asynchronously. loginWithTitle layers the simpler LoginCallback over loginWeixin.
 */
package com.syvetor.account.login.api;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.account.alipay.AlipayLoginHelper;
import com.syvetor.account.alipay.WeixinLoginHelper;
import com.syvetor.basis.componentprovider.account.alipay.AlipayLoginCallback;
import com.syvetor.basis.componentprovider.account.weixin.WeixinLoginBean;
import com.syvetor.basis.componentprovider.account.weixin.WeixinLoginCallback;
import com.syvetor.basis.componentprovider.account.weixin.WeixinLoginCallbackAdapter;
import com.syvetor.basis.componentprovider.account.other.LoginCallback;
import com.syvetor.basis.utils.ActivityTracker;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.vipgift.StringDecoder;

public class LoginManager implements WeixinLoginProvider, AlipayLoginProvider, TitledLoginProvider {
    /**
     * The JVM creates INSTANCE on the first getInstance call, and class initialization makes that
     * creation thread-safe without locks.
     */
    private static class InstanceHolder {
        private final static LoginManager INSTANCE = new LoginManager();
    }

    public static LoginManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private LoginManager() {

    }

    @Override
    public void loginWeixin(Context context, WeixinLoginCallback callback) {
        // A null context, or one with no activity and no tracked top activity, ends the call
        // silently; the callback is never invoked.
        if (context == null) return;

        // The Umeng calls need an Activity, so a non-activity context falls back to the activity
        // currently on top.
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityTracker.getInstance().getTopActivity();
            if (activity == null) {
                return;
            }
        }

        // Without WeChat installed the helper is never reached and the caller gets an error
        // message at once.
        if (!AppContextHolder.isWeixinInstalled(activity)) {
            callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        WeixinLoginHelper.fetchWeixinInfo(activity, callback);
    }

    @Override
    public void logoutWeixin(Context context, WeixinLoginCallback callback) {
        if (context == null) return;

        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityTracker.getInstance().getTopActivity();
            if (activity == null) {
                return;
            }
        }
        // Logout, unlike login, does no installation check.
        WeixinLoginHelper.unbindWeixin(activity, callback);
    }

    @Override
    public void loginWithTitle(String title, Context context, @Nullable LoginCallback callback) {
        // When WeChat is missing the method returns without calling the callback.
        if(AppContextHolder.isWeixinInstalled(context)) {
            if(callback != null) {
                // This reports the chosen login style before the WeChat login has started;
                // failures can still follow as onError.
                callback.onSuccess(LoginCallback.LOGIN_STYLE.WEIXIN);
            }
            loginWeixin(context, new WeixinLoginCallbackAdapter() {
                @Override
                public void onSuccess(WeixinLoginBean bean) {
                    // Success goes only to the adapter's default handling; the LoginCallback hears
                    // nothing beyond the earlier style report.
                    super.onSuccess(bean);
                }

                @Override
                public void onCancel() {
                    super.onCancel();
                    if(callback != null) {
                        // Cancel and error both map to the same argument-less onError, so the
                        // caller cannot tell them apart.
                        callback.onError();
                    }
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    if(callback != null) {
                        callback.onError();
                    }
                }
            });
        }
    }

    @Override
    public void loginAlipay(Context context, AlipayLoginCallback callback) {
        if (context == null) return;

        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityTracker.getInstance().getTopActivity();
            if (activity == null) {
                return;
            }
        }
        if (!AppContextHolder.isAlipayInstalled()) {
            callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        //alipay 登录
        AlipayLoginHelper.login(activity, callback);
    }

    @Override
    public void logoutAlipay(Context context, AlipayLoginCallback callback) {

    }
}
