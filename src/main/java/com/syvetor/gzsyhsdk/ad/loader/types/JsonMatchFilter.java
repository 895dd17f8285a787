/*
 * Uses the inherited JSONObject lookup with containerFieldName explicitly set to null.
 */
package com.syvetor.gzsyhsdk.ad.loader.types;

import org.json.JSONObject;

/**
 * 从{@code JsonObject} 中寻找指定类型的数据
 */
public class JsonMatchFilter extends GenericAdLookupBase<JSONObject> {

        public JsonMatchFilter() {
            containerFieldName = null;
        }
}
