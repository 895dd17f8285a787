package com.syvetor.gzsyhsdk.ad.loader.types;

import com.syvetor.vipgift.StringDecoder;
import com.kwad.sdk.core.response.model.AdTemplate;

public class AdTemplateMatcher extends AdInfoLookupBase<AdTemplate> {

    public AdTemplateMatcher() {
        searchKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    protected boolean isResult(Object onResult) {
        return onResult instanceof AdTemplate;
    }

}
