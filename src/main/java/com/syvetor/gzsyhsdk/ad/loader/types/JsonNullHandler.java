package com.syvetor.gzsyhsdk.ad.loader.types;

import com.syvetor.gzsyhsdk.ad.AdInfo2;

import org.json.JSONObject;

public class JsonNullHandler extends AbstractJsonSearchFinder {

    public JsonNullHandler() {
        searchKey = null;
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
