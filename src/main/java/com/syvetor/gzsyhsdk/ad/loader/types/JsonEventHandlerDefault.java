/*
 * Handles JSON ad events held in a decoded container field. AbstractJsonSearchFinder searches that
 * field's value first, hasAdJsonKeys decides a match, and fillFromJson fills AdInfo2.
 */
package com.syvetor.gzsyhsdk.ad.loader.types;

import com.syvetor.gzsyhsdk.ad.AdInfo2;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONObject;

public class JsonEventHandlerDefault extends AbstractJsonSearchFinder {

    public JsonEventHandlerDefault() {
        containerFieldName = StringDecoder.decode(new byte[]{
        }, new byte[]{
        });
    }

    @Override
    protected boolean isResult(Object obj) {
        return hasAdJsonKeys(obj);
    }

    @Override
    public void parseAdEvent(JSONObject json, AdInfo2 bean) {
        fillFromJson(json, bean);
    }
}
