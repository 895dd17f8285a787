/*
 * Pairs a set of integer cache indexes with a cache date held as a long, for fastjson mapping.
 */
package com.syvetor.yyw.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.HashSet;

public class CacheIndexBean {
    @JSONField(name = "cacheIndexSet")
    public HashSet<Integer> cacheIndexSet;
    @JSONField(name = "cacheDate")
    public long cacheDate;
}
