/*
 * Drives one ad position from request to display. load and requestLoad first consult the global
 * registries (AdManager, AdLoadManager) and either take over a loader already registered for the
 * same key or post loadAd to the main thread. loadAd fetches the position config from
 * AdConfigRepository, fills LoadParams through applyResponse, opens an AdRequestStats entry for a
 * new session, validates the config and builds an AdLoaderChain through AdLoaderFactory. show and
 * showWithParams later bind an Activity to that chain, or forward the show to the parent loader
 * that was taken over. Results reach callers through one AdLoadCallbackAdapter that fans out to
 * the listener list and clears the requesting and loaded2 flags on finish or failure.
 */
package com.syvetor.gzsyhsdk.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.componentprovider.settings.bean.AInfoAdSourceType;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.gzsyhsdk.ad.AdListener;
import com.syvetor.gzsyhsdk.ad.AdLoadCallbackAdapter;
import com.syvetor.gzsyhsdk.ad.AdLoadStateCallback;
import com.syvetor.gzsyhsdk.ad.cascade.AdLoaderChain;
import com.syvetor.gzsyhsdk.ad.config.cache.AdConfigBean;
import com.syvetor.gzsyhsdk.ad.config.cache.AdConfigRepository;
import com.syvetor.gzsyhsdk.ad.loader3.AbstractAdLoader;
import com.syvetor.gzsyhsdk.ad.manager.AdManager;
import com.syvetor.gzsyhsdk.adsource.base.LoadTask;
import com.syvetor.gzsyhsdk.network.result.NetResult;
import com.syvetor.gzsyhsdk.adstate.AdLoadManager;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.gzsyhsdk.load.source.sourcetype.GZSourceType;
import com.syvetor.gzsyhsdk.ad.AdInfo2;
import com.syvetor.gzsyhsdk.util.IdGenerator;
import com.syvetor.vipgift.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 主要是定义广告加载Loader
 */
public class AdLoader {

    /**
     * Per-session request statistics, keyed by the session id that loadAd generates for each
     * config response; getSession creates an entry on first use, so reportLoadFailure and
     * incrementAttempt always get an entry to read or update.
     */
    private final Map<String, AdRequestStats> sessions = new ConcurrentHashMap<>();

    // 注销后置为true，之后的加载与展示请求都被拒绝
    private final AtomicBoolean loading = new AtomicBoolean();

    /**
     * A copy-on-write list, so addListener and clearListeners can run while another thread
     * iterates it; load on another loader can clear this list and replace its contents with that
     * loader's adapter.
     */
    private final List<AdListener> listeners = new CopyOnWriteArrayList<>();

    // 展示流程开始后置为true，结束回调时复位
    private boolean loaded2 = false;

    // 是否被请求顺序加载
    private boolean requested2 = false;

    // 父类加载器
    private AdLoader parentLoader;

    /**
     * Keeps requests from overlapping: loadAd flips it from false to true with compareAndSet and
     * returns if it was already true; only the adapter's onFinished and onFailed set it back to
     * false.
     */
    private final AtomicBoolean requesting;

    /**
     * Rebuilt by each config response that passes validation in loadAd, with the previous chain
     * released first; null until then, which makes doLoad report an error and getCurrentLoader
     * return null.
     */
    private AdLoaderChain loaderChain;

    /**
     * The single callback handed to the loader chain and to a parent loader that was taken over;
     * it updates this loader's flags before forwarding each event to the listener list.
     */
    private final AdListener listener;

    /**
     * The caller's parameters, changed in place: applyResponse fills type, placements and flags
     * from the config, and doLoad may overwrite container with the one passed to showWithParams.
     */
    private final LoadParams params;

    /**
     * Registers the caller's listener first, then gives the adapter the listener list; the
     * adapter's onFailed and onFinished clear requesting so a new load can start, and onFinished
     * also clears loaded2 so isLoaded reports false again.
     */
    public AdLoader(LoadParams params) {
        this.addListener(params.listener);
        this.params = params;
        this.requesting = new AtomicBoolean(false);
        this.listener = new AdLoadCallbackAdapter(this.listeners) {

            @Override
            public void onFinished() {
                requesting.set(false);
                AdLoader.this.loaded2 = false;
                super.onFinished();
            }

            @Override
            public void onFailed(NetResult errorInfo) {
                requesting.set(false);
                super.onFailed(errorInfo);
            }
        };
    }

    /**
     * Fails with code 504 through the adapter, which also clears requesting; dispatchReady uses it
     * when there is no parent loader.
     */
    private void notifyTimeout() {
        this.listener.onFailed(new NetResult(504, StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Builds a 505 failure whose message ends with the given detail, sends the unit report for the
     * session unless params.key equals a fixed string, and then fails the listener.
     */
    private void notifyErrorWithMessage(String message, String sessionId) {
        NetResult errorInfo = new NetResult(505, StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(this.params.key)) {
            reportLoadFailure(sessionId, errorInfo);
        }
        this.listener.onFailed(errorInfo);
    }

    /**
     * Returns the stats for sessionId, creating and storing an empty AdRequestStats on the first
     * lookup, so the result is never null.
     */
    private AdRequestStats getSession(String sessionId) {
        AdRequestStats session;
        if (sessions.containsKey(sessionId)) {
            session = sessions.get(sessionId);
        } else {
            session = new AdRequestStats();
            sessions.put(sessionId, session);
        }
        return session;
    }

    /**
     * The main-thread show step. The checks run in order: an unregistered loader does nothing, a
     * loader with a parent forwards the show to it, and otherwise the chain built by loadAd must
     * exist and be non-empty, or the listener gets a 500 error.
     */
    private void doLoad(Activity activity, LoadParams params) {
        if (isLoading()) {
            return;
        }
        if (this.parentLoader != null) {
            ThreadUtils2.postMainForced(() -> showOnParent(activity, params));
            return;
        }
        if (this.loaderChain != null && !this.loaderChain.isEmpty()) {
            // When showWithParams was given other params, only their container is taken; the rest
            // of this loader's parameters stay in force.
            if (this.params != params && params != null) {
                this.params.container = params.container;
            }
            com.syvetor.gzsyhsdk.ad.loader3.AdInfo2 bidResult = getBidResult();
            // With enableClick on (config loadWhenShow of 1) and a bidding source as the current
            // loader, a ready event makes a fresh copy of this loader request the next ad for the
            // same key.
            if (this.isPreloadEnabled()) {
                AbstractAdLoader currentLoader = this.loaderChain.createLoader();
                if (currentLoader != null) {
                    LoadTask source = currentLoader.getSource();
                    if (null != source && source.getSourceType() == GZSourceType.TO_BID) {
                        this.addListener(new AdLoadStateCallback() {

                            @Override
                            public void onReady() {
                                super.onReady();
                                ThreadUtils2.postMainForced(new Runnable() {
                                    @Override
                                    public void run() {
                                        StringDecoder.decode(new byte[]{}, new byte[]{});
                                        final String loaderLabel = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + (bidResult != null ? bidResult.adCode : "") + StringDecoder.decode(new byte[]{}, new byte[]{});
                                        // The copy starts through requestLoad, which skips the
                                        // request if AdManager already holds a loader for this
                                        // key.
                                        AdLoader.this.copy().requestLoad();
                                    }
                                });
                            }
                        });
                    }
                }
            }
            StringDecoder.decode(new byte[]{}, new byte[]{});
            final String loaderLabel = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + (bidResult != null ? bidResult.adCode : "") + StringDecoder.decode(new byte[]{}, new byte[]{});
            // loaded2 is set only after binding; the adapter's onFinished clears it, and while it
            // is set unregisterFromManager keeps this loader registered.
            this.loaderChain.bindActivity(activity);
            this.loaded2 = true;
        } else {
            if (this.listener != null) {
                // The adapter does not override onError, so this path leaves requesting as it was.
                this.listener.onError(new NetResult(500, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            final String loaderLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * The same 504 failure as notifyTimeout; loadAd uses it when the loader was already
     * unregistered.
     */
    private void notifyTimeoutOnMain() {
        this.listener.onFailed(new NetResult(504, StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Posts the 505 failure so listeners get it on the main thread, whatever thread the config
     * callback ran on.
     */
    private void postErrorWithMessage(String sessionId, String message) {
        ThreadUtils2.postMainForced(() -> notifyErrorWithMessage(message, sessionId));
    }

    /**
     * The step requestLoad takes once AdLoadManager reports no competing request.
     */
    private void startLoad2() {
        loadAd();
    }

    /**
     * Posted by load after it takes over a parent: with a parent it fires onFinished through the
     * adapter, clearing requesting and loaded2 before listeners hear of it; without one it reports
     * a 504 failure.
     */
    private void dispatchReady() {
        if (this.parentLoader != null) {
            this.listener.onFinished();
        } else {
            ThreadUtils2.postMainForced(() -> notifyTimeout());
        }
    }

    /**
     * Sets loading first, so doLoad and loadAd refuse every later call, then removes the loader
     * from AdManager unless it is showing: a parent stays while its isLoaded is true, and this
     * loader stays while loaded2 is true.
     */
    private void unregisterFromManager() {
        this.loading.set(true);
        if (this.parentLoader != null) {
            if (!this.parentLoader.isLoaded()) {
                AdManager.getInstance().unregister(this.parentLoader);
            }
        } else if (!this.loaded2) {
            AdManager.getInstance().unregister(this);
        }
    }

    /**
     * Fetches the config and builds the chain; a second call while a request is in flight returns
     * without any callback, because of the compareAndSet on requesting.
     */
    private void loadAd() {
        if (isLoading()) {
            final String loaderLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            ThreadUtils2.postMainForced(() -> notifyTimeoutOnMain());
            return;
        }
        // Falls back to the application context when the caller gave none.
        if (this.params.context2 == null) {
            this.params.context2 = AppContextHolder.getContext();
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.params.key;
        if (!this.requesting.compareAndSet(false, true)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String logMessage2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.params.key;
            return;
        }


        // The callback can run after unregisterAsync, which is why isLoading is checked again once
        // the chain is built.
        AdConfigRepository.getInstance().getPosition(params.key, new UnaryCallback<AdConfigBean.AdPosition>() {
            @Override
            public void invoke(AdConfigBean.AdPosition adPosition) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String endLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + params.key;
                // Each config response starts a new session whose id ties the metadata, the stats
                // entry and the chain together for later reporting.
                String sessionId = IdGenerator.generateUniqueId();
                AdInfo2 metaData = new AdInfo2();
                metaData.setAdposId(params.key);
                metaData.setHolderSessionId(sessionId);
                AdRequestStats session = getSession(sessionId);
                // Records the start time that reportLoadFailure subtracts when it computes the
                // unit take time.
                session.markAdSourceRequestTime();
                session.setEventData(metaData);
                //服务端返回的解析处理
                params.applyResponse(adPosition);
                // applyResponse has already run, so a null config leaves params untouched and
                // fails here; a sourceType that matches no case leaves adType as it was, and the
                // null check below catches that only if adType was never set.
                if (null == adPosition) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String errorLogContent = StringDecoder.decode(new byte[]{}, new byte[]{});
                    postErrorWithMessage(sessionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }

                // Without a position id for the source there is nothing to request, so the session
                // fails with a 505 and is reported.
                if (TextUtils.isEmpty(adPosition.csjPosId)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String errorLogContent = StringDecoder.decode(new byte[]{}, new byte[]{});
                    postErrorWithMessage(sessionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }

                if (null == params.adType) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String errorLogContent = StringDecoder.decode(new byte[]{}, new byte[]{});
                    postErrorWithMessage(sessionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                metaData.setAdScene(params.adPlacementId);
                metaData.setAdposName(params.adSlotId);
                metaData.setAdType(params.adType.getType());
                metaData.setAdTypeName(params.adType.getDesc());
                List<AdPlacement> placements = params.placements;
                // With a non-null config, applyResponse always leaves exactly one placement, so
                // this branch fills the platform fields on every run that reaches it.
                if (placements != null && placements.size() == 1) {
                    AdPlacement placement = placements.get(0);
                    // 载入对应的聚合平台类型
                    String adPlatform = placement.getSourceType().getName();
                    metaData.setAdPlacementId(placement.placementId);
                    metaData.setAdPlacementName(placement.placementName);
                    metaData.setAdMediation(adPlatform);
                }
                // Releases the chain from an earlier request before it is replaced, since each
                // loader holds only one chain.
                if (loaderChain != null) {
                    loaderChain.release();
                }
                AdLoaderFactory loaderFactory = new AdLoaderFactory();
                // The chain gets the adapter, so its results update requesting and loaded2 as they
                // reach listeners.
                loaderChain = loaderFactory.createAdWorker(AdLoader.this, listener, sessionId, params);
                // Checked again after the factory call: if the loader was unregistered meanwhile,
                // the new chain is not reset and a 504 failure is posted.
                if (isLoading()) {
                    ThreadUtils2.postMainForced(() -> sendTimeout());
                    return;
                }
                // A null chain and an empty chain both end in a 502 failure, through sendFailed
                // and sendEmptyFailed.
                if (loaderChain == null) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String errorLogContent = StringDecoder.decode(new byte[]{}, new byte[]{});
                    ThreadUtils2.postMainForced(() -> sendFailed());
                    return;
                }
                if (loaderChain.isEmpty()) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String errorLogContent = StringDecoder.decode(new byte[]{}, new byte[]{});
                    ThreadUtils2.postMainForced(() -> sendEmptyFailed());
                    return;
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String logContent = StringDecoder.decode(new byte[]{}, new byte[]{}) + params.key;
                // reset is called only after every check has passed; each failure path above
                // returns before it.
                loaderChain.reset();
            }

            private void sendFailed() {
                listener.onFailed(new NetResult(502, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            private void sendTimeout() {
                listener.onFailed(new NetResult(504, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }

            private void sendEmptyFailed() {
                listener.onFailed(new NetResult(502, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        });
    }


    /**
     * Forwards a show to the parent only while the parent is not showing; otherwise the listener
     * gets a 503 error.
     */
    private void showOnParent(Activity activity, LoadParams params) {
        if (this.parentLoader != null && !this.parentLoader.isLoaded()) {
            this.parentLoader.showWithParams(activity, params);
        } else if (this.listener != null) {
            this.listener.onError(new NetResult(503, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    public boolean isLoaded() {
        // True from doLoad's bind until the adapter's onFinished.
        return this.loaded2;
    }

    /**
     * 是否被按顺序加载
     */
    public boolean isRequested() {
        // Set by requestLoad and cleared by load.
        return this.requested2;
    }

    /**
     * 获取广告位Id
     */
    public String getPlacementId() {
        // The key is the ad position id used for the config lookup and for the AdManager and
        // AdLoadManager registries.
        return this.params.key;
    }

    /**
     * 重复创建加载器，并绑定容器
     *
     * @return AdLoader
     */
    public AdLoader copy() {
        // Only context, container and key carry over; type, placements and flags are filled again
        // by applyResponse when the copy loads, and the copy has none of this loader's listeners.
        LoadParams copyParams = new LoadParams();
        copyParams.context2 = this.params.context2;
        copyParams.container = this.params.container;
        copyParams.key = this.params.key;
        return new AdLoader(copyParams);
    }

    /**
     * 加载数据
     */
    public void load() {
        // 设置广告加载状态为未进行请求
        this.requested2 = false;
        // 获取广告位Id
        String placementId = getPlacementId();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        final String logMessage = placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
        // If AdManager already holds a loader for this key, this loader takes it over as parent:
        // the parent's listeners are replaced by this loader's adapter, so the parent's later
        // events reach this loader's listeners, and dispatchReady is posted.
        this.parentLoader = AdManager.getInstance().getLoader(placementId);
        if (this.parentLoader != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            final String logContent = placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.parentLoader;
            this.parentLoader.clearListeners();
            this.parentLoader.addListener(this.listener);
            ThreadUtils2.postMainForced(() -> dispatchReady());
            return;
        }
        // AdLoadManager gates the request: true means a request for this key is already
        // registered, so this call stops; false posts loadAd to the main thread.
        AdLoadManager.getInstance().load(this, new UnaryCallback<Boolean>() {
            @Override
            public void invoke(Boolean addAdPosIdRequest) {
                if (addAdPosIdRequest) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    final String logContent = placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                    return;
                }
                // 没有被其它广告位请求，则直接初始化进行加载
                StringDecoder.decode(new byte[]{}, new byte[]{});
                final String logContent = placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                ThreadUtils2.postMainForced(() -> retryLoad());
            }

            private void retryLoad() {
                loadAd();
            }
        });
    }

    /**
     * 获取当前加载器的广告信息
     *
     * @return 当前加载器存在时返回{@link com.syvetor.gzsyhsdk.ad.loader3.AdInfo2}，否则返回null
     */
    public com.syvetor.gzsyhsdk.ad.loader3.AdInfo2 getBidResult() {
        // doLoad uses this result for the bid ad code; null before the first chain exists.
        AbstractAdLoader loader = getCurrentLoader();
        if (loader != null) {
            return loader.getAdInfo();
        }
        return null;
    }

    public boolean isBiddingEnabled() {
        // Reads closeable, which applyResponse sets when the config's useSharedPool is 1.
        return this.params.closeable;
    }

    public LoadParams getParams() {
        return this.params;
    }

    /**
     * 异步释放(从全局状态中注销)
     */
    public void unregisterAsync() {
        // Defers unregisterFromManager to the main thread, where doLoad also runs.
        ThreadUtils2.runOnMain(() -> unregisterFromManager(), false);
    }

    /**
     * 移除所有监听器
     */
    public void clearListeners() {
        // load calls this on a parent it takes over, so only the new loader's adapter receives the
        // parent's events.
        this.listeners.clear();
    }

    /**
     * 获取当前正在进行的加载器
     *
     * @return {@link AbstractAdLoader} 当前加载器
     */
    public AbstractAdLoader getCurrentLoader() {
        // A loader with a parent reports the parent's current loader; otherwise it asks the chain
        // through createLoader.
        if (this.parentLoader != null) {
            return this.parentLoader.getCurrentLoader();
        }
        return this.loaderChain != null ? this.loaderChain.createLoader() : null;
    }

    public boolean isLoading() {
        // Becomes true once unregisterFromManager runs, and nothing in this class resets it.
        return this.loading.get();
    }

    /**
     * 请求回调加载数据
     */
    public void requestLoad() {
        requested2 = true;
        String placementId = getPlacementId();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        final String logMessage = placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Unlike load, requestLoad does not take over an existing loader; if AdManager already
        // holds one for this key it returns.
        if (AdManager.getInstance().containsLoader(placementId)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            final String logContent = placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }

        // The same AdLoadManager gate as in load; false posts startLoad2, which runs loadAd.
        AdLoadManager.getInstance().load(this, new UnaryCallback<Boolean>() {
            @Override
            public void invoke(Boolean addAdPosIdRequest) {
                if (addAdPosIdRequest) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    final String logContent = placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                    return;
                }
                // 没有被其它广告位请求，则直接初始化进行加载
                StringDecoder.decode(new byte[]{}, new byte[]{});
                final String logContent = placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                ThreadUtils2.postMainForced(() -> retryStart());
            }

            private void retryStart() {
                startLoad2();
            }
        });
    }

    /**
     * 上报顺序加载流程的数据
     */
    public void reportLoadFailure(String sessionId, NetResult error) {
        // Sends at most one unit-level report per session, guarded by adUnitRequestUploaded.
        AdRequestStats session = getSession(sessionId);
        boolean adUnitRequestUploaded = session.isAdUnitRequestUploaded();
        int adLoadedSuccessCount = session.getAdLoadedSuccessCount();
        long adSourceRequestTime = session.getAdSourceRequestTime();
        // 拷贝广告向平台服务器上报的数据
        AdInfo2 metaData = session.getEventData();
        if (!adUnitRequestUploaded) {
            AbstractAdLoader currentLoader = this.getCurrentLoader();
            // When a source loader exists, the report copies the reporter's mediation and key
            // fields with result code 200, and the take time is the reporter's showEndTime minus
            // the request time.
            if (currentLoader != null) {
                // 上报数据
                AdInfo2 report = currentLoader.getReporter();
                // The fill count is the counter that incrementAttempt raises.
                metaData.setFillCount(adLoadedSuccessCount);
                metaData.setAdUnitTake(report.getShowEndTime() - adSourceRequestTime);
                metaData.setAdUnitResultCode(200);
                metaData.setAdUnitResultInfo("");
                metaData.setAdMediation(report.getAdMediation());
                metaData.adPlatformKey = report.adPlatformKey;
                metaData.todayKey = report.todayKey;
                metaData.adPlacementKey = report.adPlacementKey;
                metaData.adSlotKey = report.adSlotKey;
                metaData.ecpmKey = report.ecpmKey;
                metaData.holderKey = report.holderKey;
                metaData.adSourceResultKey2 = report.adSourceResultKey2;
            } else {
                metaData.setFillCount(0);
                // Without a loader, the take time is now minus the request time, clamped at zero:
                // a start at 1000 ms and a failure at 1350 ms give 350, and a start later than now
                // gives 0.
                metaData.setAdUnitTake(Math.max(0, SystemClock.uptimeMillis() - adSourceRequestTime));
                metaData.setAdUnitResultCode(error.getCode());
                metaData.setAdUnitResultInfo(error.getMessage());
            }
            // 上报数据
            EventReportHelper.reportWithDeviceFields(metaData);
            // Marks the session so later calls skip the report.
            session.setAdUnitRequestUploaded(true);
        }
    }

    /**
     * 显示广告视图
     */
    public void show(Activity activity) {
        // show passes this loader's own params, so doLoad leaves the container unchanged.
        this.showWithParams(activity, this.params);
    }

    /**
     * 添加尝试请求数
     */
    public void incrementAttempt(String sessionId) {
        AdRequestStats session = getSession(sessionId);
        // Each call adds one to the session's adLoadedSuccessCount, which reportLoadFailure sends
        // as the fill count.
        session.setAdLoadedSuccessCount(session.getAdLoadedSuccessCount() + 1);
    }


    public boolean isPreloadEnabled() {
        // Reads enableClick, which applyResponse sets when the config's loadWhenShow is 1; doLoad
        // checks it before adding the bid-ready hook.
        return this.params.enableClick;
    }

    /**
     * 添加监听者
     */
    public void addListener(AdListener listener) {
        // Duplicates are not filtered, so a listener added twice is held twice.
        this.listeners.add(listener);
    }

    /**
     * 展示请求加载的数据
     */
    public void showWithParams(Activity activity, LoadParams params) {
        // Defers doLoad to the main thread.
        ThreadUtils2.runOnMain(() -> doLoad(activity, params), false);
    }


    /**
     * 输入参数
     */
    public static class LoadParams {
        /** 广告类型 */
        public AType adType;
        /**
         * Set by applyResponse from the config's useSharedPool flag; read by isBiddingEnabled.
         */
        public boolean closeable;
        /** 详细信息 */
        protected List<AdPlacement> placements;
        /** 广告位key */
        public String key;
        /** 广告框架请求数据结果监听器 */
        public AdListener listener;
        /** 显示的容器(可选) */
        public ViewGroup container;
        /** 上下文 */
        public Context context2;

        /**
         * Written into the session metadata as the ad scene; nothing in this class sets it.
         */
        public String adPlacementId;

        /**
         * Set by applyResponse from the config's position name and written into the metadata as
         * the position name.
         */
        public String adSlotId;

        /**
         * Set by applyResponse when loadWhenShow is 1; read by isPreloadEnabled.
         */
        public boolean enableClick;

        /**
         * The source type matched by applyResponse; left unchanged when the config's type matches
         * no case.
         */
        public AInfoAdSourceType adSourceType;

        /**
         * 根据服务端返回的广告位配置填充加载参数
         *
         * @param position 广告位配置
         */
        public void applyResponse(AdConfigBean.AdPosition position) {
            // A null position leaves every field as it was.
            if (null == position) {
                return;
            }
            // Compares the numeric source type with each AInfoAdSourceType in turn; with no match,
            // adType and adSourceType keep their earlier values.
            int sourceType = position.sourceType;
            if (AInfoAdSourceType.REWARD_VIDEO.getType() == sourceType) {
                adSourceType = AInfoAdSourceType.REWARD_VIDEO;
                adType = AType.REWARD;
            } else if (AInfoAdSourceType.FULL_VIDEO.getType() == sourceType) {
                adSourceType = AInfoAdSourceType.FULL_VIDEO;
                adType = AType.FULL_VIDEO;
            } else if (AInfoAdSourceType.FEED.getType() == sourceType) {
                adSourceType = AInfoAdSourceType.FEED;
                adType = AType.INFO_FLOW;
            } else if (AInfoAdSourceType.INTERACTION.getType() == sourceType) {
                adSourceType = AInfoAdSourceType.INTERACTION;
                adType = AType.INTERSTITIAL;
            } else if (AInfoAdSourceType.SPLASH.getType() == sourceType) {
                adSourceType = AInfoAdSourceType.SPLASH;
                adType = AType.SPLASH;
            } else if (AInfoAdSourceType.BANNER.getType() == sourceType) {
                adSourceType = AInfoAdSourceType.BANNER;
                adType = AType.BANNER;
            }
            AdPlacement adPlacement = AdPlacement.fromResponse(position);
            adSlotId = position.posName;
            // Only the value 1 turns each flag on; 0, 2 or any other value turns it off.
            enableClick = (position.loadWhenShow == 1);
            closeable = (position.useSharedPool == 1);

            // Replaces any earlier list, so the params hold only this response's placement.
            placements = new ArrayList<>();
            placements.add(adPlacement);
        }
    }
    /**
     * 广告详细数据
     */
    public static class AdPlacement {
        /** 位置id */
        private String placementId;
        /** 位置名 */
        private String placementName;
        /** 加载器类型 */
        private GZSourceType sourceType;

        /**
         * Any adSource other than the bidding source's name, null included, maps to GRO_MORE; the
         * placement id and name come from the position's csj fields.
         */
        public static AdPlacement fromResponse(AdConfigBean.AdPosition position) {
            AdPlacement adPlacement = new AdPlacement();
            String sourceTypeStr = position.adSource;
            GZSourceType sourceType = GZSourceType.TO_BID;
            if (sourceType.getName().equals(sourceTypeStr)) {
                adPlacement.setSourceType(sourceType);
            }else {
                adPlacement.setSourceType(GZSourceType.GRO_MORE);
            }
            adPlacement.setPlacementId(position.csjPosId);
            adPlacement.setPlacementName(position.csjPosName);
            return adPlacement;
        }

        public String getPlacementName() {
            return placementName;
        }

        public String getPlacementId() {
            return placementId;
        }

        public void setPlacementId(String adPlacementId) {
            placementId = adPlacementId;
        }

        public GZSourceType getSourceType() {
            return sourceType;
        }

        public void setPlacementName(String adPlacementName) {
            this.placementName = adPlacementName;
        }

        public void setSourceType(GZSourceType sourceType) {
            this.sourceType = sourceType;
        }
    }

}
