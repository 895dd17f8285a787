/*
 * Adapts the SDK's splash ad, wrapped in a SplashAd cache object, to the AbstractAdAdapter
 * lifecycle. loadInternal builds a request with auto-hide turned off, then creates SplashAd with a
 * listener, the holder's placement id, requested and bidding flags and the reporter, and calls
 * attachListener. The listener forwards load results, presentation, clicks and closes to the base
 * class hooks. showInternal shows a ready ad in holderParams.container; otherwise it reports a 503
 * failure.
 */
package com.syvetor.gzsyhsdk.ads.adapter.base;

import android.app.Activity;

import com.syvetor.gzsyhsdk.ad.cache.SplashAd;
import com.syvetor.gzsyhsdk.ad.loader.AdLoader.LoadParams;
import com.syvetor.gzsyhsdk.network.result.NetResult;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.models.AdInfo;
import com.syvetor.hhbt.sdk.splash.TBSyveTorSplashEye;
import com.syvetor.hhbt.sdk.splash.TBSyveTorSplashListener;
import com.syvetor.hhbt.sdk.splash.TBSyveTorSplashRequest;
import com.syvetor.vipgift.StringDecoder;

import java.util.Map;

/**
 * 开屏广告适配器
 */
public class SplashAdapter extends AbstractAdAdapter {

    private SplashAd splashAd;

    public SplashAdapter(LoadParams holder) {
        super(holder);
    }

    @Override
    protected void loadInternal(Activity activity) {
        String adUnitId = getUserId();
        Map<String,Object> extras = buildExtraParams();

        TBSyveTorSplashRequest splashRequest = new TBSyveTorSplashRequest(adPosId,adUnitId,extras);
        // Auto-hide is turned off on the request before it is handed to SplashAd.
        splashRequest.setDisableAutoHideAd(true);
        //根据adUnitId及extras创建广告对象
        splashAd = new SplashAd(activity, splashRequest, new TBSyveTorSplashListener() {
            @Override
            public void onSplashAdClicked(AdInfo adInfo) {
                // A click is reported through onLoadRequest, the same mapping the banner adapter
                // uses.
                onLoadRequest();
            }

            @Override
            public void onSplashAdFailToLoad(TBSyveTorError errorInfo, String tid) {
                onAdLoadError(errorInfo);
            }

            @Override
            public void onSplashAdSuccessLoad(String tid) {
                // The splashAd field is read inside the callback; it is assigned when the
                // constructor returns, and attachListener only runs after that. Valid ads go to
                // onAdLoaded together with the bidding and loaded ecpm values.
                onAdLoaded(splashAd.getValidAds(), splashAd.getBiddingEcpms(), splashAd.getLoadedEcpms());
                onLoadSuccess();
            }

            @Override
            public void onSplashAdSuccessPresent(AdInfo adInfo) {
                onAdPresented(adInfo);
                // After presentation, the SDK splash object from getSplash is attached as the
                // shown ad and startLoad is called.
                attachShownAd(splashAd.getSplash());
                startLoad();
            }

            @Override
            public void onSplashClosed(AdInfo adInfo, TBSyveTorSplashEye testEyeAd) {
                // adInfo is dereferenced here, so it must not be null. A closeType of 2 reports a
                // skip through onSkippedVideo before onShow2; any other value calls only onShow2.
                if (adInfo.closeType == 2) {
                    onSkippedVideo();
                    onShow2();
                } else {
                    onShow2();
                }
            }
        }, holder.getPlacementId(), holder.isRequested(), holder.isBiddingEnabled(), reporter);
        // Runs after the field assignment, so callbacks that arrive afterwards can use splashAd.
        splashAd.attachListener();
    }

    @Override
    protected void showInternal(Activity activity) {
        //广告加载成功后，在showInternal方法中调用show方法
        if (splashAd != null && holderParams != null && holderParams.container != null) {
            // A ready ad is shown in the container and the method returns, which skips the failure
            // report at the end.
            if(splashAd.isAdReady()){
                //若加载成功，展示广告
                splashAd.show(holderParams.container);
                return;
            }
            // 日志信息（未输出）
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String log = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        }else{
            if(splashAd == null){
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String log = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            if(holderParams == null){
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String log = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
            }else if(holderParams.container == null){
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String log = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
            }

        }
        // A missing ad, missing params, a missing container or an ad that is not ready all end
        // here with code 503.
        onLoadFailed(new NetResult(503, StringDecoder.decode(new byte[]{}, new byte[]{})));
    }


    @Override
    public void clearListeners() {
        // Does nothing when loadInternal never ran.
        if (splashAd != null) splashAd.destroy();
    }

    @Override
    public AType getAdType() {
        return AType.SPLASH;
    }

    @Override
    public boolean isShownOk() {
        // Needs the base check and the splash ad's readiness to both hold.
        return super.isShownOk() && splashAd.isAdReady();
    }
}
