// Stand-in for the CSJ/GroMore SDK's dislike types (com.bytedance.sdk.openadsdk.TTAdDislike), not the SDK.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
