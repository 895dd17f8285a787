/*
 * Accepts a candidate field value as the result only when it is an AdTemplate from the kwad SDK,
 * logging both the value and the outcome of the type test.
 */
package com.syvetor.gzsyhsdk.ad.loader.types;

import com.syvetor.vipgift.StringDecoder;
import com.kwad.sdk.core.response.model.AdTemplate;

public class AdTemplateLoader extends AdInfoExtractorBase<AdTemplate> {

    @Override
    protected boolean isResult(Object fieldObject) {
        log(StringDecoder.decode(new byte[]{}, new byte[]{}) + fieldObject);
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        boolean isTemplate = fieldObject instanceof AdTemplate;
        log(tag + isTemplate);
        return isTemplate;
    }
}
