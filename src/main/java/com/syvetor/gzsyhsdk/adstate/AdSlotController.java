/*
 * Controls one ad position. The constructor resolves the unit id, builds an AdLoader, and gives it
 * a listener that forwards load, show, click, reward and close events to the callback in
 * SyhParams; the public methods then drive that loader. show() either hands an already loaded ad
 * to the superclass, starts a background load when caching is enabled, or loads and sets
 * showWhenLoaded so onAdLoaded shows it. Both load paths wait in VideoShowStateManager until the
 * position is free, then check the disabled and blocked lists before touching the loader. While a
 * reward or full-screen video is up, onAdShowed sets the VideoShowStateManager flags and a
 * PageStack entry, and onAdClosed clears them.
 */
package com.syvetor.gzsyhsdk.adstate;

import android.app.Activity;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.ad.NotShowAdManager;
import com.syvetor.basis.ad.PositionResolver;
import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.AdController;
import com.syvetor.basis.componentprovider.settings.bean.AInfoAdSourceType;
import com.syvetor.basis.componentprovider.settings.bean.AdError;
import com.syvetor.basis.componentprovider.settings.bean.SyhParams;
import com.syvetor.basis.config.ComponentHolder;
import com.syvetor.basis.config.PageStack;
import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.gzsyhsdk.ad.AdListener;
import com.syvetor.gzsyhsdk.ad.loader.AdLoader;
import com.syvetor.gzsyhsdk.ad.loader3.AbstractAdLoader;
import com.syvetor.gzsyhsdk.ad.loader3.AdInfo2;
import com.syvetor.gzsyhsdk.ad.manager.AdManager;
import com.syvetor.gzsyhsdk.network.result.NetResult;
import com.syvetor.gzsyhsdk.view.RewardExitDialog;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONObject;

/**
 * 单个广告位控制器，每个实例持有独立的 AdLoader。
 */
public class AdSlotController extends AdController {

    /**
     * Assigned once, as the last step of the constructor; getAdInfo, show, release and the
     * listener's onAdLoaded all dereference it without a null check.
     */
    private AdLoader adLoader;

    /**
     * Set true in onAdShowed after the holder is pushed onto PageStack, and cleared in onAdClosed
     * after removal, so a close that had no show removes nothing.
     */
    private boolean listenerAttached = false;

    // 跳过视频和关闭只上报一次
    private boolean skipReported = false;
    /**
     * Both flags are cleared by resetReportFlags in showAd; closeReported is also read by
     * onAdClosed, so a close already reported through the back key is not delivered twice.
     */
    private boolean closeReported = false;

    // 未加载时调用 show()，加载完成后展示
    private boolean showWhenLoaded = false;

    /**
     * 获取广告状态信息
     * @return 广告状态信息
     */
    @Override
    public com.syvetor.basis.componentprovider.settings.bean.AdInfo2 getAdInfo(){
        // A new bean is built on every call from the loader's current bid result; with no bid
        // result the caller gets a bean with only its default values.
        com.syvetor.basis.componentprovider.settings.bean.AdInfo2 info2 = new com.syvetor.basis.componentprovider.settings.bean.AdInfo2();
        AdInfo2 adInfo = adLoader.getBidResult();
        if (adInfo != null){
            // Source name and platform name are both taken from the same source-type name of the
            // bid's config.
            info2.setSourceName(adInfo.config.getSourceType().getName());
            info2.setPlatformName(adInfo.config.getSourceType().getName());
            info2.setPrice(adInfo.price);
            info2.setAdId(adInfo.adId);
            info2.setAdCode(adInfo.adCode);
            info2.setAdTitle(adInfo.adTitle);
            info2.setAdPosition(adInfo.adPosition);
            info2.setAppId(adInfo.appId);
            info2.setSourceType(adInfo.sourceType);
            AbstractAdLoader abstractAdLoader = adInfo.loader;
            // The preload flag is copied only when the bid carries its own loader; otherwise it
            // stays at the bean's default.
            if(abstractAdLoader !=null ){
               info2.setPreloadEnabled(abstractAdLoader.isPreloadEnabled());
            }
        }
        return info2;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume(Activity activity) {
        // Every resume hands the resumed activity to the loader's show; onPause, onStop and
        // onWindowFocus do nothing.
        adLoader.show(activity);
    }

    @Override
    public void onStop() {
    }

    @Override
    public boolean canShowAd() {
        // Returns false in every state; show() decides from getCurrentLoader instead.
        return false;
    }

    @Override
    public void onWindowFocus(Activity activity) {
    }

    @Override
    public void stopTimers() {
        // Each stop method acts only when the current ad's source type matches, so calling both
        // changes at most one VideoShowStateManager flag.
        stopRewardVideoTiming();
        stopFullVideoTiming();
    }

    @Override
    public void release() {
        // Only the loader is unregistered; the report flags, showWhenLoaded and any PageStack
        // entry are left as they are.
        adLoader.unregisterAsync();
    }

    @Override
    public void requestConfig(UnaryCallback<JSONObject> callback) {
        // The callback is invoked only when there is a bid result with its own loader; otherwise
        // it is never called, so callers must not wait on it.
        AdInfo2 adInfo = adLoader.getBidResult();
        if (adInfo != null && adInfo.loader != null) {
            adInfo.loader.requestReportJson(callback);
        }
    }

    /**
     * 通知广告关闭
     */
    @Override
    public void notifyAdClosed(){
        // Forwards straight to the callback without checking or setting closeReported.
        SyhParams syhParams = getParams();
        if (syhParams != null){
            com.syvetor.basis.componentprovider.syh.AdListener listener = syhParams.getCallback();
            if (listener != null){
                listener.onAdClosed();
            }
        }
    }

    public AdSlotController(SyhParams params) {
        super(params);

        // The resolved id is written back into params before LoadParams is built, so the loader
        // key, the show counter and the disabled and blocked checks all use the resolved id.
        String kUnitId = PositionResolver.getInstance().resolvePosition(params.getUnitId());
        params.setUnitId(kUnitId);

        AdLoader.LoadParams loadParams = new AdLoader.LoadParams();
        loadParams.context2 = params.getContext();
        loadParams.key = params.getUnitId();
        loadParams.container = params.getContainer();
        // The anonymous listener reads and writes the controller's flags directly; its holder
        // field is what links onAdShowed to the later onAdClosed.
        loadParams.listener = new AdListener() {
            private ComponentHolder holder;
            @Override
            public void onAdFailed(NetResult netResult) {
                // Clearing the pending show means a later successful load does not show an ad that
                // the caller already saw fail.
                showWhenLoaded = false;
                stopRewardVideoTiming();
                stopFullVideoTiming();
                com.syvetor.basis.componentprovider.syh.AdListener sListener = params.getCallback();
                if (sListener != null){
                    // netResult is dereferenced here and in onAdShowFailed, so the loader must
                    // pass a non-null result.
                    sListener.onAdFailed(new AdError(netResult.getCode(), netResult.getMessage()));
                }
            }

            @Override
            public void onAdClicked() {
                com.syvetor.basis.componentprovider.syh.AdListener sListener = params.getCallback();
                if (sListener != null){
                    sListener.onAdClicked();
                }
            }

            @Override
            public void onVideoFinish(){
                com.syvetor.basis.componentprovider.syh.AdListener sListener = params.getCallback();
                if (sListener != null){
                    sListener.onVideoFinish();
                }
            }
            @Override
            public void onStimulateSuccess() {
                com.syvetor.basis.componentprovider.syh.AdListener sListener = params.getCallback();
                if (sListener != null){
                    sListener.onStimulateSuccess();
                }
            }

            @Override
            public void onAdShowed() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + params.getUnitId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{});

                // 创建ComponentHolder并关联当前广告信息
                holder = ComponentHolder.of(getAdInfo(), AdSlotController.this);
                // The holder is labelled with the caller's title before it goes onto the page
                // stack.
                holder.label = params.getTitle();

                JSONObject json = params.getOptions();
                // Without an options object, neither option is set on the holder and the show is
                // recorded at once below.
                if(json != null){
                    holder.primaryOption = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}),false);
                    holder.secondaryOption = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}),false);
                }
                // 推入页面栈
                PageStack.getInstance().push(holder);

                // 标记监听器已添加
                listenerAttached = true;

                // 启动定时器
                startRewardVideoTiming();
                startFullVideoTiming();

                // 按配置延迟或立即记录展示次数
                boolean delayRecordShow = json != null ? json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}),false) : false;
                // The delayed path posts to the main thread after 1000 ms and reads the unit id
                // from params only when it runs.
                if (delayRecordShow){
                    ThreadUtils2.postMainDelayed(() -> PositionShowCounter.getInstance().recordShow(params.getUnitId()), 1000L);
                }else {
                    PositionShowCounter.getInstance().recordShow(params.getUnitId());
                }

                com.syvetor.basis.componentprovider.syh.AdListener sListener = params.getCallback();
                if (sListener != null){
                    sListener.onAdShowed();
                }
                // 可见的视频广告弹出退出拦截弹窗
                if(params.isVisible()){
                    // getAdInfo is rebuilt from the bid result here, so the type reflects the ad
                    // that has just been shown.
                    AInfoAdSourceType type = getAdInfo().getAdSourceType();
                    // Only reward and full-screen video ads get the exit dialog; every other type
                    // ends here after the callback.
                    boolean isVideoAd = type == AInfoAdSourceType.REWARD_VIDEO || type == AInfoAdSourceType.FULL_VIDEO;
                    if(isVideoAd) {
                        // The dialog needs the topmost activity; if there is none, no dialog is
                        // shown.
                        Activity activity = ActivityUtils.getTopActivity();
                        if(activity != null) {
                            try {
                                RewardExitDialog rewardExitDialog = new RewardExitDialog(activity);
                                // On the back key, the activity under the dialog is finished and
                                // then skip and close are each reported at most once. forceLoad is
                                // true only around those two reports. Returning false leaves the
                                // key event unconsumed, so the dialog still handles it itself.
                                rewardExitDialog.setOnKeyListener((dialog, keyCode, event) -> {
                                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                                        // 直接关闭Activity
                                        try {
                                            activity.finish();
                                        } catch (Exception ex) {
                                            // 忽略异常
                                        }
                                        params.setForceLoad(true);
                                        reportSkippedOnce();
                                        reportCloseOnce();
                                        params.setForceLoad(false);
                                    }
                                    return false;
                                });
                                // Any exception from building or showing the dialog is swallowed,
                                // so onAdShowed still returns normally.
                                rewardExitDialog.show();
                            } catch (Exception e) {
                                // 如果弹窗失败，静默处理
                            }
                        }
                    }
                }
            }

            @Override
            public void onRewardFinish() {
                com.syvetor.basis.componentprovider.syh.AdListener sListener = params.getCallback();
                if (sListener != null){
                    sListener.onRewardFinish();
                }
            }

            /**
             * 上报跳过视频（仅一次）
             */
            private void reportSkippedOnce() {
                // The flag is set even when no callback is registered, so the skip is not reported
                // again until resetReportFlags runs.
                if (!skipReported) {
                    com.syvetor.basis.componentprovider.syh.AdListener sListener = params.getCallback();
                    if (sListener != null) {
                        sListener.onSkippedVideo();
                    }
                    skipReported = true;
                }
            }

            /**
             * 上报关闭（仅一次）
             */
            private void reportCloseOnce() {
                if (!closeReported) {
                    com.syvetor.basis.componentprovider.syh.AdListener sListener = params.getCallback();
                    if (sListener != null) {
                        sListener.onAdClosed();
                    }
                    closeReported = true;
                }
            }

            @Override
            public void onSkippedVideo() {
                // Every skip coming from the loader is forwarded; skipReported is neither read nor
                // set here.
                com.syvetor.basis.componentprovider.syh.AdListener sListener = params.getCallback();
                if (sListener != null){
                    sListener.onSkippedVideo();
                }
            }

            @Override
            public void onAdLoaded() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + params.getUnitId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                // 加载进缓存的广告先放入缓存，再通知已加载
                if (adLoader.isRequested()) {
                    AdManager.getInstance().register(adLoader);
                }
                com.syvetor.basis.componentprovider.syh.AdListener sListener = params.getCallback();
                if (sListener != null){
                    sListener.onAdLoaded();
                }
                // The flag is cleared before showing, so a second load completion cannot show
                // again. AdSlotController.super.show() calls the base show, not this class's
                // override, which would re-check getCurrentLoader and could start another load.
                if (showWhenLoaded) {
                    showWhenLoaded = false;
                    AdSlotController.super.show();
                }
            }

            @Override
            public void onAdShowFailed(NetResult netResult) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + params.getUnitId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + netResult.toString();
                // The callback receives only the message string; the result code is not passed on.
                com.syvetor.basis.componentprovider.syh.AdListener sListener = params.getCallback();
                if (sListener != null){
                    sListener.onAdShowFailed(netResult.getMessage());
                }
            }

            @Override
            public void onAdClosed() {
                // 如果监听器已添加，从页面栈中移除当前广告信息
                if (listenerAttached) {
                    // holder is null if onAdShowed never ran for this listener, so nothing is
                    // removed.
                    if (holder != null) {
                        PageStack.getInstance().remove(holder);
                    }
                    listenerAttached = false;
                }
                // 停止定时器
                stopRewardVideoTiming();
                stopFullVideoTiming();

                com.syvetor.basis.componentprovider.syh.AdListener sListener = params.getCallback();
                // The close callback is skipped when the back key has already reported it; the
                // flag stays set until the next showAd.
                if (sListener != null && !closeReported){
                    sListener.onAdClosed();
                }
            }
        };
        this.adLoader = new AdLoader(loadParams);
    }

    /**
     * 展示；未加载时先加载：开启缓存的加载进缓存，否则加载完成后展示
     */
    @Override
    public void show() {
        // For example, with caching off and nothing loaded, showWhenLoaded becomes true, and
        // loadAd leads to adLoader.load and then onAdLoaded, which shows the ad. With caching on,
        // requestLoad only fills the cache, so the caller must call show again later.
        if (adLoader.getCurrentLoader() != null) {
            super.show();
        } else if (getParams().getCacheEnabled()) {
            loadAdAsync();
        } else {
            showWhenLoaded = true;
            loadAd();
        }
    }

    @Override
    public void loadAd() {
        SyhParams syhParams = getParams();
        // 等待广告位空闲后再执行
        VideoShowStateManager.getInstance().runWhenPositionFree(syhParams.getUnitId(), () -> {
            loadAndShowAd();
        });
    }

    /**
     * 加载并显示广告
     */
    private void loadAndShowAd() {
        SyhParams syhParams = getParams();
        String unitId = syhParams.getUnitId();

        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + unitId;

        // 检查广告位是否禁用
        if (ComponentManager.Companion.getInstance().getAdComponent().isAdPositionDisabled(unitId)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String disabledMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + unitId;
            ThreadUtils2.postMainForced(() -> {
                com.syvetor.basis.componentprovider.syh.AdListener sListener = syhParams.getCallback();
                if (sListener != null){
                    sListener.onAdShowFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            return;
        }

        // 检查是否禁止展示广告
        if (NotShowAdManager.getInstance().shouldBlockAd(unitId)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String blockedMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + unitId;
            ThreadUtils2.postMainForced(() -> {
                com.syvetor.basis.componentprovider.syh.AdListener sListener = syhParams.getCallback();
                if (sListener != null){
                    sListener.onAdShowFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            return;
        }

        // Uses load, unlike loadNextAd, which uses requestLoad; onAdLoaded registers the loader
        // with AdManager only when isRequested is true.
        adLoader.load();
    }

    @Override
    public void loadAdAsync() {
        SyhParams syhParams = getParams();
        // 等待广告位空闲后再执行
        VideoShowStateManager.getInstance().runWhenPositionFree(syhParams.getUnitId(), () -> {
            // The same position wait as loadAd, so cache loads and immediate loads for one
            // position do not overlap through this controller.
            loadNextAd();
        });
    }

    /**
     * 加载下一个广告
     */
    private void loadNextAd() {
        // Runs the same disabled and blocked checks as loadAndShowAd, in the same order, but ends
        // in requestLoad.
        SyhParams syhParams = getParams();
        String unitId = syhParams.getUnitId();

        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + unitId;

        // 检查广告位是否禁用
        if (ComponentManager.Companion.getInstance().getAdComponent().isAdPositionDisabled(unitId)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String disabledMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + unitId;
            ThreadUtils2.postMainForced(() -> {
                com.syvetor.basis.componentprovider.syh.AdListener sListener = syhParams.getCallback();
                if (sListener != null){
                    sListener.onAdShowFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            return;
        }

        // 检查是否禁止展示广告
        if (NotShowAdManager.getInstance().shouldBlockAd(unitId)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String blockedMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + unitId;
            ThreadUtils2.postMainForced(() -> {
                com.syvetor.basis.componentprovider.syh.AdListener sListener = syhParams.getCallback();
                if (sListener != null){
                    sListener.onAdShowFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            return;
        }

        // Failures of the request still arrive through the listener's onAdFailed, which clears
        // showWhenLoaded and both video flags.
        adLoader.requestLoad();
    }

    @Override
    public void showAd(Activity activity, @NonNull SyhParams syhParams) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + getParams().getUnitId()
                + StringDecoder.decode(new byte[]{}, new byte[]{});

        // 显示前停止之前的计时器
        stopRewardVideoTiming();
        stopFullVideoTiming();

        // Only the container is set; every other field of this LoadParams keeps its default.
        AdLoader.LoadParams loadParams = new AdLoader.LoadParams();
        loadParams.container = syhParams.getContainer();
        
        // 重置上报标志，确保新广告显示时可以重新上报
        resetReportFlags();
        
        adLoader.showWithParams(activity, loadParams);
    }

    private void startRewardVideoTiming() {
        // Each start and stop method rebuilds getAdInfo and changes its VideoShowStateManager flag
        // only when the source type matches its video kind.
        if(getAdInfo().getAdSourceType() == AInfoAdSourceType.REWARD_VIDEO) {
            VideoShowStateManager.getInstance().setRewardVideoShowing(true);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String logMessage = getParams().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    private void stopRewardVideoTiming() {
        if(getAdInfo().getAdSourceType() == AInfoAdSourceType.REWARD_VIDEO) {
            VideoShowStateManager.getInstance().setRewardVideoShowing(false);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String logMessage = getParams().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    private void startFullVideoTiming() {
        if(getAdInfo().getAdSourceType() == AInfoAdSourceType.FULL_VIDEO) {
            // Set in onAdShowed and cleared in onAdClosed, onAdFailed, stopTimers and showAd, so
            // the flag spans one display of a full-screen video.
            VideoShowStateManager.getInstance().setFullVideoShowing(true);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String logMessage = getParams().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    private void stopFullVideoTiming() {
        if(getAdInfo().getAdSourceType() == AInfoAdSourceType.FULL_VIDEO) {
            VideoShowStateManager.getInstance().setFullVideoShowing(false);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String logMessage = getParams().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
    
    /**
     * 重置上报标志，允许广告重新显示时再次上报
     */
    private void resetReportFlags() {
        // Called only from showAd, so each display may report skip and close at most once through
        // the exit dialog path.
        skipReported = false;
        closeReported = false;
    }
}
