/*
 * Finds AdInfo values and clears the inherited container field name, so the search has no named
 * container field.
 */
package com.syvetor.gzsyhsdk.ad.loader.types;

import com.kwad.sdk.core.response.model.AdInfo;

/**
 * AdInfo 数据查找器
 * 适用查找: AdInfo 类型的字段
 */
public class AdInfoLookupParser extends AdInfoLookupBase<AdInfo> {
    public AdInfoLookupParser(){
        super();
        // Runs after super(), so it replaces any value the base constructors set.
        containerFieldName = null;
    }

    @Override
    protected boolean isResult(Object fieldValue) {
        return fieldValue instanceof AdInfo;
    }
}
