/*
 * Receives an Alipay authorization's outcome: a bean on success, a cancel, or an error message.
 */
package com.syvetor.basis.componentprovider.account.alipay;

public interface AlipayAuthCallback {
    void onSuccess(AlipayAuthBean alipayAuthBean);

    void onCancel();

    void onError(String msg);
}
