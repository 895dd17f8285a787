/*
 * Matches and parses like StringEventDispatcher, but it is built on AbstractUnwrapFinder, whose
 * search first tries a container field's value.
 */
package com.syvetor.gzsyhsdk.ad.loader.types;

import com.syvetor.gzsyhsdk.ad.AdInfo2;
import com.syvetor.vipgift.StringDecoder;

/**
 * 将 string 转化为 Json 的事件
 */
public class StringEventHandler extends AbstractUnwrapFinder<String> {

    public StringEventHandler() {
        // This decoded prefix is added after the one the AbstractUnwrapFinder constructor has
        // already added.
        packagePrefixes.add(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }));
        // Null leaves this class with no container field name.
        containerFieldName = null;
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
