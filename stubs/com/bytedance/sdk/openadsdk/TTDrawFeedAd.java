// Stand-in for the CSJ/GroMore SDK's draw (full-height video) feed ad (com.bytedance.sdk.openadsdk.TTDrawFeedAd), not the SDK: a feed ad stand-in.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTDrawFeedAd extends TTFeedAd {
    TTDrawFeedAd(Context context, AdSlot slot) {
        super(context, slot);
    }
}
