/*
 * Holds the ad position config parsed by fastjson, where the JSON keys named in each annotation
 * map onto shorter field names; AdConfigRepository reads the list and matches entries by posId and
 * userGroup.
 */
package com.syvetor.gzsyhsdk.ad.config.cache;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class AdConfigBean {
    /**
     * AdConfigRepository treats a null or empty list as an unusable config and does not accept it.
     */
    @JSONField(name = "adConfigs")
    public List<AdPosition> adConfigs;

    public static class AdPosition {
        @JSONField(name = "prdid")
        public String productId;
        @JSONField(name = "adposId")
        public String posId;
        @JSONField(name = "adposName")
        public String posName;
        @JSONField(name = "adSource")
        public String adSource;
        @JSONField(name = "adSourceType")
        public int sourceType;
        @JSONField(name = "csjAdposId")
        public String csjPosId;
        @JSONField(name = "csjAdposName")
        public String csjPosName;
        @JSONField(name = "userGroup")
        public String userGroup;
        @JSONField(name = "useSharedPool")
        public int useSharedPool;
        @JSONField(name = "loadWhenShow")
        public int loadWhenShow;
    }
}
