/*
 * Reports which login style succeeded, with WEIXIN as the only style, or reports an error.
 */
package com.syvetor.basis.componentprovider.account.other;

public interface LoginCallback {
    enum LOGIN_STYLE {
        WEIXIN
    }

    void onSuccess(LOGIN_STYLE style);

    void onError();
}
