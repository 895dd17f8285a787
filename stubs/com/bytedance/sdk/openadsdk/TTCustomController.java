// Stand-in for the CSJ/GroMore SDK's privacy controller (com.bytedance.sdk.openadsdk.TTCustomController), not the SDK.
package com.bytedance.sdk.openadsdk;

import java.util.Map;

public abstract class TTCustomController {
    public abstract String getAndroidId();

    public abstract Map<String, Object> userPrivacyConfig();

    public abstract boolean alist();

    public abstract boolean isCanUseAndroidId();

    public abstract boolean isCanUsePhoneState();

    public abstract boolean isCanUseWifiState();

    public abstract boolean isCanUseLocation();
}
