/*
 * Concrete JSONObject search that accepts values passing hasAdJsonKeys and copies their keys into
 * the bean through fillFromJson, adding no container or prefix.
 */
package com.syvetor.gzsyhsdk.ad.loader.types;

import com.syvetor.gzsyhsdk.ad.AdInfo2;

import org.json.JSONObject;

/**
 * JSONObject数据查找器
 * 适用查找: JSONObject 类型的字段
 */
public class JsonFieldAdParser extends JsonAdEventBase {

    @Override
    protected boolean isResult(Object fieldValue) {
        return hasAdJsonKeys(fieldValue);
    }

    @Override
    public void parseAdEvent(JSONObject findObject, AdInfo2 eventDataBean) {
        fillFromJson(findObject, eventDataBean);
    }
}
