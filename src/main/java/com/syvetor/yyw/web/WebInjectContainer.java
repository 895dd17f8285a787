package com.syvetor.yyw.web;

import com.syvetor.basis.componentprovider.main.callback.ProgressCallback;
import com.syvetor.basis.componentprovider.syh.AdListener;
import com.syvetor.basis.componentprovider.web.InjectJsContainer;

/**
 * A web page host that can report the outer page's status and show a splash ad for the page's scripts.
 */
public interface WebInjectContainer extends InjectJsContainer {
    void requestOuterPageStatus(ProgressCallback callback);

    void showSplashAd(String position, boolean useProxy, AdListener listener);
}
