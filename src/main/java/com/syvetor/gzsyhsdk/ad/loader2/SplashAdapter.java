/*
 * Loads a CSJ splash ad through the mediation SDK, shows it in the holder's container and forwards
 * load, render, show, click and close events to MediationAdBase hooks. onAdLoadDone must run
 * first, because the ad is stored only once it renders and showInternal does nothing until then.
 * The splashShown flag, set at the start of showInternal, decides whether a later render failure
 * counts as a load failure or goes through handleLoadError. clearListeners destroys the stored
 * ad's mediation manager.
 */
package com.syvetor.gzsyhsdk.ad.loader2;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;
import com.syvetor.gzsyhsdk.ad.loader.AdLoader;
import com.syvetor.gzsyhsdk.network.result.NetResult;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.vipgift.StringDecoder;

public class SplashAdapter extends MediationAdBase {
    private CSJSplashAd splashAd;
    /**
     * Set by showInternal even when it returns early, so a render failure after any show attempt
     * is routed to handleLoadError.
     */
    private boolean splashShown;

    public SplashAdapter(AdLoader.LoadParams loadParams) {
        super(loadParams);
    }

    @Override
    public AType getAdType() {
        return AType.SPLASH;
    }

    @Override
    protected void onAdLoadDone() {
        // Without a context or a position id no request is made, and the failure is reported with
        // code 500.
        if (context == null || TextUtils.isEmpty(adPosId)) {
            onLoadFailed(new NetResult(500, StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }
        AdSlot slot = buildAdSlot();
        // timeoutMillis bounds the load; success is taken from render success, because the
        // load-success handler is empty.
        createAdNative2().loadSplashAd(slot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {

            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                onLoadFailed(new NetResult(error.getCode(), error.getMsg()));
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                // Stored before the eCPM result is handled, so that showInternal can find the ad.
                splashAd = csjSplashAd;
                handleEcpmResult(csjSplashAd, csjSplashAd.getMediationManager());
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError error) {
                if (splashShown) {
                    handleLoadError(csjSplashAd.getMediationManager(), new NetResult(error.getCode(), error.getMsg()));
                } else {
                    onLoadFailed(new NetResult(error.getCode(), error.getMsg()));
                }
            }
        }, timeoutMillis);
    }

    @Override
    protected void showInternal(Activity act) {
        splashShown = true;
        // A missing ad or container turns the show into a silent no-op, although splashShown is
        // already true.
        if (splashAd == null || holderParams == null || holderParams.container == null) {
            return;
        }
        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                handleShowSuccess(ad, ad.getMediationManager());
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                // A click is forwarded to onLoadRequest.
                onLoadRequest();
            }

            // Every close type ends in onShow2, so types 3 and any other close differ from 2 and 4
            // only by skipping onSkippedVideo.
            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                // close types 2 and 4 are reported as a skip before closing
                if (closeType == 2
                        || closeType == 4) {
                    onSkippedVideo();
                    onShow2();
                } else if (closeType == 3) {
                    onShow2();
                } else {
                    onShow2();
                }
            }
        });
        // The listener is set before this call, so it is already attached when the view goes into
        // the container.
        splashAd.showSplashView(holderParams.container);
    }

    @Override
    public void clearListeners() {
        // Only the mediation manager is destroyed; splashAd itself stays referenced.
        if (splashAd != null) {
            MediationSplashManager mediationManager = splashAd.getMediationManager();
            if (mediationManager != null) {
                mediationManager.destroy();
            }
        }
    }

}
