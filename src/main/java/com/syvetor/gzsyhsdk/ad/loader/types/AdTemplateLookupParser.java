/*
 * Finds AdTemplate values, first looking inside a container field named by a decoded string;
 * extractAdInfo later takes the first AdInfo from the template.
 */
package com.syvetor.gzsyhsdk.ad.loader.types;

import com.syvetor.vipgift.StringDecoder;
import com.kwad.sdk.core.response.model.AdTemplate;

/**
 * AdTemplate 数据查找器
 * 适用查找: AdTemplate 类型的字段
 */
public class AdTemplateLookupParser extends AdInfoLookupBase<AdTemplate> {
    public AdTemplateLookupParser(){
        super();
        // Set after super(), so it overrides any value the base constructors assigned.
        containerFieldName = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    protected boolean isResult(Object fieldValue) {
        return fieldValue instanceof AdTemplate;
    }
}
