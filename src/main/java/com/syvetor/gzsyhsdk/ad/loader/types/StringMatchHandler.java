/*
 * Parses String ad events. A decoded prefix joins packagePrefixes, isNonDefaultJson decides which
 * strings match, and parseJsonString fills AdInfo2 from the matched string.
 */
package com.syvetor.gzsyhsdk.ad.loader.types;

import com.syvetor.gzsyhsdk.ad.AdInfo2;
import com.syvetor.vipgift.StringDecoder;

/**
 * 字符串匹配事件解析类
 */
public class StringMatchHandler extends AdDataParser<String> {

    public StringMatchHandler() {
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
