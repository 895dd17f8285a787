/*
 * Abstract AccountListener with empty bodies for six callbacks (login start, success, error,
 * cancel, logout, token expiry), so subclasses override only the ones they need.
 */
package com.syvetor.basis.componentprovider.account;

public abstract class AccountListenerAdapter implements AccountListener{
    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginError() {

    }

    @Override
    public void onLoginCancel() {

    }

    @Override
    public void onLogout() {

    }

    @Override
    public void onTokenExpired() {

    }

    @Override
    public void onLoginStart() {

    }
}
