/*
 * String search on AbstractUnwrapFinder that sets a decoded container field name and adds one
 * package prefix. It matches values with isNonDefaultJson and parses them into the bean with
 * parseJsonString.
 */
package com.syvetor.gzsyhsdk.ad.loader.types;

import com.syvetor.gzsyhsdk.ad.AdInfo2;
import com.syvetor.vipgift.StringDecoder;

/**
 * String类型查找器
 * 适用查找: String 类型的字段
 */
public class StringDirectAdParser extends AbstractUnwrapFinder<String> {

    public StringDirectAdParser() {
        super();
        containerFieldName = StringDecoder.decode(new byte[]{}, new byte[]{});
        packagePrefixes.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    protected boolean isResult(Object fieldValue) {
        return isNonDefaultJson(fieldValue);
    }

    @Override
    public void parseData(String findObject, AdInfo2 eventDataBean) {
        parseJsonString(findObject, eventDataBean);
    }
}
