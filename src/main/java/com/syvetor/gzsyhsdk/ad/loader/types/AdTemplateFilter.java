/*
 * Matches only AdTemplate instances in the inherited AdInfoLookupBase search, with
 * containerFieldName set to a decoded field name.
 */
package com.syvetor.gzsyhsdk.ad.loader.types;

import com.syvetor.vipgift.StringDecoder;
import com.kwad.sdk.core.response.model.AdTemplate;

/**
 * 寻找广告模板类
 *
 */
public class AdTemplateFilter extends AdInfoLookupBase<AdTemplate> {
    public AdTemplateFilter() {
        containerFieldName = StringDecoder.decode(new byte[]{
        }, new byte[]{
        });
    }
    @Override
    protected boolean isResult(Object obj) {
        return obj instanceof AdTemplate;
    }
}
