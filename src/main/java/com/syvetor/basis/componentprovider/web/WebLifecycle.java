/*
 * Hooks called when a DWebView is created with its InjectJsContainer host, and when it is
 * destroyed.
 */
package com.syvetor.basis.componentprovider.web;

import wendu.dsbridge.DWebView;

public interface WebLifecycle {
    void onCreate(DWebView webView, InjectJsContainer host);

    void onDestroy(DWebView webView);
}
