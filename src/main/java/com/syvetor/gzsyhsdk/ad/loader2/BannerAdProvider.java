/*
 * Loads one express banner through the mediation-capable ad SDK and places its view into the
 * holder's container. onAdLoadDone checks the context and position id, builds a slot sized to the
 * container's current content width, keeps the first returned ad in bannerAd and passes it to
 * handleEcpmResult. showInternal then attaches interaction and dislike callbacks and swaps the ad
 * view into the container. Show, click, close and render-failure events go to base-class hooks,
 * and showCount lets only the first onAdShow through. clearListeners destroys the held ad.
 */
package com.syvetor.gzsyhsdk.ad.loader2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.syvetor.basis.utils.DensityUtils;
import com.syvetor.basis.widget.ViewUtils;
import com.syvetor.gzsyhsdk.ad.loader.AdLoader;
import com.syvetor.gzsyhsdk.network.result.NetResult;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.vipgift.StringDecoder;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class BannerAdProvider extends MediationAdBase {

    public BannerAdProvider(AdLoader.LoadParams params) {
        super(params);
    }

    private AdSlot buildAdSlot2() {
        // container content width, falls back to 320 when it is not laid out yet
        int width = 320;
        // A container whose padding uses up its whole width also gives contentWidth <= 0, so the
        // 320 dp default stays. Example: 1080 px wide with 24 px padding on each side gives 1032
        // px, which px2dp converts to dp.
        if (holderParams != null && holderParams.container != null) {
            int contentWidth = holderParams.container.getWidth() - holderParams.container.getPaddingStart() - holderParams.container.getPaddingEnd();
            if (contentWidth > 0) {
                width = DensityUtils.px2dp(contentWidth);
            }
        }

        AdSlot.Builder builder = newAdSlotBuilder();
        // Asks for a single ad; the express size is in dp and the image size converts the same
        // width back to px, with a height of 0 for both.
        builder.setMediationAdSlot(buildMediationSlot().build())
                .setCodeId(adPosId)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, 0)
                .setImageAcceptedSize(DensityUtils.dp2px(width), DensityUtils.dp2px(0));
        return builder.build();
    }

    /**
     * Set only in onNativeExpressAdLoad, so it stays null until a load succeeds and showInternal
     * and clearListeners do nothing before then.
     */
    private TTNativeExpressAd bannerAd;
    /**
     * Counts onAdShow calls for this instance; it is private and never reset, so every show after
     * the first is ignored for the life of the provider.
     */
    private final AtomicInteger showCount = new AtomicInteger(0);

    @Override
    public void clearListeners() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

    @Override
    protected void showInternal(Activity activity) {
        // Does nothing unless a banner is loaded and a container exists; the listeners are
        // attached here, at show time, with the activity passed in.
        if (bannerAd != null && holderParams != null && holderParams.container != null) {
            final View adView = bannerAd.getExpressAdView();
            if (adView != null) {
                bannerAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        onLoadRequest();
                    }

                    @Override
                    public void onAdDismiss() {
                        onShow2();
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        int count = showCount.incrementAndGet();
                        StringDecoder.decode(new byte[0], new byte[0]);
                        String tag = StringDecoder.decode(new byte[0], new byte[0]) + count;
                        // only the first show is reported
                        if(count>1){
                            return;
                        }
                        // The base-class flags loadSuccess and requested are cleared before the
                        // first show is reported to handleShowSuccess.
                        loadSuccess = false;
                        requested = false;
                        handleShowSuccess(bannerAd, bannerAd.getMediationManager());
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                    }

                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        // A render failure is reported as a load error carrying the SDK's code and
                        // message.
                        handleLoadError(bannerAd.getMediationManager(), new NetResult(code, message));
                    }
                });
                bannerAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        // Choosing a dislike reason detaches the view first, then calls onShow2,
                        // the same hook onAdDismiss uses.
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
                // The view is detached from any old parent before being added, because Android's
                // addView throws if the child still has a parent.
                ViewUtils.removeFromParent(adView);
                holderParams.container.removeAllViews();
                holderParams.container.addView(adView);
            }
        }
    }


    @Override
    protected void onAdLoadDone() {
        // A missing context or empty position id fails at once with code 500, without calling the
        // SDK.
        if (context == null || TextUtils.isEmpty(adPosId)) {
            onLoadFailed(new NetResult(500, StringDecoder.decode(new byte[0], new byte[0])));
            return;
        }
        AdSlot adSlot = buildAdSlot2();
        TTAdNative.NativeExpressAdListener adListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                onLoadFailed(new NetResult(code, message));
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list is a failure with code 500; only the first ad is kept, as
                // the slot asks for one.
                if (ads == null || ads.isEmpty()) {
                    onLoadFailed(new NetResult(500, StringDecoder.decode(new byte[0], new byte[0])));
                    return;
                }
                bannerAd = ads.get(0);
                handleEcpmResult(bannerAd, bannerAd.getMediationManager());
            }
        };
        // The ad native comes from the base class, and the result arrives on adListener.
        final TTAdNative adNative = createAdNative2();
        adNative.loadBannerExpressAd(adSlot, adListener);
    }

    @Override
    public AType getAdType() {
        return AType.BANNER;
    }
}
