/*
 * A JavaScript bridge object for a DWebView page, which receives the view and its injection
 * container through WebLifecycle.onCreate. Each @JavascriptInterface method resolves the hosting
 * Activity from the web view's context and does nothing if none is found. One sends the user back
 * to the privacy agreement through the privacy provider; the other records a logout state with the
 * current time in ObserverRegistry. onCreate must run before either method, because both
 * dereference dWebView.
 */
package com.syvetor.gzsyhsdk.web;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.web.InjectJsContainer;
import com.syvetor.basis.componentprovider.web.WebLifecycle;
import com.syvetor.gzsyhsdk.device.control.ObserverRegistry;

import org.json.JSONObject;

import wendu.dsbridge.DWebView;

/**
 * Keep stops shrinking from removing or renaming these methods, which JavaScript calls by name.
 */
@Keep
public class GzSyhWebInterface implements WebLifecycle {

    private DWebView dWebView;
    private InjectJsContainer mInjectJSContainer;


    @Override
    public void onCreate(DWebView webView, InjectJsContainer injectJSContainer) {
        this.dWebView = webView;
        this.mInjectJSContainer = injectJSContainer;
    }

    //返回隐私弹窗
    @JavascriptInterface
    public void backPrivacyAgreementAuthorize(JSONObject jsonObject) {
        Activity activity = ActivityUtils.getActivityByContext(dWebView.getContext());
        if (activity != null) {
            ComponentManager.Companion.getInstance()
                    .getPrivacyProvider().backToPrivacyAgreement(activity);
        }
    }

    //确定注销
    @JavascriptInterface
    public void sureLogoutAccount(JSONObject jsonObject) {
        Activity activity = ActivityUtils.getActivityByContext(dWebView.getContext());
        if (activity != null) {
            // The Activity is only checked for presence here; the registry call itself does not
            // receive it.
            ObserverRegistry.getInstance().applyLogoutState(true,true,System.currentTimeMillis());
        }
    }


    @Override
    public void onDestroy(DWebView view) {
    }


}
