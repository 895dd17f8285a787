package com.syvetor.gzsyhsdk.ad.loader.types;

import com.syvetor.vipgift.StringDecoder;
import com.kwad.sdk.core.response.model.AdInfo;

public class AdInfoMatcher extends AdInfoLookupBase<AdInfo> {

    public AdInfoMatcher() {
        searchKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    protected boolean isResult(Object onResult) {
        return onResult instanceof AdInfo;
    }

}
