/*
 * Holds static activation reporting hooks, each guarded by FeatureFlags.isTrackingEnabled and
 * returning at once when tracking is off. When tracking is on, each method picks a branch from its
 * arguments and builds strings with StringDecoder. Some strings include the activation summary
 * from GZSyhManager or the status and detail of a PrivacyAuthBean.
 */
package com.syvetor.gzsyhsdk.report;

import android.text.TextUtils;

import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.gzsyhsdk.activate.PrivacyAuthBean;
import com.syvetor.gzsyhsdk.activate.PrivacyManager;
import com.syvetor.gzsyhsdk.core.GZSyhManager;
import com.syvetor.gzsyhsdk.core.SdkConfig;
import com.syvetor.vipgift.StringDecoder;

public class ActivateReporter {
    
    public static void reportParams(SdkConfig params) {

        if (!FeatureFlags.isTrackingEnabled()) {
            return;
        }

    }

    public static void reportAndroidIdState(boolean isDisableAndroidId) {


        if (!FeatureFlags.isTrackingEnabled()) {
            return;
        }

        // Either condition is enough: Android ID disabled by the caller, or privacy already agreed
        // according to the PrivacyManager singleton.
        if(isDisableAndroidId || PrivacyManager.getInstance().isPrivacyAgreed()){
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }else{
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }


    }

    public static void reportActivateResult(boolean isSuccess) {

        if (!FeatureFlags.isTrackingEnabled()) {
            return;
        }


        if(isSuccess){
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // The summary comes from the GZSyhManager singleton at call time and is appended after
            // the decoded prefix.
            String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + GZSyhManager.Companion.getInstance().getSummary();
        }else{
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }

    }

    public static void reportDeviceInfo(PrivacyAuthBean deviceActivateBean, String blackPkg) {

        if (!FeatureFlags.isTrackingEnabled()) {
            return;
        }

        // TextUtils.isEmpty is true for both null and an empty string, so either value skips this
        // block.
        if (!TextUtils.isEmpty(blackPkg)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + blackPkg;
        }

        // A null bean skips the block; null status or detail fields would show as "null" in the
        // concatenated message.
        if (deviceActivateBean != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + deviceActivateBean.status + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + deviceActivateBean.detail;
        }
    }


}
