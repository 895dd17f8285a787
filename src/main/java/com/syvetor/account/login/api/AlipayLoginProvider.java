/*
 * Contract for starting and ending Alipay login, with results delivered through an
 * AlipayLoginCallback.
 */
package com.syvetor.account.login.api;

import android.content.Context;

import com.syvetor.basis.componentprovider.account.alipay.AlipayLoginCallback;

public interface AlipayLoginProvider {
    void loginAlipay(Context context, AlipayLoginCallback callback);
    void logoutAlipay(Context context, AlipayLoginCallback callback);
}
