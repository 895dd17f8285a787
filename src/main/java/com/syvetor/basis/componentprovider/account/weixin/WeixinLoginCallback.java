/*
 * Receives a Weixin login outcome: the login bean on success, a message string on error, or a
 * cancel signal.
 */
package com.syvetor.basis.componentprovider.account.weixin;

import com.syvetor.vipgift.StringDecoder;

public interface WeixinLoginCallback {

    String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    void onSuccess(WeixinLoginBean weixinLoginBean);

    void onCancel();

    void onError(String msg);
}
