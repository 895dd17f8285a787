/*
 * Loads one feed ad through the mediation SDK and shows it in the holder's container, accepting
 * only express, template-rendered results. onAdLoadDone builds a slot sized like the banner slot
 * plus several extra mediation options. On load it keeps the first ad in feedAd, attaches an
 * express render listener and calls render(), so handleEcpmResult runs only after rendering
 * succeeds. Results that are not express, or that have no mediation manager, fail with code 500.
 * The same render listener later passes shows and clicks to the base class, while showInternal
 * only inserts the view and wires the dislike callback.
 */
package com.syvetor.gzsyhsdk.ad.loader2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.syvetor.basis.utils.DensityUtils;
import com.syvetor.basis.widget.ViewUtils;
import com.syvetor.gzsyhsdk.ad.loader.AdLoader;
import com.syvetor.gzsyhsdk.network.result.NetResult;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.vipgift.StringDecoder;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;

public class FeedAdProvider extends MediationAdBase {

    public FeedAdProvider(AdLoader.LoadParams params) {
        super(params);
    }

    /**
     * Example: a 1080 px container with 24 px padding on each side gives 1032 px of content,
     * converted with px2dp; a width of 0 or less keeps 320 dp.
     */
    private AdSlot buildFeedAdSlot() {
        // container content width, falls back to 320 when it is not laid out yet
        int width = 320;
        if (holderParams != null && holderParams.container != null) {
            int contentWidth = holderParams.container.getWidth() - holderParams.container.getPaddingStart() - holderParams.container.getPaddingEnd();
            if (contentWidth > 0) {
                width = DensityUtils.px2dp(contentWidth);
            }
        }

        AdSlot.Builder builder = newAdSlotBuilder();
        builder.setCodeId(adPosId)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, 0)
                .setImageAcceptedSize(DensityUtils.dp2px(width), DensityUtils.dp2px(0))
                .setMediationAdSlot(buildMediationSlot()
                        .setExtraObject(StringDecoder.decode(new byte[0], new byte[0]),
                                new VideoOption.Builder()
                                        .setAutoPlayMuted(true)
                                        .setAutoPlayPolicy(1)
                                        .build())
                        .setExtraObject(StringDecoder.decode(new byte[0], new byte[0]),
                                new RequestParameters.Builder().downloadAppConfirmPolicy(2).build())
                        .setExtraObject(StringDecoder.decode(new byte[0], new byte[0]), true)
                        .setExtraObject(StringDecoder.decode(new byte[0], new byte[0]), 1000)
                        .setExtraObject(StringDecoder.decode(new byte[0], new byte[0]), 2000)
                        .setExtraObject(StringDecoder.decode(new byte[0], new byte[0]), DownAPPConfirmPolicy.NOConfirm)
                        .build());
        return builder.build();
    }

    /**
     * Assigned in onFeedAdLoad before the express check, so it can hold an ad that was rejected
     * there.
     */
    private TTFeedAd feedAd;

    @Override
    public void clearListeners() {
        // The view is detached from its parent before the ad is destroyed, so the container no
        // longer holds it.
        if (feedAd != null) {
            final View adView = feedAd.getAdView();
            if (null != adView) {
                ViewUtils.removeFromParent(adView);
            }
            feedAd.destroy();
        }
    }

    @Override
    protected void showInternal(Activity activity) {
        if (feedAd != null && holderParams != null && holderParams.container != null) {
            // The local final copy is what the dislike callback and the view lookup use.
            final TTFeedAd adCopy = feedAd;
            // Only express ads are displayed; any other ad leaves showInternal doing nothing.
            if (adCopy.getMediationManager().isExpress()) {
                final View adView = adCopy.getAdView();
                if (adView != null) {
                    adCopy.setDislikeCallback(activity,
                            new TTAdDislike.DislikeInteractionCallback() {
                                @Override
                                public void onSelected(int position, String value, boolean enforce) {
                                    // Dislike detaches the view and then calls onShow2.
                                    ViewUtils.removeFromParent(adView);
                                    onShow2();
                                }

                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onShow() {
                                }

                            });
                    // Detaching first avoids the exception addView throws when the view already
                    // has a parent.
                    ViewUtils.removeFromParent(adView);
                    holderParams.container.removeAllViews();
                    holderParams.container.addView(adView);
                }
            }
        }
    }

    @Override
    protected void onAdLoadDone() {
        // Fails at once with code 500 when there is no context or position id.
        if (context == null || TextUtils.isEmpty(adPosId)) {
            onLoadFailed(new NetResult(500, StringDecoder.decode(new byte[0], new byte[0])));
            return;
        }
        AdSlot feedAdSlot = buildFeedAdSlot();
        TTAdNative.FeedAdListener adListener = new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                onLoadFailed(new NetResult(code, message));
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    onLoadFailed(new NetResult(500, StringDecoder.decode(new byte[0], new byte[0])));
                    return;
                }
                // Only the first ad is used; the slot requests one.
                feedAd = ads.get(0);
                MediationNativeManager manager = feedAd.getMediationManager();
                if (manager != null) {
                    if (manager.isExpress()) {
                        // Load success waits for rendering: onRenderSuccess calls handleEcpmResult
                        // and onRenderFail calls handleLoadError instead.
                        feedAd.setExpressRenderListener(new MediationExpressRenderListener() {
                            @Override
                            public void onRenderSuccess(View view, float width, float height,
                                                        boolean isExpress) {
                                handleEcpmResult(feedAd, feedAd.getMediationManager());
                            }

                            @Override
                            public void onRenderFail(View view, String message, int code) {
                                handleLoadError(feedAd.getMediationManager(), new NetResult(code, message));
                            }

                            @Override
                            public void onAdShow() {
                                // There is no first-show guard here, so each onAdShow goes to
                                // handleShowSuccess.
                                handleShowSuccess(feedAd, feedAd.getMediationManager());
                            }

                            @Override
                            public void onAdClick() {
                                onLoadRequest();
                            }
                        });
                        // The listener is set before render() so the render result reaches it.
                        feedAd.render();
                    } else {
                        // Feed ads that are not express, and ads without a manager below, both
                        // fail with code 500.
                        onLoadFailed(new NetResult(500, StringDecoder.decode(new byte[0],
                                new byte[0])));
                    }
                } else {
                    onLoadFailed(new NetResult(500, StringDecoder.decode(new byte[0], new byte[0])));
                }
            }
        };
        final TTAdNative adNative = createAdNative2();
        adNative.loadFeedAd(feedAdSlot, adListener);
    }

    @Override
    public AType getAdType() {
        return AType.INFO_FLOW;
    }
}
