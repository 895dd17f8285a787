/*
 * JSONObject search built on AdDataParser. It adds one decoded package prefix, accepts values
 * through the inherited hasAdData test, and passes each match to parseFindObject to fill the
 * AdInfo2 bean.
 */
package com.syvetor.gzsyhsdk.ad.loader.types;

import com.syvetor.gzsyhsdk.ad.AdInfo2;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONObject;

/**
 * JSONObject数据查找器
 * 适用查找: JSONObject 类型的字段
 */
public class JsonDirectAdParser extends AdDataParser<JSONObject> {

    public JsonDirectAdParser() {
        super();
        packagePrefixes.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    protected boolean isResult(Object fieldValue) {
        return hasAdData(fieldValue);
    }

    @Override
    public void parseData(JSONObject findObject, AdInfo2 eventDataBean) {
        parseFindObject(findObject, eventDataBean);
    }
}
