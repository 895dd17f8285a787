/*
 * Specializes the generic lookup for JSONObject results by setting the container field name it
 * searches.
 */
package com.syvetor.gzsyhsdk.ad.loader.types;

import com.syvetor.vipgift.StringDecoder;

import org.json.JSONObject;

public class JsonDataLoader extends GenericAdLookupBase<JSONObject> {

    public JsonDataLoader() {
        this.containerFieldName = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
