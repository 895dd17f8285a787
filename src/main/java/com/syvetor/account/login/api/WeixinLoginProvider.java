/*
 * Contract for WeChat login and logout from a context, with outcomes delivered to a
 * WeixinLoginCallback.
 */
package com.syvetor.account.login.api;

import android.content.Context;

import com.syvetor.basis.componentprovider.account.weixin.WeixinLoginCallback;

public interface WeixinLoginProvider {
    void loginWeixin(Context context, WeixinLoginCallback callback);
    void logoutWeixin(Context context, WeixinLoginCallback callback);
}
