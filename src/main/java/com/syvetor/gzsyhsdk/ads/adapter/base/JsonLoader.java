/*
 * Subclass of AdDataDispatcher that, on construction, empties all five inherited dispatch tables
 * and refills them with its own extractors per ad type. load() then passes the adapter's reporter
 * and ad type into the inherited dispatch. Which table serves an object, a string or a JSON value
 * is decided in AdDataDispatcher; this class decides only which extractor each ad type gets from
 * each table.
 */
package com.syvetor.gzsyhsdk.ads.adapter.base;

import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.gzsyhsdk.ad.loader2.AdDataDispatcher;
import com.syvetor.gzsyhsdk.ad.loader.types.AdInfoLookupParser;
import com.syvetor.gzsyhsdk.ad.loader.types.AdInfoMatcher;
import com.syvetor.gzsyhsdk.ad.loader.types.AdTemplateFilter;
import com.syvetor.gzsyhsdk.ad.loader.types.AdTemplateLookupParser;
import com.syvetor.gzsyhsdk.ad.loader.types.AdTemplateMatcher;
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
import com.syvetor.gzsyhsdk.ad.loader.types.StringDirectAdParser;
import com.syvetor.gzsyhsdk.ad.loader.types.StringEventHandler;
import com.syvetor.gzsyhsdk.ad.loader.types.StringNullAdParser;
import com.syvetor.gzsyhsdk.ad.loader.types.StringSearchHandler;
import com.syvetor.gzsyhsdk.ad.loader.types.StringSecondaryAdParser;
import com.syvetor.gzsyhsdk.load.atype.AType;

/**
 * ToBid 适配器的广告信息提取：聚合 SDK 把各平台的广告对象包在一层容器里，
 * 这里的查找器先取出容器字段再查找，分派与 {@link AdDataDispatcher} 相同。
 */
public class JsonLoader extends AdDataDispatcher {

    {
        // The instance initializer runs after the superclass constructor, so the tables are
        // cleared first and no entry from the base setup survives.
        objectAdapters.clear();
        stringAdapters.clear();
        jsonFallbackAdapters.clear();
        jsonAdapters.clear();
        adLoaders.clear();

        // Coverage differs per table. The object table has no BANNER entry, the string table no
        // SPLASH, the JSON table no INFO_FLOW and the loader table no BANNER. The fallback JSON
        // table has only SPLASH. A type missing from a table gets no extractor there.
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

    /** Hands the callback a task that fills in the event data of the adapter's ad, or null when nothing matched. */
    public void load(Object param, AbstractAdAdapter adapter, UnaryCallback<Runnable> callback) {
        // Only the adapter's reporter and ad type are passed on. The adapter itself is not kept.
        dispatch(param, adapter.getReporter(), adapter.getAdType(), callback);
    }
}
