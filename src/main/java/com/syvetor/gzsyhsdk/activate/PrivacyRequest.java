/*
 * Builds a JSON body of device signals and reports through Volley listener types. The signals are
 * the user agent, a system property, first install time, ADB and USB debugging state, an emulator
 * network interface check, and, under a policy condition, root state. Both listeners are called
 * synchronously on the caller's thread.
 */
package com.syvetor.gzsyhsdk.activate;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.gzsyhsdk.policy.PrivacyChecks;
import com.syvetor.gzsyhsdk.util.DeviceInfo;
import com.syvetor.vipgift.StringDecoder;

import java.net.URLEncoder;

import org.json.JSONObject;

public class PrivacyRequest {
    public void requestPrivacyInfo(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        try {
            JSONObject jsonBody = new JSONObject();
            String ua = DeviceInfo.getUserAgent();
            String systemProperty = DeviceInfo.getSystemPropertyValue();
            // Empty or null strings are left out of the body rather than sent as empty values.
            // Present ones are URL-encoded.
            if (!TextUtils.isEmpty(ua)) {
                jsonBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), URLEncoder.encode(ua));
            }
            if (!TextUtils.isEmpty(systemProperty)) {
                jsonBody.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), URLEncoder.encode(systemProperty));
            }
            long firstInstallTime = DeviceInfo.getFirstInstallTime(AppContextHolder.getContext());
            jsonBody.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), firstInstallTime);
            jsonBody.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), DeviceInfo.isAdbEnabled(AppContextHolder.getContext()));
            jsonBody.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), DeviceInfo.isUsbDebuggingEnabled(AppContextHolder.getContext()));
            jsonBody.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), DeviceInfo.hasEmulatorNetworkInterface());
            // Root status is added only when DefaultPolicy.isAllowed() returns false.
            if (!PrivacyChecks.DefaultPolicy.isAllowed()) {
                jsonBody.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), DeviceInfo.isRooted());
            }
            PrivacyChecks.DefaultPolicy.isPermitted();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonBody.toString();
            JSONObject response = new JSONObject();
            // The success listener receives a new empty JSONObject. Beans parsed from it keep
            // their default values, for example PrivacyAuthBean.fromJson gives enabled true and
            // marketAudit false.
            successListener.onResponse(response);
        } catch (Exception e) {
            // Any exception from collecting, encoding or adding values is wrapped in a VolleyError
            // for the error listener.
            errorListener.onErrorResponse(new VolleyError(e));
        }
    }
}
