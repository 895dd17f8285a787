/*
 * Turns ad placement settings into loader objects and strings them into a waterfall chain.
 * createAdLoader picks a concrete loader class from the pair of the placement's source type and
 * the requested ad type, then gives it the placement and the registered ad source. createAdWorker
 * calls it once per placement in list order, tags each loader with the owning AdLoader and the
 * session id, and appends it to a new WaterfallAdController. As a result, the chain order follows
 * the placement list.
 */
package com.syvetor.gzsyhsdk.ad.loader;

import com.syvetor.gzsyhsdk.ad.AdListener;
import com.syvetor.gzsyhsdk.adsource.AdSourceManager;
import com.syvetor.gzsyhsdk.adsource.base.LoadTask;
import com.syvetor.gzsyhsdk.ad.cascade.AdLoaderChain;
import com.syvetor.gzsyhsdk.ad.cascade.WaterfallAdController;
import com.syvetor.gzsyhsdk.ad.loader2.BannerAdProvider;
import com.syvetor.gzsyhsdk.ad.loader2.DrawFeedLoader;
import com.syvetor.gzsyhsdk.ad.loader2.FeedAdProvider;
import com.syvetor.gzsyhsdk.ad.loader2.FullVideoLoader;
import com.syvetor.gzsyhsdk.ad.loader2.InterstitialAdProvider;
import com.syvetor.gzsyhsdk.ad.loader2.RewardVideoLoader;
import com.syvetor.gzsyhsdk.ad.loader2.SplashAdapter;
import com.syvetor.gzsyhsdk.ads.adapter.base.BannerAdapter;
import com.syvetor.gzsyhsdk.ad.loader.tobid.FeedAdapter;
import com.syvetor.gzsyhsdk.ad.loader.tobid.FullVideoAdapter;
import com.syvetor.gzsyhsdk.ad.loader.tobid.InterstitialAdapter;
import com.syvetor.gzsyhsdk.ad.loader.tobid.RewardAdapter;
import com.syvetor.gzsyhsdk.ad.loader3.AbstractAdLoader;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.gzsyhsdk.load.source.sourcetype.GZSourceType;
import com.syvetor.vipgift.StringDecoder;

import java.util.List;

/**
 * 广告实体生成器
 */
public class AdLoaderFactory {
    /**
     * 根据广告位的配置和第三方聚合广告，生成对应的实体
     *
     * @param params 广告策略
     * @param placement 广告位
     */
    public AbstractAdLoader createAdLoader(AdLoader.LoadParams params, AdLoader.AdPlacement placement) {
        GZSourceType sourceType = placement.getSourceType();
        // A source type with no registered source in AdSourceManager yields null before any loader
        // class is chosen.
        LoadTask load = AdSourceManager.getInstance().getSource(sourceType);
        if (load == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String errMsg = sourceType.getName() + StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        }
        AbstractAdLoader loader;
        AType adType = params.adType;
        // Only TO_BID and GRO_MORE are handled; any other source type returns null. For example,
        // GRO_MORE with REWARD gives a RewardVideoLoader, while TO_BID with REWARD gives a
        // RewardAdapter.
        switch (sourceType) {
            case TO_BID:
                switch (adType) {
                    case INFO_FLOW:
                        loader = new FeedAdapter(params);
                        break;
                    case BANNER:
                        loader = new BannerAdapter(params);
                        break;
                    case INTERSTITIAL:
                        loader = new InterstitialAdapter(params);
                        break;
                    case SPLASH:
                        // Written with its full package because the imported SplashAdapter is the
                        // GRO_MORE one from loader2.
                        loader = new com.syvetor.gzsyhsdk.ads.adapter.base.SplashAdapter(params);
                        break;
                    case REWARD:
                        loader = new RewardAdapter(params);
                        break;
                    case DRAW_VIDEO:
                        // TO_BID has no draw video loader, so this pair returns null, as do ad
                        // types not listed.
                        loader = null;
                        break;
                    case FULL_VIDEO:
                        loader = new FullVideoAdapter(params);
                        break;
                    default:
                        loader = null;
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String errMsg = sourceType.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType.getName() + StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                }
                // Placement and source are attached only to a created loader; callers must still
                // handle a null return.
                if (loader != null) {
                    loader.setSourceConfig(placement);
                    loader.setSource(load);
                }
                break;
            case GRO_MORE:
                switch (adType) {
                    case INFO_FLOW:
                        loader = new FeedAdProvider(params);
                        break;
                    case BANNER:
                        loader = new BannerAdProvider(params);
                        break;
                    case INTERSTITIAL:
                        loader = new InterstitialAdProvider(params);
                        break;
                    case SPLASH:
                        loader = new SplashAdapter(params);
                        break;
                    case REWARD:
                        loader = new RewardVideoLoader(params);
                        break;
                    case DRAW_VIDEO:
                        loader = new DrawFeedLoader(params);
                        break;
                    case FULL_VIDEO:
                        loader = new FullVideoLoader(params);
                        break;
                    default:
                        loader = null;
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String errMsg = sourceType.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType.getName() + StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                }
                if (loader != null) {
                    loader.setSourceConfig(placement);
                    loader.setSource(load);
                }
                break;
            default:
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String errMsg = sourceType.getName() + StringDecoder.decode(new byte[]{}, new byte[]{});
                loader = null;
                break;
        }
        return loader;
    }

    /**
     * 根据广告位列表创建加载器链
     */
    public AdLoaderChain createAdWorker(AdLoader holder, AdListener adListener, String sessionId, AdLoader.LoadParams params) {
        // A null placement list returns no chain, while an empty list gives an empty chain whose
        // isEmpty is true.
        List<AdLoader.AdPlacement> lstPlacements = params.placements;
        if (lstPlacements == null) {
            return null;
        }
        AdLoaderChain.AdWorkerParams chainParams = new AdLoaderChain.AdWorkerParams();
        chainParams.adWorker = holder;
        chainParams.sessionId = sessionId;
        chainParams.adListener = adListener;
        // All three context fields are set before the chain is built, because the chain stores
        // this params object for its later calls.
        AdLoaderChain cfg = new WaterfallAdController(chainParams);
        for (AdLoader.AdPlacement placement : lstPlacements) {
            AbstractAdLoader holderConfig = createAdLoader(params, placement);
            // Placements with no matching loader are skipped, so the chain can hold fewer loaders
            // than placements, or none at all.
            if (holderConfig != null) {
                holderConfig.setHolder(holder);
                holderConfig.setSessionId(sessionId);
                // addLoader appends at the tail and sets this chain as the loader's group.
                cfg.addLoader(holderConfig);
            }
        }
        return cfg;
    }
}
