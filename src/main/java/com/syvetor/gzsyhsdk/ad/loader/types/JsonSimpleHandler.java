package com.syvetor.gzsyhsdk.ad.loader.types;

import com.syvetor.gzsyhsdk.ad.AdInfo2;
import com.syvetor.vipgift.StringDecryptor;

import org.json.JSONObject;

public class JsonSimpleHandler extends AbstractJsonSearchFinder {

    public JsonSimpleHandler() {
        searchKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    protected boolean isResult(Object onResult) {
        return hasAdData(onResult);
    }

    @Override
    public void parseEventData(JSONObject findObject, AdInfo2 eventDataBean) {
        fillFromJson(findObject, eventDataBean);
    }

}
