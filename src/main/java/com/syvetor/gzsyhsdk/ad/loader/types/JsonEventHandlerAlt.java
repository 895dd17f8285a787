/*
 * Matches and fills in the same way as JsonEventHandler: hasAdJsonKeys decides a match and
 * fillFromJson copies the JSON into AdInfo2.
 */
package com.syvetor.gzsyhsdk.ad.loader.types;

import com.syvetor.gzsyhsdk.ad.AdInfo2;

import org.json.JSONObject;

public class JsonEventHandlerAlt extends JsonAdEventBase {
    @Override
    protected boolean isResult(Object obj) {
        return hasAdJsonKeys(obj);
    }

    @Override
    public void parseAdEvent(JSONObject json, AdInfo2 bean) {
        fillFromJson(json, bean);
    }
}
