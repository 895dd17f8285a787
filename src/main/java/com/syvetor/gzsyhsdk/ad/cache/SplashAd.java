/*
 * Gives one splash request a single handle over a SplashAdWrapper. The constructor uses a fresh
 * wrapper in VIP mode and one from AdCacheManager otherwise, and stamps requestId and
 * useSharedPool onto it. wrappedListener relays every callback to the caller's listener except
 * load failure, which first attempts a fallback through tryLoadAd and reports either success or
 * the original error. show, isAdReady and that failure path replace splashAd with whatever
 * instance they return, so later calls act on the replacement.
 */
package com.syvetor.gzsyhsdk.ad.cache;

import android.app.Activity;
import android.view.ViewGroup;

import com.syvetor.gzsyhsdk.flags.RemoteFlags;
import com.syvetor.gzsyhsdk.ad.AdInfo2;
import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.models.AdInfo;
import com.syvetor.hhbt.sdk.splash.TBSyveTorSplash;
import com.syvetor.hhbt.sdk.splash.TBSyveTorSplashEye;
import com.syvetor.hhbt.sdk.splash.TBSyveTorSplashListener;
import com.syvetor.hhbt.sdk.splash.TBSyveTorSplashRequest;

import java.util.List;
import java.util.Map;

public class SplashAd {

    /**
     * Not final: show, isAdReady and the load-failure fallback reassign it.
     */
    private SplashAdWrapper splashAd;
    private final TBSyveTorSplashListener wrappedListener;
    private final AdInfo2 eventDataBean;
    private final boolean useSharedPool;
    private final boolean useCache;

    // 构造函数，用于初始化加载的广告对象
    public SplashAd(Activity activity, TBSyveTorSplashRequest rq, TBSyveTorSplashListener listener, String requestId, boolean useCache, boolean useSharedPool, AdInfo2 eventDataBean) {
        this.useCache = useCache;
        this.useSharedPool = useSharedPool;
        this.eventDataBean = eventDataBean;
        // Built before splashAd is assigned; its callbacks only read splashAd when fired, by which
        // time the constructor has set it.
        this.wrappedListener = new TBSyveTorSplashListener() {
            @Override
            public void onSplashAdClicked(AdInfo adReportBean) {
                listener.onSplashAdClicked(adReportBean);
            }

            @Override
            public void onSplashAdFailToLoad(TBSyveTorError adError, String placementId) {
                // The wrapper returned by tryLoadAd replaces the current one; the caller hears
                // success if the fallback succeeds and otherwise the first error with its
                // placementId.
                splashAd = (SplashAdWrapper) splashAd.tryLoadAd(useCache, useSharedPool, eventDataBean, () -> {
                    listener.onSplashAdSuccessLoad(placementId);
                }, () -> {
                    listener.onSplashAdFailToLoad(adError, placementId);
                });
            }

            @Override
            public void onSplashAdSuccessLoad(String placementId) {
                listener.onSplashAdSuccessLoad(placementId);
            }

            @Override
            public void onSplashAdSuccessPresent(AdInfo adReportBean) {
                listener.onSplashAdSuccessPresent(adReportBean);
            }

            @Override
            public void onSplashClosed(AdInfo adReportBean, TBSyveTorSplashEye tbSyveTorSplashEye) {
                listener.onSplashClosed(adReportBean, tbSyveTorSplashEye);
            }
        };
        // A VIP wrapper belongs to this object; otherwise the shared manager supplies one for this
        // requestId and request.
        if (RemoteFlags.isVip()) {
            splashAd = new SplashAdWrapper(activity, rq);
        } else {
            splashAd = AdCacheManager.getInstance().getSplashAd(activity, requestId, rq);
        }
        // Applied to a cached wrapper too, overwriting whatever values it carried.
        this.splashAd.useSharedPool = useSharedPool;
        this.splashAd.requestId = requestId;
    }

    // 销毁广告对象
    public void destroy() {
        // Only a VIP wrapper, which this object created, is destroyed; one from AdCacheManager is
        // left alone.
        if (!RemoteFlags.isVip()) return;
        splashAd.destroy();
    }

    // 获取可用的广告列表
    public List<AdInfo> getValidAds() {
        return splashAd.getValidAdCaches();
    }

    // 显示开屏广告
    public void show(ViewGroup viewGroup) {
        // Keeps the wrapper that show actually used, which may differ from the current one.
        splashAd = splashAd.show(viewGroup, wrappedListener, useSharedPool, eventDataBean);
    }

    // 获取已加载的广告eCPM
    public Map<String, Double> getLoadedEcpms() {
        return splashAd.getLoadedEcpms();
    }

    // 获取开屏广告对象
    public TBSyveTorSplash getSplash() {
        return splashAd.getSplash();
    }

    public Map<String, Double> getBiddingEcpms() {
        return splashAd.getBiddingEcpms();
    }

    // 检查广告是否可显示
    public boolean isAdReady() {
        // obtainAd may substitute another wrapper (for example from the shared pool), and
        // readiness is checked on that result, not the old one.
        splashAd = (SplashAdWrapper) splashAd.obtainAd(useSharedPool, eventDataBean);
        return splashAd.isAdReady();
    }

    // 添加监听器
    public void attachListener() {
        // Attaches the relay rather than the caller's listener, so the load-failure fallback also
        // applies to loads observed this way.
        splashAd.addListener(wrappedListener);
    }
}
