/*
 * Each ad format carries a fixed numeric type code and a lowercase text name, read through the
 * getters.
 */
package com.syvetor.basis.componentprovider.settings.bean;

/**
 * 广告位的广告类型，type 与服务端广告位配置的 sourceType 对应。
 */
public enum AInfoAdSourceType {
    /**
     * Codes run 1 to 6 in declaration order, so a server sourceType of 3 corresponds to FEED.
     */
    REWARD_VIDEO(1, "reward_video"),
    FULL_VIDEO(2, "full_video"),
    FEED(3, "feed"),
    INTERACTION(4, "interaction"),
    SPLASH(5, "splash"),
    BANNER(6, "banner");

    private final int type;
    private final String desc;

    AInfoAdSourceType(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
