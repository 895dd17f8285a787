/*
 * Routes a raw ad object from a mediation loader to the parser registered for its platform and ad
 * type, then hands the caller a deferred task that copies the parsed fields into the loader's
 * report. The instance initializer fills five maps keyed by AType, and each map serves one
 * platform branch in dispatch. dispatch compares the report's adPlatformKey with a decoded key for
 * each branch, looks up the parser for the ad type and runs its search over the raw object. When
 * the search finds something, dispatch passes a Runnable to the callback; when nothing matches or
 * something throws, the callback receives null.
 */
package com.syvetor.gzsyhsdk.ad.loader2;

import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.gzsyhsdk.ad.AdInfo2;
import com.syvetor.gzsyhsdk.ad.loader.types.AbstractEventDataParser;
import com.syvetor.gzsyhsdk.ad.loader.types.AdDataParser;
import com.syvetor.gzsyhsdk.ad.loader.types.AdInfoExtractorBase;
import com.syvetor.gzsyhsdk.ad.loader.types.AdInfoLogMatcher;
import com.syvetor.gzsyhsdk.ad.loader.types.AdInfoTypeMatcher;
import com.syvetor.gzsyhsdk.ad.loader.types.AdTemplateDebugMatcher;
import com.syvetor.gzsyhsdk.ad.loader.types.AdTemplateLoader;
import com.syvetor.gzsyhsdk.ad.loader.types.AdTemplateLogMatcher;
import com.syvetor.gzsyhsdk.ad.loader.types.JsonAdEventBase;
import com.syvetor.gzsyhsdk.ad.loader.types.JsonAdInfoParserAlt;
import com.syvetor.gzsyhsdk.ad.loader.types.JsonCreativeSpec;
import com.syvetor.gzsyhsdk.ad.loader.types.JsonDirectAdParser;
import com.syvetor.gzsyhsdk.ad.loader.types.JsonEventHandler;
import com.syvetor.gzsyhsdk.ad.loader.types.JsonEventHandlerAlt;
import com.syvetor.gzsyhsdk.ad.loader.types.JsonEventSearchCache;
import com.syvetor.gzsyhsdk.ad.loader.types.JsonEventSpec;
import com.syvetor.gzsyhsdk.ad.loader.types.JsonFieldAdParser;
import com.syvetor.gzsyhsdk.ad.loader.types.JsonPlainAdParser;
import com.syvetor.gzsyhsdk.ad.loader.types.JsonPlainSpec;
import com.syvetor.gzsyhsdk.ad.loader.types.JsonSimpleAdParser;
import com.syvetor.gzsyhsdk.ad.loader.types.JsonWrapperAdParser;
import com.syvetor.gzsyhsdk.ad.loader.types.ReferenceSearchCache;
import com.syvetor.gzsyhsdk.ad.loader.types.StringDefaultAdParser;
import com.syvetor.gzsyhsdk.ad.loader.types.StringEventDispatcher;
import com.syvetor.gzsyhsdk.ad.loader.types.StringMatchHandler;
import com.syvetor.gzsyhsdk.ad.loader.types.StringPrimaryAdParser;
import com.syvetor.gzsyhsdk.ad.loader.types.StringTertiaryAdParser;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.vipgift.StringDecoder;
import com.kwad.sdk.core.response.model.AdInfo;

import java.util.HashMap;

import org.json.JSONObject;

public class AdDataDispatcher {

    /**
     * Parsers for the first platform branch: each pulls an AdInfo model out of the raw object and
     * later writes that model into the report; BANNER has no entry here.
     */
    protected final HashMap<AType, AdInfoExtractorBase<?>> objectAdapters = new HashMap<>();
    /**
     * JSON parsers for the second platform branch, with an entry for each of the six ad types
     * registered below.
     */
    protected final HashMap<AType, AbstractEventDataParser<JSONObject>> jsonAdapters = new HashMap<>();
    /**
     * JSON event parsers for the fourth platform branch; BANNER has no entry, so banner ads on
     * that platform always end with the null callback.
     */
    protected final HashMap<AType, JsonAdEventBase> adLoaders = new HashMap<>();
    /**
     * Used together with stringAdapters in the third branch; only SPLASH has a JSON parser here,
     * and it is tried before any string parser.
     */
    protected final HashMap<AType, AdDataParser<JSONObject>> jsonFallbackAdapters = new HashMap<>();
    /**
     * String parsers for the third branch; SPLASH has none, so splash ads on that platform depend
     * on the JSON fallback alone.
     */
    protected final HashMap<AType, AdDataParser<String>> stringAdapters = new HashMap<>();


    {
        // Runs for each new dispatcher, so every instance holds its own parser objects; a type
        // with no entry makes get return null, and the branch falls through to the failure
        // callback.
        objectAdapters.put(AType.INTERSTITIAL, new AdTemplateDebugMatcher());
        objectAdapters.put(AType.SPLASH, new AdTemplateLogMatcher());
        objectAdapters.put(AType.INFO_FLOW, new AdInfoLogMatcher());
        objectAdapters.put(AType.REWARD, new AdInfoTypeMatcher());
        objectAdapters.put(AType.FULL_VIDEO, new AdTemplateLoader());

        stringAdapters.put(AType.REWARD, new StringDefaultAdParser());
        stringAdapters.put(AType.FULL_VIDEO, new StringMatchHandler());

        jsonFallbackAdapters.put(AType.SPLASH, new JsonDirectAdParser());

        stringAdapters.put(AType.INFO_FLOW, new StringPrimaryAdParser());
        stringAdapters.put(AType.BANNER, new StringTertiaryAdParser());
        stringAdapters.put(AType.INTERSTITIAL, new StringEventDispatcher());

        jsonAdapters.put(AType.REWARD, new JsonPlainSpec());
        jsonAdapters.put(AType.INTERSTITIAL, new JsonCreativeSpec());
        jsonAdapters.put(AType.FULL_VIDEO, new JsonWrapperAdParser());
        jsonAdapters.put(AType.SPLASH, new JsonPlainAdParser());
        jsonAdapters.put(AType.BANNER, new JsonEventSpec());
        jsonAdapters.put(AType.INFO_FLOW, new JsonSimpleAdParser());

        adLoaders.put(AType.INTERSTITIAL, new JsonEventHandler());
        adLoaders.put(AType.SPLASH, new JsonEventSearchCache());
        adLoaders.put(AType.REWARD, new JsonFieldAdParser());
        adLoaders.put(AType.INFO_FLOW, new JsonEventHandlerAlt());
        adLoaders.put(AType.FULL_VIDEO, new JsonAdInfoParserAlt());
    }

    /**
     * Picks the parser registered for the ad's platform and type, and hands the
     * callback a task that fills in the event data, or null when nothing matched.
     *
     * @param ksAdData
     * @param mediationAdBase
     */
    public void dispatchAd(Object ksAdData, MediationAdBase mediationAdBase, UnaryCallback<Runnable> callback) {
        // The reporter supplies the platform key and receives the parsed fields, while the ad type
        // picks the parser.
        dispatch(ksAdData, mediationAdBase.getReporter(), mediationAdBase.getAdType(), callback);
    }

    /** The same for any loader's report and ad type, with this dispatcher's parsers. */
    protected void dispatch(Object ksAdData, AdInfo2 adInfo2, AType adType, UnaryCallback<Runnable> callback) {
        try {
            // Branches are tested in order and the first key equal to adPlatformKey wins; a key
            // that matches none of them goes straight to the null callback.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adInfo2.adPlatformKey)) {
                AdInfoExtractorBase adInfoExtractors = objectAdapters.get(adType);
                if (adInfoExtractors != null) {
                    // search can return no record, or a record whose result is null when the raw
                    // object holds nothing of the expected shape, so both are checked.
                    ReferenceSearchCache.SearchRecord obj = adInfoExtractors.search(ksAdData);
                    if (obj != null && obj.result != null) {
                        // Extraction from a found record can still yield no AdInfo, which also
                        // counts as no match.
                        AdInfo adInfo1 = AdInfoExtractorBase.extractAdInfo(obj);
                        if (adInfo1 != null) {
                            // Only the Runnable is handed over, capturing adInfo1 and adInfo2; the
                            // fill happens whenever the callback runs it.
                            callback.invoke(() -> adInfoExtractors.fillEventData(adInfo1, adInfo2));
                            return;
                        }
                    }
                }
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adInfo2.adPlatformKey)) {
                AbstractEventDataParser<JSONObject> adDataParsers = jsonAdapters.get(adType);
                if (adDataParsers != null) {
                    ReferenceSearchCache.SearchRecord<JSONObject> obj = adDataParsers.search(ksAdData);
                    if (obj != null && obj.result != null) {
                        JSONObject jsonObj = obj.result;
                        callback.invoke(() -> adDataParsers.parseEventData(jsonObj, adInfo2));
                        return;
                    }
                }
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adInfo2.adPlatformKey)) {
                AdDataParser<JSONObject> jsonAdLoader = jsonFallbackAdapters.get(adType);
                AdDataParser<String> stringAdLoader = stringAdapters.get(adType);
                // If the JSON parser is missing or finds nothing, control goes on to the string
                // parser instead of failing.
                if (jsonAdLoader != null) {
                    ReferenceSearchCache.SearchRecord<JSONObject> obj = jsonAdLoader.search(ksAdData);
                    if (obj != null && obj.result != null) {
                        JSONObject jsonObj = obj.result;
                        callback.invoke(() -> jsonAdLoader.parseData(jsonObj, adInfo2));
                        return;
                    }
                }
                if (stringAdLoader != null) {
                    ReferenceSearchCache.SearchRecord<String> obj = stringAdLoader.search(ksAdData);
                    if (obj != null && obj.result != null) {
                        // Despite its name, this holds the string that the search found.
                        String jsonObj = obj.result;
                        callback.invoke(() -> stringAdLoader.parseData(jsonObj, adInfo2));
                        return;
                    }
                }
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adInfo2.adPlatformKey)) {
                JsonAdEventBase jsonAdEventBase = adLoaders.get(adType);
                if (jsonAdEventBase != null) {
                    ReferenceSearchCache.SearchRecord<JSONObject> obj = jsonAdEventBase.search(ksAdData);
                    if (obj != null && obj.result != null) {
                        JSONObject jsonObj = obj.result;
                        callback.invoke(() -> jsonAdEventBase.parseAdEvent(jsonObj, adInfo2));
                        return;
                    }
                }
            }
        } catch (Exception ignore) {
        }
        //标识要失败
        callback.invoke(null);
    }


}
