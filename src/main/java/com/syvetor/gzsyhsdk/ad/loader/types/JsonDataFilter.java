/*
 * Configures the inherited JSONObject lookup with a decoded container field name, while matching
 * comes from GenericAdLookupBase.
 */
package com.syvetor.gzsyhsdk.ad.loader.types;

import com.syvetor.vipgift.StringDecoder;

import org.json.JSONObject;

/**
 * 从{@code JsonObject} 中寻找指定类型的数据
 */
public class JsonDataFilter extends GenericAdLookupBase<JSONObject> {
    public JsonDataFilter() {
        containerFieldName = StringDecoder.decode(new byte[]{
        }, new byte[]{
        });
    }
}
