/*
 * Loads and shows info-flow ads through the SDK's native API. loadInternal must run first: it
 * creates the NativeAdWrapper and turns its load result into loaded or error callbacks.
 * showInternal then takes ready native data from the wrapper, renders the express view into the
 * holder's container, and maps exposure, click and close to the first names of AdListener's show,
 * click and close chains.
 */
package com.syvetor.gzsyhsdk.ad.loader.tobid;

import android.app.Activity;
import android.view.View;

import com.syvetor.gzsyhsdk.ad.cache.NativeAdWrapper;
import com.syvetor.gzsyhsdk.ad.loader.AdLoader;
import com.syvetor.gzsyhsdk.ads.adapter.base.AbstractAdAdapter;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.gzsyhsdk.network.result.NetResult;
import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.models.AdInfo;
import com.syvetor.hhbt.sdk.natives.TBSyveTorNative;
import com.syvetor.hhbt.sdk.natives.TBSyveTorNativeData;
import com.syvetor.hhbt.sdk.natives.TBSyveTorNativeRequest;
import com.syvetor.vipgift.StringDecoder;

/**
 * 信息流广告适配器
 */
public class FeedAdapter extends AbstractAdAdapter {

    private NativeAdWrapper feedAd;

    public FeedAdapter(AdLoader.LoadParams params) {
        super(params);
    }

    @Override
    protected void loadInternal(Activity activity) {
        TBSyveTorNativeRequest request = new TBSyveTorNativeRequest(adPosId, getUserId(), buildExtraParams());
        // The wrapper receives the request, the placement, the requested and bidding flags from
        // the holder, and the reporter. Each load replaces feedAd.
        feedAd = new NativeAdWrapper(activity, request, holder.getPlacementId(), holder.isRequested(), holder.isBiddingEnabled(), reporter);
        feedAd.setLoadListener(new TBSyveTorNative.NativeAdLoadListener() {
            @Override
            public void onFeedAdLoad(String placementId) {
                // The ad info, eCPM and price maps are passed on before onLoadSuccess announces
                // the success.
                onAdLoaded(feedAd.getAdInfoList(), feedAd.getEcpmMap(), feedAd.getPriceMap());
                onLoadSuccess();
            }

            @Override
            public void onError(TBSyveTorError error, String placementId) {
                onAdLoadError(error);
            }
        });
    }

    @Override
    protected void showInternal(Activity activity) {
        // feedAd is null until loadInternal has run, and then there is no data.
        TBSyveTorNativeData data = feedAd == null ? null : feedAd.getNativeData(holder.isBiddingEnabled(), reporter);
        if (data != null && holderParams != null && holderParams.container != null) {
            // The listener is set before the view goes into the container.
            data.setInteractionListener(new TBSyveTorNativeData.InteractionListener() {
                @Override
                public void onADExposed(AdInfo adInfo) {
                    // On exposure the shown ad is recorded first, and then startLoad begins the
                    // show chain.
                    onAdPresented(adInfo);
                    attachShownAd(data);
                    startLoad();
                }

                @Override
                public void onADClicked(AdInfo adInfo) {
                    onLoadRequest();
                }

                @Override
                public void onADClosed(AdInfo adInfo) {
                    onShow2();
                }
            });
            View adView = data.getExpressAdView(activity);
            // Clears the container first so that it holds only this ad view.
            holderParams.container.removeAllViews();
            holderParams.container.addView(adView);
            return;
        }
        // Missing data, a missing holderParams or a missing container all end here as a load
        // failure with code 503, not as a show error.
        onLoadFailed(new NetResult(503, StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    @Override
    public void clearListeners() {
        // Calls refresh on the wrapper, and does nothing before the first load.
        if (feedAd != null) feedAd.refresh();
    }

    @Override
    public AType getAdType() {
        return AType.INFO_FLOW;
    }

    @Override
    public boolean isShownOk() {
        // Because && short-circuits, feedAd is asked only when the base check passes.
        return super.isShownOk() && feedAd.isReady();
    }
}
