/*
 * Singleton Volley client that posts JSON to the app's server. Each public call builds the base
 * parameters from the context with NetHelper, adds its own fields and hands them to post. post
 * resolves the relative path against the base URL and queues a JsonPostRequest on the inherited
 * request queue. Callers get back a RequestCall that wraps the queued request, and results arrive
 * only through the listeners they pass. The tracking feature flag is read for both the URL and the
 * body at the moment of each call.
 */
package com.syvetor.main.tracking;

import com.android.volley.Response;
import com.syvetor.basis.net.BaseNetService;
import com.syvetor.basis.net.JsonPostRequest;
import com.syvetor.basis.net.NetHelper;
import com.syvetor.basis.net.RequestCall;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONObject;

import java.util.Collections;
import java.util.Map;

/**
 * The app's reports to its server: app open, app info, usage time, and the requests for the app's config.
 */
public class UploadManager extends BaseNetService {

    /**
     * Relative paths that post joins to getBaseUrl.
     */
    private static final String PATH_OPEN = "app/open";
    private static final String PATH_APP_INFO = "app/info";
    private static final String PATH_USAGE = "app/usage";
    private static final String PATH_CONFIG = "app/config";
    private static final String PATH_MAIN_CONFIG = "app/main-config";

    /**
     * JSON keys added to the usage report on top of the base parameters.
     */
    private static final String KEY_LOGGED_IN_TODAY = "loggedInToday";
    private static final String KEY_DURATION = "duration";

    /**
     * volatile so that the double-checked lock in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile UploadManager instance;

    private UploadManager() {
        // Built with whatever context AppContextHolder holds at the first getInstance call.
        super(AppContextHolder.getContext());
    }

    public static UploadManager getInstance() {
        // The first check skips locking once the instance exists, and the second check stops two
        // threads that both saw null from building two instances.
        if (instance == null) {
            synchronized (UploadManager.class) {
                if (instance == null) {
                    instance = new UploadManager();
                }
            }
        }
        return instance;
    }

    @Override
    protected String getHost() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private RequestCall post(String path, JSONObject params,
                             Response.Listener<JSONObject> listener,
                             Response.ErrorListener errorListener) {
        // The tracking flag is passed to both the URL builder and the body builder.
        String url = NetHelper.buildUrl(path, getBaseUrl(), FeatureFlags.isTrackingEnabled());
        JsonPostRequest request = new JsonPostRequest(url,
                NetHelper.buildBody(params, FeatureFlags.isTrackingEnabled()),
                listener,
                errorListener);
        // Queuing starts the request, and post returns without waiting for a response.
        requestQueue.add(request);
        // The wrapper gives callers a handle on the queued request.
        return RequestCall.wrap(request);
    }

    /** Reports the seconds of use since the last report. */
    public RequestCall upload(boolean loggedInToday, int seconds,
                              Response.Listener<JSONObject> listener,
                              Response.ErrorListener errorListener) throws Exception {
        // Delegates with an empty extras map, so only the base parameters, loggedInToday and
        // duration are sent.
        return upload(loggedInToday, seconds, Collections.emptyMap(), listener, errorListener);
    }

    public RequestCall upload(boolean loggedInToday, int seconds, Map<String, String> extras,
                              Response.Listener<JSONObject> listener,
                              Response.ErrorListener errorListener) throws Exception {
        // The order matters. Base parameters come first, then the two usage fields, then the
        // extras. An extra whose key matches an earlier one replaces it: extras {"duration":"30"}
        // turn the integer seconds into the string "30". put can throw JSONException, which is why
        // the method declares Exception.
        JSONObject params = NetHelper.createBaseParams(context);
        params.put(KEY_LOGGED_IN_TODAY, loggedInToday);
        params.put(KEY_DURATION, seconds);
        for (Map.Entry<String, String> extra : extras.entrySet()) {
            params.put(extra.getKey(), extra.getValue());
        }
        return post(PATH_USAGE, params, listener, errorListener);
    }

    public RequestCall openApp(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // openApp, appInfo and both config requests send only the base parameters and differ only
        // in their path.
        return post(PATH_OPEN, NetHelper.createBaseParams(context), listener, errorListener);
    }

    public RequestCall appInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        return post(PATH_APP_INFO, NetHelper.createBaseParams(context), listener, errorListener);
    }

    /** Asks for the remote config (switches, user groups, splash settings). */
    public RequestCall requestConfig(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        return post(PATH_CONFIG, NetHelper.createBaseParams(context), listener, errorListener);
    }

    /** Asks for the main page's config ({@link com.syvetor.basis.componentprovider.main.bean.MainConfig}). */
    public RequestCall requestMainConfig(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        return post(PATH_MAIN_CONFIG, NetHelper.createBaseParams(context), listener, errorListener);
    }
}
