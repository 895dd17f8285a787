/*
 * Contract for a login that is started with a title and reports through LoginCallback.
 */
package com.syvetor.account.login.api;

import android.content.Context;

import com.syvetor.basis.componentprovider.account.other.LoginCallback;

public interface TitledLoginProvider {
    void loginWithTitle(String title, Context context, LoginCallback callback);
}
