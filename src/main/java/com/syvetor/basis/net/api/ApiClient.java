/*
 * Singleton that posts JSON requests. It starts from the common base parameters, merges in the
 * caller's JSON object string, and hands the built body to VolleySender.post.
 */
package com.syvetor.basis.net.api;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.syvetor.basis.net.NetHelper;
import com.syvetor.basis.net.VolleyQueues;
import com.syvetor.basis.net.VolleySender;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.FeatureFlags;

import java.util.Iterator;

import okhttp3.Call;

import org.json.JSONObject;

public class ApiClient {
    private final static ApiClient instance = new ApiClient();

    protected RequestQueue requestQueue;

    protected ApiClient() {
        requestQueue = VolleyQueues.newQueue(AppContextHolder.getContext());
    }

    public static ApiClient getInstance() {
        return instance;
    }

    public Call requestJson(String url, String
            params,Response.Listener<JSONObject> success,Response.ErrorListener error) throws Exception{

        JSONObject jsonObject = NetHelper.createBaseParams(AppContextHolder.getContext());
        // Caller keys overwrite base keys of the same name. If params is not valid JSON, the
        // exception is swallowed and only the base parameters are sent; a failure partway through
        // the loop keeps the keys already copied.
        try {
            JSONObject paramsObject = new JSONObject(params);
            Iterator it = paramsObject.keys();
            while (it.hasNext()) {
                String key = (String) it.next();
                jsonObject.put(key,paramsObject.get(key));
            }
        }catch (Exception e){}


        // The tracking flag is read on every call and passed to buildBody.
        return VolleySender.post(url, NetHelper.buildBody(jsonObject, FeatureFlags.isTrackingEnabled()), success, error);
    }


}
