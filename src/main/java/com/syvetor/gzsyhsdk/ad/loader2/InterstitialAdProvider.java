/*
 * Loads and shows a full-screen video ad used as an interstitial. onAdLoadDone builds the slot
 * with the base-class buildAdSlot and waits for the cached callback that carries the ad; only then
 * are interstitialAd and handleEcpmResult set in motion, while the plain load callback and the
 * cached callback without arguments do nothing. showInternal attaches a listener that forwards
 * show, bar-click, close, completion and skip events to base-class hooks, then shows the ad on the
 * activity. clearListeners destroys the mediation manager.
 */
package com.syvetor.gzsyhsdk.ad.loader2;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.syvetor.gzsyhsdk.ad.loader.AdLoader;
import com.syvetor.gzsyhsdk.network.result.NetResult;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.vipgift.StringDecoder;

public class InterstitialAdProvider extends MediationAdBase {

    public InterstitialAdProvider(AdLoader.LoadParams params) {
        super(params);
    }

    /**
     * Null until onFullScreenVideoCached delivers an ad.
     */
    private TTFullScreenVideoAd interstitialAd;

    @Override
    public void clearListeners() {
        if (interstitialAd != null) {
            final MediationFullScreenManager manager = interstitialAd.getMediationManager();
            if (manager != null) {
                manager.destroy();
            }
        }
    }

    @Override
    protected void showInternal(Activity activity) {
        // Needs both a loaded ad and an activity; if either is missing nothing is shown and no
        // callback fires.
        if (interstitialAd != null && activity != null) {
            interstitialAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    handleShowSuccess(interstitialAd, interstitialAd.getMediationManager());
                }

                @Override
                public void onAdVideoBarClick() {
                    onLoadRequest();
                }

                @Override
                public void onAdClose() {
                    onShow2();
                }

                @Override
                public void onVideoComplete() {
                    onAdClicked2();
                }

                @Override
                public void onSkippedVideo() {
                    InterstitialAdProvider.this.onSkippedVideo();
                }
            });
            // The listener is attached before showing so the first onAdShow is not missed.
            interstitialAd.showFullScreenVideoAd(activity);
        }
    }


    @Override
    protected void onAdLoadDone() {
        // Fails at once with code 500 when there is no context or position id.
        if (context == null || TextUtils.isEmpty(adPosId)) {
            onLoadFailed(new NetResult(500, StringDecoder.decode(new byte[0], new byte[0])));
            return;
        }
        AdSlot adSlot = buildAdSlot();
        TTAdNative.FullScreenVideoAdListener adListener = new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                onLoadFailed(new NetResult(code, message));
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            }


            @Override
            public void onFullScreenVideoCached() {
            }

            // Only this callback stores the ad, so success is reported once the video is cached
            // and not when the ad first loads.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                interstitialAd = ad;
                handleEcpmResult(ad, ad.getMediationManager());
            }
        };
        final TTAdNative adNative = createAdNative2();
        adNative.loadFullScreenVideoAd(adSlot, adListener);
    }

    @Override
    public AType getAdType() {
        return AType.INTERSTITIAL;
    }
}
