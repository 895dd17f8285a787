// Stand-in for the ToBid-style mediation SDK's ad description (com.syvetor.hhbt.sdk.models.AdInfo), not the SDK: one waterfall (not header-bidding) ad of the stand-in network.
package com.syvetor.hhbt.sdk.models;

public class AdInfo {
    public static final int NETWORK_ID = 0;
    public static final String NETWORK_NAME = "standin";

    // Set when a splash ad closes: 1 countdown over, 2 skipped
    public int closeType;

    private final String placementId;
    private final String eCPM;
    private final String loadId;

    public AdInfo(String placementId, String eCPM, String loadId) {
        this.placementId = placementId;
        this.eCPM = eCPM;
        this.loadId = loadId;
    }

    public int getNetworkId() {
        return NETWORK_ID;
    }

    public String getNetworkName() {
        return NETWORK_NAME;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    /** eCPM in fen, as a decimal string. */
    public String geteCPM() {
        return eCPM;
    }

    public boolean isHeaderBidding() {
        return false;
    }

    /** JSON of the network's extra options; the stand-in network has none. */
    public String getNetWorkOptions() {
        return "";
    }

    public String getGroupId() {
        return "";
    }

    public int getAbFlag() {
        return 0;
    }

    public int getBidType() {
        return 0;
    }

    public String getLoadId() {
        return loadId;
    }
}
