// Stand-in for the ToBid-style mediation SDK's privacy controller (com.syvetor.hhbt.sdk.TBSyveTorCustomController), not the SDK.
package com.syvetor.hhbt.sdk;

public abstract class TBSyveTorCustomController {
    public abstract boolean isCanUsePhoneState();

    public abstract boolean isCanUseWifiState();

    public abstract String getAndroidId();

    public abstract boolean isCanUseLocation();

    public abstract boolean isCanUseAndroidId();

    public abstract boolean isCanUseAppList();
}
