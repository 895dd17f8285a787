/*
 * Same fields and JSON keys as the backup start-count bean: two start counts and a millisecond
 * timestamp.
 */
package com.syvetor.yyw.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class AppStartCountBean {
    @JSONField(name = "userTotalAppStartCount")
    public int userTotalAppStartCount;
    @JSONField(name = "userTodayAppStartCount")
    public int userTodayAppStartCount;
    @JSONField(name = "insertTimeMiss")
    public long insertTimeMiss;
}
