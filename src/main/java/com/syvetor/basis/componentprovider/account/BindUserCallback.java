/*
 * Receives the outcome of binding a user: the bind info, or an error message.
 */
package com.syvetor.basis.componentprovider.account;

public interface BindUserCallback {
    void onSuccess(UserBindInfo userBindInfo);

    void onError(String msg);
}
