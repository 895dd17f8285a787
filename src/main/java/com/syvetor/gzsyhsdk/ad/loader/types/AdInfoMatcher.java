package com.syvetor.gzsyhsdk.ad.loader.types;

import com.syvetor.vipgift.StringDecryptor;
import com.kwad.sdk.core.response.model.AdInfo;

public class AdInfoMatcher extends AdInfoLookupBase<AdInfo> {

    public AdInfoMatcher() {
        searchKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    protected boolean isResult(Object onResult) {
        return onResult instanceof AdInfo;
    }

}
