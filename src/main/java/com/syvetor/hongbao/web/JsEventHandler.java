/*
 * Singleton JSON callback. The holder class is initialized on the first getInstance call, which
 * creates the single instance. Each result ignores its JSON payload and reports a home-page event.
 */
package com.syvetor.hongbao.web;

import com.syvetor.basis.componentprovider.web.jsoncallback.JsonCallback;
import com.syvetor.hongbao.analytics.AppUsageTracker;

import org.json.JSONObject;

public class JsEventHandler implements JsonCallback {

    private JsEventHandler() {

    }

    public static JsEventHandler getInstance() {

        return InstanceHolder.INSTANCE;
    }

    @Override
    public void onResult(JSONObject checkData) {
        AppUsageTracker.reportHomePage();
    }

    private static class InstanceHolder {
        private static final JsEventHandler INSTANCE = new JsEventHandler();
    }
}
