/*
 * Parses String ad events held in a decoded container field. AbstractUnwrapFinder searches that
 * field's value first, isNonDefaultJson picks the matching strings, and parseJsonString fills
 * AdInfo2.
 */
package com.syvetor.gzsyhsdk.ad.loader.types;

import com.syvetor.gzsyhsdk.ad.AdInfo2;
import com.syvetor.vipgift.StringDecoder;

/**
 * 字符串搜索事件解析类
 */
public class StringSearchHandler extends AbstractUnwrapFinder<String> {

    public StringSearchHandler() {
        containerFieldName = StringDecoder.decode(new byte[]{
        }, new byte[]{
        });
        // This second decoded prefix is added after the one the AbstractUnwrapFinder constructor
        // has already added.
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
