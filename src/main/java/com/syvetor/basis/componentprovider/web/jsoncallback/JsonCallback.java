/*
 * Callback interface through which a single JSONObject result is handed back to the caller.
 */
package com.syvetor.basis.componentprovider.web.jsoncallback;

import org.json.JSONObject;

public interface JsonCallback {
    void onResult(JSONObject jsonObject);
}
