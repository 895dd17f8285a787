/*
 * Contract that the account module implements as an ARouter provider; ComponentManager resolves it
 * at ROUTE_ACCOUNT on every call and throws when none is registered.
 */
package com.syvetor.basis.componentprovider.account

import com.alibaba.android.arouter.facade.template.IProvider
import com.android.volley.Response
import com.syvetor.basis.callback.ResultCallback
import com.syvetor.basis.callbacks.UnaryCallback
import org.json.JSONObject

/**
 * The signed-in user: identity, login state, logout and VIP / subscription state.
 */
interface IAccountService : IProvider {
    fun getUserId(): String?

    fun getUserInfo(): UserInfo?

    fun getToken(): String?

    fun getChannel(): String?

    fun refreshUserInfo()

    fun clear()

    fun checkLogin(callback: ResultCallback<Boolean>)

    /**
     * Takes Volley listeners, so the result arrives as a raw JSONObject or as a VolleyError.
     */
    fun cancelLogout(listener: Response.Listener<JSONObject>, errorListener: Response.ErrorListener)

    fun queryVipState(callback: UnaryCallback<Boolean>)

    fun isPro(): Boolean

    fun isSubscribed(): Boolean

    fun isTrialActive(): Boolean
}
