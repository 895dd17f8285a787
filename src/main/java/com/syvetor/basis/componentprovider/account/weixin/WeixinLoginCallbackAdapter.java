/*
 * Abstract WeixinLoginCallback whose three callbacks do nothing, so subclasses override only the
 * outcomes they handle.
 */
package com.syvetor.basis.componentprovider.account.weixin;

public abstract class WeixinLoginCallbackAdapter implements WeixinLoginCallback {

    @Override
    public void onSuccess(WeixinLoginBean weixinLoginBean) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError(String msg) {

    }
}
