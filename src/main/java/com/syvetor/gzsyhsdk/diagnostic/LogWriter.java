/*
 * Opens a web page for the current device: each method joins the base URL, chosen by whether
 * tracking is enabled, with decoded path segments, StorageConfig.indexPath and the device id, then
 * hands it to RouterUtils.openWebPage with a decoded second argument.
 */
package com.syvetor.gzsyhsdk.diagnostic;

import android.content.Context;

import com.syvetor.basis.constants.StorageConfig;
import com.syvetor.basis.net.NetHelper;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.basis.utils.RouterUtils;
import com.syvetor.gzsyhsdk.core.SdkApi;
import com.syvetor.vipgift.StringDecoder;

public class LogWriter {

    public static void writeDeviceInfo(Context ctx) {
        // The id is appended as is; Java string joining turns a null id into the text "null".
        String devId = SdkApi.getDeviceId();
        String url = NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled())
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + StorageConfig.indexPath
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + devId;
        RouterUtils.openWebPage(url, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void writeSessionInfo(Context ctx) {
        String devId = SdkApi.getDeviceId();
        String url = NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled())
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + StorageConfig.indexPath
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + devId;
        RouterUtils.openWebPage(url, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
