/*
 * Configuration holder whose fields are public and set by the host app. Only the app name is
 * private, and its getter returns a fixed fallback whenever the name is unset.
 */
package com.syvetor.gzsyhsdk.core;

import android.text.TextUtils;

import com.syvetor.gzsyhsdk.activate.PrivacyCheckListener;
import com.syvetor.gzsyhsdk.module.logout.PostLogoutTask;
import com.syvetor.vipgift.StringDecoder;

import java.util.List;

public class SdkConfig {

    public String appId;

    private String appName;

    public String logoutPageName;

    public String activityChannel;

    public boolean isAlternate;

    public String extraPrivacyText;

    public List<String> deviceIdList;

    public Class<? extends PostLogoutTask> logoutPageClass;

    /**
     * Logging and debug both default to true, and retryCount defaults to zero.
     */
    public boolean enableLogs = true;

    public boolean enableDebug = true;

    public PrivacyCheckListener natureJudge;

    public int retryCount = 0;

    public List<String> ignoredActivities;

    public List<String> blockedPackages;

    public String getAppName() {
        // TextUtils.isEmpty treats both null and a zero-length name as unset, so either case
        // returns the decoded fallback.
        if (TextUtils.isEmpty(appName)){
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
        return appName;
    }
}
