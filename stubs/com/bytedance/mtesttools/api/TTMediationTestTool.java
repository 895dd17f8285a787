// Stand-in for the GroMore test tool (com.bytedance.mtesttools.api.TTMediationTestTool), not the tool: the stand-in mediation has no ad network to test, so there is nothing to open.
package com.bytedance.mtesttools.api;

import android.content.Context;
import android.widget.ImageView;

public class TTMediationTestTool {

    // The app's image loader for the tool's pages, under the name the app overrides
    public interface ImageCallBack {
        void ii1liL1(ImageView imageView, String url);
    }

    public static void launchTestTools(Context context, ImageCallBack imageCallBack) {
    }
}
