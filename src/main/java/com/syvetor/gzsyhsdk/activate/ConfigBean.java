/*
 * Holds one privacy and attribution configuration read from a JSONObject. parse creates a bean and
 * hands it to populateFrom. Subclasses such as PrivacyAuthBean also call populateFrom to fill the
 * shared fields before reading their own. resolveEnabled lets a caller-set overrideFlag take
 * priority over the parsed enabled value.
 */
package com.syvetor.gzsyhsdk.activate;

import com.syvetor.vipgift.StringDecoder;

import org.json.JSONObject;

public class ConfigBean {
    public boolean enabled = true;
    public String message;
    public int mode = 1;
    public boolean forceShow;
    public boolean skipFlag = false;
    /**
     * Null means no override. populateFrom never sets it, so only code outside parsing can make
     * resolveEnabled ignore enabled.
     */
    public Boolean overrideFlag;
    public long timestamp;
    public int resultCode;
    public String activityChannel;
    public boolean isNatureChannel;
    public boolean isAttributionSuccess;
    public interface ResultCodes {
        int SUCCESS = 200;
        int FAILED = -1;
        int TIMEOUT_CODE = -2;
        int SERVER_ERROR = 500;
    }

    public static void populateFrom(ConfigBean bean, JSONObject json) {
        // A null JSON keeps the field defaults, so isNatureChannel stays false here, while a JSON
        // that lacks that key yields true.
        if (json == null) {
            return;
        }
        bean.message = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        bean.enabled = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        bean.mode = json.optInt(StringDecoder.decode(new byte[]{},
                new byte[]{}), 1);
        bean.forceShow = json.optBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), false);
        bean.skipFlag = json.optBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), false);
        bean.activityChannel = json.optString("activityChannel");
        bean.isNatureChannel = json.optBoolean("isNatureChannel", true);
        bean.isAttributionSuccess = json.optBoolean("isAttributionSuccess", false);
    }

    public static ConfigBean parse(JSONObject json) {
        ConfigBean config = new ConfigBean();
        populateFrom(config, json);
        return config;
    }

    public boolean resolveEnabled() {
        if (overrideFlag != null) {
            return overrideFlag;
        }
        return enabled;
    }
}
