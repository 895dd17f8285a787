/*
 * A WebLifecycle hook kept intact by @Keep. onCreate stores the web view and JS injector passed
 * in. onDestroy does nothing, so both fields stay set after it runs.
 */
package com.syvetor.hongbao.web;

import androidx.annotation.Keep;

import com.syvetor.basis.componentprovider.web.InjectJsContainer;
import com.syvetor.basis.componentprovider.web.WebLifecycle;

import wendu.dsbridge.DWebView;

@Keep
public class HBWebInterface implements WebLifecycle {

    private DWebView dWebView;
    private InjectJsContainer injectJSContainer;

    @Override
    public void onCreate(DWebView webView, InjectJsContainer js) {
        this.dWebView = webView;
        this.injectJSContainer = js;
    }

    @Override
    public void onDestroy(DWebView dWebView) {

    }
}
