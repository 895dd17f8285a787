/*
 * Two ad sources; getName returns the lowercase string, such as tobid, not the TO_BID that
 * Enum.name() gives.
 */
package com.syvetor.gzsyhsdk.load.source.sourcetype;

/**
 * 聚合广告源；name 与服务端广告位配置的 adSource 对应。
 */
public enum GZSourceType {
    TO_BID("tobid"),
    GRO_MORE("gromore");

    private final String name;

    GZSourceType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
