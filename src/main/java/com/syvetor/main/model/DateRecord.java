/*
 * A plain data holder whose three public fields fastjson maps to JSON keys of the same names.
 */
package com.syvetor.main.model;

import com.alibaba.fastjson.annotation.JSONField;

public class DateRecord {

    @JSONField(name = "lastLetter")
    public String lastLetter;
    @JSONField(name = "firstTime")
    public Integer firstTime;
    @JSONField(name = "firstDay")
    public Integer firstDay;

}
