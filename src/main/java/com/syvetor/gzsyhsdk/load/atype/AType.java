/*
 * Seven ad types, each with an int code 1 to 7 in declaration order, a lowercase name, and a desc
 * that differs from that name only for INFO_FLOW and REWARD.
 */
package com.syvetor.gzsyhsdk.load.atype;

/**
 * 广告类型：type 用于计数与上报，name 交给聚合 SDK，desc 为上报的类型名。
 */
public enum AType {
    INFO_FLOW(1, "info_flow", "feed"),
    BANNER(2, "banner", "banner"),
    INTERSTITIAL(3, "interstitial", "interstitial"),
    SPLASH(4, "splash", "splash"),
    REWARD(5, "reward", "reward_video"),
    DRAW_VIDEO(6, "draw_video", "draw_video"),
    FULL_VIDEO(7, "full_video", "full_video");

    private final int type;
    private final String name;
    private final String desc;

    AType(int type, String name, String desc) {
        this.type = type;
        this.name = name;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    /**
     * Unlike Enum.name(): INFO_FLOW gives info_flow here, not INFO_FLOW.
     */
    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
