/*
 * JSONObject search that only names a decoded container field; matching and parsing come entirely
 * from GenericAdLookupBase and its parents.
 */
package com.syvetor.gzsyhsdk.ad.loader.types;

import com.syvetor.vipgift.StringDecoder;

import org.json.JSONObject;

/**
 * JSONObject数据查找器
 * 适用查找: JSONObject 类型的字段
 */
public class JsonLinkedAdParser extends GenericAdLookupBase<JSONObject> {

    public JsonLinkedAdParser() {
        super();
        containerFieldName = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
