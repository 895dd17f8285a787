/*
 * Holds an insert time and today's and total app-start counts, each mapped by fastjson to a
 * differently named JSON key.
 */
package com.syvetor.hongbao.usage;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * App usage statistics.
 */
public class AppUsageStats {
    @JSONField(name = "insertTimeMiss")
    public long insertTime;

    @JSONField(name = "userTodayAppStartCount")
    public int todayAppStartCount;

    @JSONField(name = "userTotalAppStartCount")
    public int totalAppStartCount;

}
