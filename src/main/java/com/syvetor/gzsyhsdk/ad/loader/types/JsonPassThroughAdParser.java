/*
 * JSONObject search that only sets a decoded container field name, leaving search, matching and
 * parsing to GenericAdLookupBase and its parents.
 */
package com.syvetor.gzsyhsdk.ad.loader.types;

import com.syvetor.vipgift.StringDecoder;

import org.json.JSONObject;

/**
 * JSONObject数据查找器
 * 适用查找: JSONObject 类型的字段
 */
public class JsonPassThroughAdParser extends GenericAdLookupBase<JSONObject> {
    public JsonPassThroughAdParser(){
        super();
        containerFieldName = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
