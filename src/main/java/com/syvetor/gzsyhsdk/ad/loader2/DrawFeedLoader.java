/*
 * Loads one draw-style video feed ad through the mediation ad SDK, renders it, and places its view
 * into the caller's container. onAdLoadDone first checks the context and position id. It then
 * builds a slot sized to the container, requests the ad and keeps the first result in drawFeedAd.
 * Only express ads are rendered, and the ecpm result is reported once rendering succeeds.
 * showInternal later swaps the rendered view into the container, so it shows nothing until a load
 * has set drawFeedAd. clearListeners destroys the held ad.
 */
package com.syvetor.gzsyhsdk.ad.loader2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.syvetor.basis.utils.DensityUtils;
import com.syvetor.basis.widget.ViewUtils;
import com.syvetor.gzsyhsdk.ad.loader.AdLoader;
import com.syvetor.gzsyhsdk.network.result.NetResult;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.vipgift.StringDecoder;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;

public class DrawFeedLoader extends MediationAdBase {

    /**
     * Null until the load callback stores the first returned ad; showInternal and clearListeners
     * both read it.
     */
    private TTDrawFeedAd drawFeedAd;

    public DrawFeedLoader(AdLoader.LoadParams holderParams) {
        super(holderParams);
    }

    /**
     * Builds a single-ad slot whose accepted width matches the container's content area, with
     * height passed as 0 for both the express and image sizes.
     */
    private AdSlot buildDrawAdSlot() {
        int adWidth;
        int maxWidth = 0;
        // maxWidth is assigned only when the container exists, and is the width minus start and
        // end padding. For example, a 1080 px container with 40 px padding on each side gives 1000
        // px, which is then converted to dp. An unmeasured container (width 0) or a padding-only
        // one fails the check and falls back to 320 dp.
        if (holderParams != null && holderParams.container != null && (maxWidth = (holderParams.container.getWidth() - holderParams.container.getPaddingStart() - holderParams.container.getPaddingEnd())) > 0) {
            adWidth = DensityUtils.pxToDp(maxWidth);
        } else {
            adWidth = 320;
        }
        AdSlot.Builder slotBuilder = newAdSlotBuilder();
        AdSlot adSlot = slotBuilder.setCodeId(adPosId)
                .setAdCount(1)
                .setExpressViewAcceptedSize(adWidth, 0)
                .setImageAcceptedSize(DensityUtils.dpToPx(adWidth), DensityUtils.dpToPx(0))
                .setMediationAdSlot(buildMediationSlot()
                        .setExtraObject(StringDecoder.decode(new byte[]{},
                                        new byte[]{}),
                                new VideoOption.Builder()
                                        .setAutoPlayMuted(true)
                                        .setAutoPlayPolicy(1)
                                        .build())
                        .setExtraObject(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                                new RequestParameters.Builder()
                                        .downloadAppConfirmPolicy(2)
                                        .build())
                        .build())
                .build();
        return adSlot;
    }

    @Override
    protected void showInternal(Activity activity) {
        // Does nothing before a successful load or without a container, and non-express ads are
        // never placed.
        if (drawFeedAd != null && holderParams != null && holderParams.container != null) {
            if (drawFeedAd.getMediationManager().isExpress()) {
                View adView = drawFeedAd.getAdView();
                if (adView != null) {
                    // When the user picks a dislike reason, the ad view is removed from the
                    // container and onShow2 is signalled.
                    drawFeedAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onShow() {

                        }

                        @Override
                        public void onSelected(int i, String s, boolean b) {
                            ViewUtils.removeFromParent(adView);
                            DrawFeedLoader.this.onShow2();

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    // A View can have only one parent, so it is detached first to avoid Android's
                    // exception on addView. The container is then cleared so this ad is its only
                    // child.
                    ViewUtils.removeFromParent(adView);
                    holderParams.container.removeAllViews();
                    holderParams.container.addView(adView);
                }
            }
        }
    }

    @Override
    public void clearListeners() {
        // Destroys the ad but leaves the field set, so a later showInternal still sees a non-null
        // reference.
        if (drawFeedAd != null) {
            drawFeedAd.destroy();
        }
    }

    @Override
    protected void onAdLoadDone() {
        // Without a context or position id no request is made, and the load fails with code 500.
        if (context == null || TextUtils.isEmpty(adPosId)) {
            onLoadFailed(new NetResult(500,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{})));
            return;
        }
        AdSlot adSlot = buildDrawAdSlot();
        TTAdNative mTTAdNative = createAdNative2();
        mTTAdNative.loadDrawFeedAd(adSlot, new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int code, String message) {
                onLoadFailed(new NetResult(code, message));
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
                // An empty or null result list is reported as a load failure rather than left
                // pending.
                if (ads == null || ads.isEmpty()) {
                    onLoadFailed(new NetResult(500,
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{})));
                    return;
                }
                // The slot asks for one ad, so only the first entry is used.
                drawFeedAd = ads.get(0);
                MediationNativeManager mediationManager = drawFeedAd.getMediationManager();
                if (mediationManager == null) {
                    onLoadFailed(new NetResult(500,
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{})));
                    return;
                }
                // The render listener is set before render() so that render success or failure
                // reaches it. Success, not the load callback, completes the load.
                if (mediationManager.isExpress()) {
                    drawFeedAd.setExpressRenderListener(new MediationExpressRenderListener() {

                        @Override
                        public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                            handleEcpmResult(drawFeedAd, drawFeedAd.getMediationManager());
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            onLoadFailed(new NetResult(code, msg));
                        }

                        @Override
                        public void onAdShow() {
                            handleShowSuccess(drawFeedAd, drawFeedAd.getMediationManager());
                        }

                        @Override
                        public void onAdClick() {
                            // Ad clicks are forwarded to onLoadRequest.
                            onLoadRequest();
                        }

                    });
                    drawFeedAd.render();
                } else {
                    // Non-express ads are treated as a failed load, since showInternal can only
                    // place express views.
                    onLoadFailed(new NetResult(500,
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{})));
                }
            }
        });
    }

    @Override
    public AType getAdType() {
        return AType.DRAW_VIDEO;
    }
}
