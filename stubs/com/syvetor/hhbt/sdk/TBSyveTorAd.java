// Stand-in for the ToBid-style mediation SDK's entry point (com.syvetor.hhbt.sdk.TBSyveTorAd), not the SDK: keeps the settings; no ad network is reached.
package com.syvetor.hhbt.sdk;

import android.content.Context;
import android.text.TextUtils;

public class TBSyveTorAd {
    private static final TBSyveTorAd INSTANCE = new TBSyveTorAd();

    private boolean adult;
    private boolean personalizedAdvertisingOn;
    private boolean debugEnable;
    private boolean supportMultiProcess;
    private String wxOpenAppId;
    private TBSyveTorNetworkInitListener networkInitListener;
    private String appId;
    private TBSyveTorAdConfig config;
    private volatile boolean started;

    public static TBSyveTorAd sharedAds() {
        return INSTANCE;
    }

    public void setAdult(boolean adult) {
        this.adult = adult;
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
        this.personalizedAdvertisingOn = on;
    }

    public void setDebugEnable(boolean enable) {
        this.debugEnable = enable;
    }

    public void setWxOpenAppId(String wxOpenAppId) {
        this.wxOpenAppId = wxOpenAppId;
    }

    public void setSupportMultiProcess(boolean support) {
        this.supportMultiProcess = support;
    }

    // No ad network is bundled with the stand-in, so no network reports to this listener.
    public void setNetworkInitListener(TBSyveTorNetworkInitListener listener) {
        this.networkInitListener = listener;
    }

    public boolean startWithAppId(Context context, String appId, TBSyveTorAdConfig config) {
        if (context == null || TextUtils.isEmpty(appId)) {
            return false;
        }
        this.appId = appId;
        this.config = config;
        started = true;
        return true;
    }

    /** Stand-in plumbing: ads load only after {@link #startWithAppId}, as with the real SDK. */
    public boolean isStarted() {
        return started;
    }
}
