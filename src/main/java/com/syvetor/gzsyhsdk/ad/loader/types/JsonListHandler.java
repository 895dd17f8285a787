package com.syvetor.gzsyhsdk.ad.loader.types;

import com.syvetor.gzsyhsdk.ad.AdInfo2;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONObject;

public class JsonListHandler extends AbstractUnwrapFinder<JSONObject>{

    public JsonListHandler() {
        packagePrefixes.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        searchKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    protected boolean isResult(Object onResult) {
        return hasAdData(onResult);
    }

    @Override
    public void parseData(JSONObject findObject, AdInfo2 eventDataBean) {
        parseFindObject(findObject, eventDataBean);
    }

}
