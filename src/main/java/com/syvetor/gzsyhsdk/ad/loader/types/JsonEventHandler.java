/*
 * Accepts objects that pass hasAdJsonKeys and fills AdInfo2 through the inherited fillFromJson,
 * adding no container field or package prefix.
 */
package com.syvetor.gzsyhsdk.ad.loader.types;

import com.syvetor.gzsyhsdk.ad.AdInfo2;

import org.json.JSONObject;

/**
 * 将 Json 填充到对象中的事件
 *
 */
public class JsonEventHandler extends JsonAdEventBase
{

    @Override
    protected boolean isResult(Object obj) {
        return hasAdJsonKeys(obj);
    }

    @Override
    public void parseAdEvent(JSONObject json, AdInfo2 bean) {
        fillFromJson(json, bean);
    }
}
