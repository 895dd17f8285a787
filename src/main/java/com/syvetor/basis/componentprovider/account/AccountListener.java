/*
 * Callbacks for the stages of a login: start, success, error, cancel, logout and token expiry.
 */
package com.syvetor.basis.componentprovider.account;

public interface AccountListener {
    void onLoginSuccess();

    void onLoginError();

    void onLoginCancel();

    void onLogout();

    void onTokenExpired();

    void onLoginStart();
}
