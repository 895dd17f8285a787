/*
 * Accepts the first object in the searched graph that carries the ad JSON keys, and fills an
 * AdInfo2 from the JSON it yields.
 */
package com.syvetor.gzsyhsdk.ad.loader.types;

import com.syvetor.gzsyhsdk.ad.AdInfo2;

import org.json.JSONObject;

/**
 * 开屏广告对象中的广告 JSON 查找器
 */
public class JsonEventSearchCache extends JsonAdEventBase {
    @Override
    protected boolean isResult(Object obj) {
        return hasAdJsonKeys(obj);
    }

    @Override
    public void parseAdEvent(JSONObject json, AdInfo2 bean) {
        fillFromJson(json, bean);
    }
}
