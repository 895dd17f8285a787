// Stand-in for the CSJ/GroMore SDK's eCPM description (com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo), not the SDK: one waterfall ad of the stand-in network.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationAdEcpmInfo {
    public static final String SDK_NAME = "standin";
    // Bidding type of a plain waterfall (not bidding) ad
    public static final int BIDDING_TYPE_NORMAL = 1;

    private final String slotId;
    private final String ecpm;

    public MediationAdEcpmInfo(String slotId, String ecpm) {
        this.slotId = slotId;
        this.ecpm = ecpm;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getSdkName() {
        return SDK_NAME;
    }

    public String getCustomSdkName() {
        return "";
    }

    public String getSegmentId() {
        return "";
    }

    public String getAbTestId() {
        return "";
    }

    public String getRequestId() {
        return "";
    }

    public int getReqBiddingType() {
        return BIDDING_TYPE_NORMAL;
    }

    /** eCPM in fen, as a decimal string. */
    public String getEcpm() {
        return ecpm;
    }

    public String getErrorMsg() {
        return "";
    }

    public String getRitType() {
        return "";
    }

    public String getScenarioId() {
        return "";
    }

    public String getChannel() {
        return "";
    }

    public String getSubChannel() {
        return "";
    }

    public String getCustomData() {
        return "";
    }
}
