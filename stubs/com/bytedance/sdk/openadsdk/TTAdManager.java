// Stand-in for the CSJ/GroMore SDK's ad manager (com.bytedance.sdk.openadsdk.TTAdManager), not the SDK.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
