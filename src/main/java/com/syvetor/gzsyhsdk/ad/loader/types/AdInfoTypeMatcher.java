/*
 * Matches fields holding an AdInfo, with no container step and no added package prefix, and logs
 * both each checked value and the outcome of the type test.
 */
package com.syvetor.gzsyhsdk.ad.loader.types;

import com.syvetor.vipgift.StringDecoder;
import com.kwad.sdk.core.response.model.AdInfo;

/**
 * AdInfo 数据匹配器
 * 适用查找: AdInfo 类型的字段
 */
public class AdInfoTypeMatcher extends AdInfoExtractorBase<AdInfo> {

    @Override
    protected boolean isResult(Object fieldValue) {
        // Both log calls run on every isResult call, so each checked value produces two log lines.
        log(StringDecoder.decode(new byte[]{}, new byte[]{}) + fieldValue);
        log(StringDecoder.decode(new byte[]{}, new byte[]{}) + (fieldValue instanceof AdInfo));
        return fieldValue instanceof AdInfo;
    }
}
