/*
 * Static entry points that forward to singleton managers. The two ad calls go to PrivacyManager,
 * and the id and config getters read GZSyhManager.instance, which must already exist.
 */
package com.syvetor.gzsyhsdk.core;

import android.app.Activity;

import com.syvetor.gzsyhsdk.activate.PrivacyManager;
import com.syvetor.gzsyhsdk.policy.StatusListener;

public class SdkApi {

    /**
     * Does not show an ad directly; it starts the privacy check and passes the caller's listener
     * along.
     */
    public static void showAd(Activity activity, StatusListener listener) {
        PrivacyManager.getInstance().checkPrivacy(activity, listener);
    }

    public static void preloadAd(Activity activity) {
        // Opens the privacy revoke dialog for the activity; this call loads nothing itself.
        PrivacyManager.getInstance().showRevokeDialog(activity);
    }

    public static String getPlatformId(){
       return GZSyhManager.instance.getPlatformId();
    }

    public static SdkConfig getConfig() {
        return GZSyhManager.instance.getConfig();
    }

    public static String getDeviceId(){
        // The device id returned here is the Android id held by the manager.
        return GZSyhManager.instance.getAndroidId();
    }
}
