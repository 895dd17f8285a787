/*
 * Exposes the signed-in user to other modules as the ARouter provider at
 * ComponentManager.ROUTE_ACCOUNT. It reads identity from the LoginManager singleton and the
 * channel from preferences. getUserId and getToken both come from getUserInfo, so they are null
 * together. Login checks and refreshes go through LoginManager.login, and the profile request goes
 * through LoginRequester. init does nothing, so the service needs no setup once ARouter builds it.
 */
package com.syvetor.account.login;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syvetor.account.constants.AccountKeys;
import com.syvetor.basis.callback.ResultCallback;
import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.IAccountService;
import com.syvetor.basis.componentprovider.account.LoginCallback;
import com.syvetor.basis.componentprovider.account.UserInfo;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.PrefsEditor;

import org.json.JSONObject;

/**
 * The account service: the signed-in user as {@link LoginManager} keeps it. No VIP or subscription is
 * known to the account, so those checks answer no.
 */
@Route(path = ComponentManager.ROUTE_ACCOUNT)
public class AccountService implements IAccountService {

    @Override
    public void init(Context context) {
    }

    @Override
    public String getUserId() {
        UserInfo userInfo = getUserInfo();
        // Null when LoginManager holds no user; otherwise the id field as stored, which can itself
        // be null.
        return userInfo == null ? null : userInfo.userId;
    }

    @Override
    public UserInfo getUserInfo() {
        return LoginManager.getInstance().getUserInfo();
    }

    /** The session is the user id the server handed out. */
    @Override
    public String getToken() {
        return getUserId();
    }

    /** The activity channel last reported by {@link LoginManager#reportActivityChannel}. */
    @Override
    public String getChannel() {
        // The null default means a key that was never written yields null.
        return PrefsEditor.getInstance(AppContextHolder.getContext())
                .getString(AccountKeys.ApiKeys.activityChannelKey, null);
    }

    @Override
    public void refreshUserInfo() {
        // Passes no callback, so nothing reports back to the caller; checkLogin is the form that
        // delivers a result.
        LoginManager.getInstance().login(null);
    }

    /** Drops the session kept in memory; LoginManager's own logout calls this. */
    @Override
    public void clear() {
        LoginManager.resetInstance();
    }

    @Override
    public void checkLogin(ResultCallback<Boolean> callback) {
        LoginManager.getInstance().login(new LoginCallback() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                // A success that carries no user still counts as not logged in.
                callback.onResult(userInfo != null);
            }

            @Override
            public void onError(String msg) {
                // The error message is dropped, and every error maps to false.
                callback.onResult(false);
            }
        });
    }

    @Override
    public void cancelLogout(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        try {
            // Volley delivers the server's answer to the two listeners. An exception thrown while
            // building or queuing the request is wrapped in a VolleyError and passed to
            // errorListener, so the caller hears back through the same listener either way.
            LoginRequester.getInstance().fetchProfile(listener, errorListener);
        } catch (Exception e) {
            errorListener.onErrorResponse(new VolleyError(e));
        }
    }

    @Override
    public void queryVipState(UnaryCallback<Boolean> callback) {
        // Answers synchronously, before queryVipState returns.
        callback.invoke(false);
    }

    @Override
    public boolean isPro() {
        return false;
    }

    @Override
    public boolean isSubscribed() {
        return false;
    }

    @Override
    public boolean isTrialActive() {
        return false;
    }
}
