package com.syvetor.gzsyhsdk.ad.loader.types;

import com.syvetor.vipgift.StringDecoder;
import com.kwad.sdk.core.response.model.AdInfo;

public class AdInfoLogMatcher extends AdInfoExtractorBase<AdInfo> {
    @Override
    protected boolean isResult(Object obj) {
        log(StringDecoder.decode(new byte[]{}, new byte[]{}) + (obj ));
        log(StringDecoder.decode(new byte[]{}, new byte[]{}) + (obj instanceof AdInfo));
        return obj instanceof AdInfo;
    }
}
