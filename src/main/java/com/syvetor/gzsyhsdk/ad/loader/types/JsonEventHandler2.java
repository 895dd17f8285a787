package com.syvetor.gzsyhsdk.ad.loader.types;

import com.syvetor.gzsyhsdk.ad.AdInfo2;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONObject;

public class JsonEventHandler2 extends AbstractJsonSearchFinder {

    public JsonEventHandler2() {
        searchKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    protected boolean isResult(Object onResult) {
        return hasAdJsonKeys(onResult);
    }

    @Override
    public void parseAdEvent(JSONObject findObject, AdInfo2 eventDataBean) {
        fillFromJson(findObject, eventDataBean);
    }

}
