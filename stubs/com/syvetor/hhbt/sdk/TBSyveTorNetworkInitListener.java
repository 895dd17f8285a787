// Stand-in for the ToBid-style mediation SDK's per-network init listener (com.syvetor.hhbt.sdk.TBSyveTorNetworkInitListener), not the SDK.
package com.syvetor.hhbt.sdk;

public interface TBSyveTorNetworkInitListener {
    void onNetworkInitBefore(int channelId, Object builder);

    void onNetworkInitSuccess(int channelId);

    void onNetworkInitFailed(int channelId, int code, String message);
}
