package com.syvetor.gzsyhsdk.ads.adapter.base;

import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.gzsyhsdk.ad.AdInfo2;
import com.syvetor.gzsyhsdk.ad.loader.types.AbstractEventDataParser;
import com.syvetor.gzsyhsdk.ad.loader.types.AdDataParser;
import com.syvetor.gzsyhsdk.ad.loader.types.AdInfoExtractorBase;
import com.syvetor.gzsyhsdk.ad.loader.types.AdInfoLookupParser;
import com.syvetor.gzsyhsdk.ad.loader.types.AdInfoMatcher;
import com.syvetor.gzsyhsdk.ad.loader.types.AdTemplateFilter;
import com.syvetor.gzsyhsdk.ad.loader.types.AdTemplateLookupParser;
import com.syvetor.gzsyhsdk.ad.loader.types.AdTemplateMatcher;
import com.syvetor.gzsyhsdk.ad.loader.types.JsonAdEventBase;
import com.syvetor.gzsyhsdk.ad.loader.types.JsonDataFilter;
import com.syvetor.gzsyhsdk.ad.loader.types.JsonDataLoader;
import com.syvetor.gzsyhsdk.ad.loader.types.JsonEventHandler2;
import com.syvetor.gzsyhsdk.ad.loader.types.JsonEventHandlerDefault;
import com.syvetor.gzsyhsdk.ad.loader.types.JsonLinkedAdParser;
import com.syvetor.gzsyhsdk.ad.loader.types.JsonListHandler;
import com.syvetor.gzsyhsdk.ad.loader.types.JsonMatchFilter;
import com.syvetor.gzsyhsdk.ad.loader.types.JsonNestedAdParser;
import com.syvetor.gzsyhsdk.ad.loader.types.JsonNullHandler;
import com.syvetor.gzsyhsdk.ad.loader.types.JsonPassThroughAdParser;
import com.syvetor.gzsyhsdk.ad.loader.types.JsonSimpleHandler;
import com.syvetor.gzsyhsdk.ad.loader.types.ReferenceSearchCache;
import com.syvetor.gzsyhsdk.ad.loader.types.StringDirectAdParser;
import com.syvetor.gzsyhsdk.ad.loader.types.StringEventHandler;
import com.syvetor.gzsyhsdk.ad.loader.types.StringNullAdParser;
import com.syvetor.gzsyhsdk.ad.loader.types.StringSearchHandler;
import com.syvetor.gzsyhsdk.ad.loader.types.StringSecondaryAdParser;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.vipgift.StringDecoder;
import com.kwad.sdk.core.response.model.AdInfo;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * ToBid 适配器的广告信息提取：聚合 SDK 把各平台的广告对象包在一层容器里，
 * 这里的查找器先取出容器字段再查找，其余与 {@link com.syvetor.gzsyhsdk.ad.loader2.AdDataDispatcher} 相同。
 */
public class JsonLoader {

    private final static HashMap<AType, AdInfoExtractorBase<?>> objectAdapters = new HashMap<>();
    private final static HashMap<AType, AbstractEventDataParser<JSONObject>> jsonAdapters = new HashMap<>();
    private final static HashMap<AType, JsonAdEventBase> adLoaders = new HashMap<>();
    private final static HashMap<AType, AdDataParser<JSONObject>> jsonFallbackAdapters = new HashMap<>();
    private final static HashMap<AType, AdDataParser<String>> stringAdapters = new HashMap<>();

    static {
        objectAdapters.put(AType.INTERSTITIAL, new AdTemplateMatcher());
        objectAdapters.put(AType.SPLASH, new AdTemplateFilter());
        objectAdapters.put(AType.INFO_FLOW, new AdInfoLookupParser());
        objectAdapters.put(AType.REWARD, new AdInfoMatcher());
        objectAdapters.put(AType.FULL_VIDEO, new AdTemplateLookupParser());

        stringAdapters.put(AType.REWARD, new StringDirectAdParser());
        stringAdapters.put(AType.FULL_VIDEO, new StringEventHandler());
        stringAdapters.put(AType.INFO_FLOW, new StringNullAdParser());
        stringAdapters.put(AType.BANNER, new StringSearchHandler());
        stringAdapters.put(AType.INTERSTITIAL, new StringSecondaryAdParser());

        jsonFallbackAdapters.put(AType.SPLASH, new JsonListHandler());

        jsonAdapters.put(AType.REWARD, new JsonDataFilter());
        jsonAdapters.put(AType.INTERSTITIAL, new JsonDataLoader());
        jsonAdapters.put(AType.FULL_VIDEO, new JsonLinkedAdParser());
        jsonAdapters.put(AType.SPLASH, new JsonMatchFilter());
        jsonAdapters.put(AType.BANNER, new JsonPassThroughAdParser());

        adLoaders.put(AType.INTERSTITIAL, new JsonEventHandler2());
        adLoaders.put(AType.SPLASH, new JsonEventHandlerDefault());
        adLoaders.put(AType.REWARD, new JsonNestedAdParser());
        adLoaders.put(AType.INFO_FLOW, new JsonNullHandler());
        adLoaders.put(AType.FULL_VIDEO, new JsonSimpleHandler());
    }

    /**
     * 按广告的平台与类型选出查找器，找到时交给回调一个填写事件数据的任务，否则交给回调 null。
     */
    public void load(Object param, AbstractAdAdapter adapter, UnaryCallback<Runnable> callback) {
        try {
            AdInfo2 adInfo2 = adapter.getReporter();
            AType adType = adapter.getAdType();
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adInfo2.adPlatformKey)) {
                AdInfoExtractorBase adInfoExtractors = objectAdapters.get(adType);
                if (adInfoExtractors != null) {
                    ReferenceSearchCache.SearchRecord obj = adInfoExtractors.search(param);
                    if (obj != null && obj.result != null) {
                        AdInfo adInfo = AdInfoExtractorBase.extractAdInfo(obj);
                        if (adInfo != null) {
                            callback.invoke(() -> adInfoExtractors.fillEventData(adInfo, adInfo2));
                            return;
                        }
                    }
                }
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adInfo2.adPlatformKey)) {
                AbstractEventDataParser<JSONObject> adDataParser = jsonAdapters.get(adType);
                if (adDataParser != null) {
                    ReferenceSearchCache.SearchRecord<JSONObject> obj = adDataParser.search(param);
                    if (obj != null && obj.result != null) {
                        JSONObject jsonObj = obj.result;
                        callback.invoke(() -> adDataParser.parseEventData(jsonObj, adInfo2));
                        return;
                    }
                }
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adInfo2.adPlatformKey)) {
                AdDataParser<JSONObject> jsonAdLoader = jsonFallbackAdapters.get(adType);
                AdDataParser<String> stringAdLoader = stringAdapters.get(adType);
                if (jsonAdLoader != null) {
                    ReferenceSearchCache.SearchRecord<JSONObject> obj = jsonAdLoader.search(param);
                    if (obj != null && obj.result != null) {
                        JSONObject jsonObj = obj.result;
                        callback.invoke(() -> jsonAdLoader.parseData(jsonObj, adInfo2));
                        return;
                    }
                }
                if (stringAdLoader != null) {
                    ReferenceSearchCache.SearchRecord<String> obj = stringAdLoader.search(param);
                    if (obj != null && obj.result != null) {
                        String json = obj.result;
                        callback.invoke(() -> stringAdLoader.parseData(json, adInfo2));
                        return;
                    }
                }
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adInfo2.adPlatformKey)) {
                JsonAdEventBase jsonAdEventBase = adLoaders.get(adType);
                if (jsonAdEventBase != null) {
                    ReferenceSearchCache.SearchRecord<JSONObject> obj = jsonAdEventBase.search(param);
                    if (obj != null && obj.result != null) {
                        JSONObject jsonObj = obj.result;
                        callback.invoke(() -> jsonAdEventBase.parseAdEvent(jsonObj, adInfo2));
                        return;
                    }
                }
            }
        } catch (Exception ignore) {
        }
        callback.invoke(null);
    }
}
