/*
 * Runs one interstitial ad through the mediation SDK for AbstractAdAdapter. loadInternal builds a
 * request and a wrapper, sets a listener that forwards each SDK event to a base-class hook, and
 * then attaches that listener. showInternal later plays the ad once the wrapper reports it is
 * ready. The wrapper field is shared by load, show, readiness and teardown. A subclass changes
 * only getAdType, and that type reaches the wrapper when the wrapper is built.
 */
package com.syvetor.gzsyhsdk.ad.loader.tobid;

import android.app.Activity;

import com.syvetor.gzsyhsdk.ad.cache.InterstitialAdWrapper;
import com.syvetor.gzsyhsdk.ad.loader.AdLoader;
import com.syvetor.gzsyhsdk.ads.adapter.base.AbstractAdAdapter;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.gzsyhsdk.network.result.NetResult;
import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.interstitial.TBSyveTorInterstitialListener;
import com.syvetor.hhbt.sdk.interstitial.TBSyveTorInterstitialRequest;
import com.syvetor.hhbt.sdk.models.AdInfo;
import com.syvetor.vipgift.StringDecoder;

import java.util.HashMap;

/**
 * 插屏广告适配器；全屏视频广告 {@link FullVideoAdapter} 与它只有广告类型不同
 */
public class InterstitialAdapter extends AbstractAdAdapter {

    /**
     * Null until the first loadInternal. Each load replaces it, so show, isShownOk and
     * clearListeners act only on the wrapper from the latest load.
     */
    private InterstitialAdWrapper interstitialAd;

    public InterstitialAdapter(AdLoader.LoadParams params) {
        super(params);
    }

    @Override
    protected void loadInternal(Activity activity) {
        TBSyveTorInterstitialRequest request = new TBSyveTorInterstitialRequest(adPosId, getUserId(), buildExtraParams());
        // getAdType() is dispatched virtually here, so a FullVideoAdapter builds its wrapper with
        // FULL_VIDEO instead of INTERSTITIAL.
        interstitialAd = new InterstitialAdWrapper(getAdType(), activity, request, holder.getPlacementId(), holder.isRequested(), holder.isBiddingEnabled(), reporter);
        interstitialAd.setAdListener(new TBSyveTorInterstitialListener() {
            @Override
            public void onInterstitialAdLoadSuccess(String placementId) {
                // The ad infos and the eCPM and price maps are read only after the SDK reports
                // success, so they describe this load.
                onAdLoaded(interstitialAd.getAdInfos(), interstitialAd.getEcpmMap(), interstitialAd.getPriceMap());
                onLoadSuccess();
            }

            @Override
            public void onInterstitialAdLoadError(TBSyveTorError error, String placementId) {
                onAdLoadError(error);
            }

            @Override
            public void onInterstitialAdPlayStart(AdInfo adInfo) {
                onAdPresented(adInfo);
                // The shown interstitial object is attached before startLoad() runs.
                attachShownAd(interstitialAd.getInterstitial());
                startLoad();
            }

            @Override
            public void onInterstitialAdPlayEnd(AdInfo adInfo) {
                onAdClicked2();
            }

            @Override
            public void onInterstitialAdPlayError(TBSyveTorError error, String placementId) {
                onLoadError(error);
            }

            @Override
            public void onInterstitialAdClicked(AdInfo adInfo) {
                onLoadRequest();
            }

            @Override
            public void onInterstitialAdClosed(AdInfo adInfo) {
                onShow2();
            }
        });
        // The listener is set first and attached last, so the wrapper already holds it when
        // attachListener() runs.
        interstitialAd.attachListener();
    }

    @Override
    protected void showInternal(Activity activity) {
        // A show needs three things: a wrapper from an earlier load, a non-null activity and a
        // ready ad. If any is missing, the base class receives a failure with code 503 instead.
        if (interstitialAd != null && activity != null && interstitialAd.isReady()) {
            interstitialAd.loadAd(activity, new HashMap<>());
            return;
        }
        onLoadFailed(new NetResult(503, StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    @Override
    public void clearListeners() {
        // Does nothing if no load has run yet. Otherwise the current wrapper is destroyed.
        if (interstitialAd != null) interstitialAd.destroy();
    }

    @Override
    public AType getAdType() {
        return AType.INTERSTITIAL;
    }

    @Override
    public boolean isShownOk() {
        // Both the base class's own condition and the wrapper's readiness must hold.
        return super.isShownOk() && interstitialAd.isReady();
    }
}
