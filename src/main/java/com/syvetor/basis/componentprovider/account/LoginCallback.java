/*
 * Receives a login result: the user info on success, or an error message.
 */
package com.syvetor.basis.componentprovider.account;

public interface LoginCallback {
    void onSuccess(UserInfo userInfo);

    void onError(String msg);
}
