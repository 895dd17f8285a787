/*
 * Parses String ad events. A decoded prefix joins packagePrefixes, isNonDefaultJson decides which
 * strings match, and parseJsonString fills AdInfo2 from the matched string.
 */
package com.syvetor.gzsyhsdk.ad.loader.types;

import com.syvetor.gzsyhsdk.ad.AdInfo2;
import com.syvetor.vipgift.StringDecoder;

/**
 * 字符串事件解析类
 */
public class StringEventDispatcher extends AdDataParser<String> {

    public StringEventDispatcher() {
        packagePrefixes.add(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }));
    }

    @Override
    protected boolean isResult(Object obj) {
        return isNonDefaultJson(obj);
    }

    @Override
    public void parseData(String jsonStr, AdInfo2 bean) {
        parseJsonString(jsonStr, bean);
    }
}
