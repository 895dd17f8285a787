package com.syvetor.gzsyhsdk.ad.loader.types;

import com.syvetor.vipgift.StringDecoder;
import com.kwad.sdk.core.response.model.AdTemplate;

public class AdTemplateLogMatcher extends AdInfoExtractorBase<AdTemplate> {
    @Override
    protected boolean isResult(Object obj) {
        log(StringDecoder.decode(new byte[]{}, new byte[]{}) + obj);
        log(StringDecoder.decode(new byte[]{}, new byte[]{}) + (obj instanceof AdTemplate));
        return obj instanceof AdTemplate;
    }
}
