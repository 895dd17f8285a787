/*
 * Callback interface delivering a parsed PrivacyAuthBean result to its caller.
 */
package com.syvetor.gzsyhsdk.activate;

public interface PrivacyResultCallback {
    void onResult(PrivacyAuthBean result);
}
