/*
 * Adapts a banner view from the ad SDK to the AbstractAdAdapter lifecycle. loadInternal creates
 * the view, registers a listener and requests an ad; the listener forwards load success or error,
 * presentation, click and close to the base class hooks. showInternal later puts the ready view
 * into holderParams.container, or reports a 503 failure. The bannerView field is shared by load,
 * show, readiness and cleanup, so loadInternal has to run before the others can use a view.
 */
package com.syvetor.gzsyhsdk.ads.adapter.base;

import android.app.Activity;

import com.syvetor.basis.widget.ViewUtils;
import com.syvetor.gzsyhsdk.ad.loader.AdLoader.LoadParams;
import com.syvetor.gzsyhsdk.network.result.NetResult;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.banner.TBSyveTorBannerListener;
import com.syvetor.hhbt.sdk.banner.TBSyveTorBannerRequest;
import com.syvetor.hhbt.sdk.banner.TBSyveTorBannerView;
import com.syvetor.hhbt.sdk.models.AdInfo;
import com.syvetor.vipgift.StringDecoder;

import java.util.Map;

/**
 * 横幅广告适配器
 */
public class BannerAdapter extends AbstractAdAdapter {

    private TBSyveTorBannerView bannerView;

    public BannerAdapter(LoadParams holder) {
        super(holder);
    }

    @Override
    protected void loadInternal(Activity activity) {
        bannerView = new TBSyveTorBannerView(activity);
        // The listener is set before loadAd is called, so callbacks raised by that request reach
        // it.
        bannerView.setAdListener(new TBSyveTorBannerListener() {
            @Override
            public void onAdAutoRefreshed(AdInfo adInfo) {

            }

            @Override
            public void onAdAutoRefreshFail(TBSyveTorError errorInfo, String tid) {

            }

            @Override
            public void onAdLoadSuccess(String placementId) {
                // The view's valid ad caches are passed with null for both ecpm arguments, where
                // the splash adapter passes its bidding and loaded ecpms.
                onAdLoaded(bannerView.checkValidAdCaches(), null, null);
                onLoadSuccess();
            }

            @Override
            public void onAdLoadError(TBSyveTorError errorInfo, String placementId) {
                BannerAdapter.this.onAdLoadError(errorInfo);
            }

            @Override
            public void onAdShown(AdInfo adInfo) {
                onAdPresented(adInfo);
                // Once shown, the view is attached as the shown ad and startLoad is called right
                // away.
                attachShownAd(bannerView);
                startLoad();
            }

            @Override
            public void onAdClicked(AdInfo adInfo) {
                // A click is reported through onLoadRequest, and a close through onShow2.
                onLoadRequest();
            }

            @Override
            public void onAdClosed(AdInfo adInfo) {
                onShow2();
            }
        });
        String adUnitId = getUserId();
        Map<String,Object> extras = buildExtraParams();

        // The request combines adPosId, the id from getUserId and the extra parameters.
        TBSyveTorBannerRequest bannerRequest = new TBSyveTorBannerRequest(adPosId,adUnitId, extras);
        bannerView.loadAd(bannerRequest);
    }

    @Override
    protected void showInternal(Activity activity) {
        //广告加载成功后， 在showInternal方法中调用广告展示view
        if (bannerView != null && holderParams != null && holderParams.container != null && bannerView.isReady()) {
            // The view is detached from any earlier parent first, because Android's addView throws
            // if the child already has a parent; clearing the container leaves the banner as its
            // only child.
            ViewUtils.removeFromParent(bannerView);
            holderParams.container.removeAllViews();
            holderParams.container.addView(bannerView);
            return;
        }


        // A null view, null params, null container or a view that is not ready all end here with
        // code 503.
        onLoadFailed(new NetResult(503, StringDecoder.decode(new byte[]{}, new byte[]{})));
    }


    @Override
    public void clearListeners() {
        // Does nothing when loadInternal never ran.
        if (bannerView != null) bannerView.destroy();
    }

    @Override
    public AType getAdType() {
        return AType.BANNER;
    }

    @Override
    public boolean isShownOk() {
        // Needs the base check and the view's readiness to both hold.
        return super.isShownOk() && bannerView.isReady();
    }
}
