/*
 * Base class for one ad loader in a cascade. It drives one ad source's load, guards that load with
 * a main-thread timeout, and forwards each ad lifecycle callback both to an AdInfo2 reporter and
 * to the AdLoaderChain it belongs to. initSourceAndLoad arms the timeout and initializes the
 * source, then hands over to the subclass's onAdLoadDone. A load result arriving through
 * onLoadSuccess or onLoadFailed cancels the timeout, while a timeout that fires first sets started
 * so later results are ignored. Reports and stat events are queued through the AdLoadController's
 * runAfterLoad rather than sent inline, and showOnParent either shows the loaded ad or passes a
 * 503 result to the chain.
 */
package com.syvetor.gzsyhsdk.ad.loader3;

import static com.syvetor.vipgift.StringDecoder.decode;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.syvetor.basis.constants.StorageConfig;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.utils.DeviceInfo;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.gzsyhsdk.util.IdGenerator;
import com.syvetor.gzsyhsdk.ad.config.cache.AdLoadController;
import com.syvetor.gzsyhsdk.ad.loader.EventReportHelper;
import com.syvetor.gzsyhsdk.ad.loader.AdLoader;
import com.syvetor.gzsyhsdk.core.GZSyhManager;
import com.syvetor.gzsyhsdk.ad.AdListener;
import com.syvetor.gzsyhsdk.ad.cascade.AdLoaderChain;
import com.syvetor.gzsyhsdk.adsource.AdSourceManager;
import com.syvetor.gzsyhsdk.adsource.base.LoadTask;
import com.syvetor.gzsyhsdk.network.result.NetResult;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.gzsyhsdk.load.source.sourcetype.GZSourceType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply the ad type, the ids, the double value that getAdInfo stores as price, and the
 * actual show; this base turns AdListener callbacks into reports and chain calls.
 */
public abstract class AbstractAdLoader implements AdListener {
    protected String sourceName;
    protected String adPosId;
    /**
     * Per-load report record, filled by the constructor, the setters and each callback; every
     * report method and toJson call here reads it.
     */
    protected final com.syvetor.gzsyhsdk.ad.AdInfo2 reporter;
    protected final AdLoader.LoadParams holderParams;
    protected final Context context;
    protected AdLoader holder;
    protected String sessionId;
    /**
     * Returned by isShownOk; only markReported and prepare set it.
     */
    protected boolean reported;
    /**
     * Set at the end of startLoad; once true, repeat startLoad calls and every later applyResponse
     * return early.
     */
    protected boolean loadStarted;
    /**
     * Keeps the load-request report in onLoadRequest to one per loader, even if that callback
     * repeats.
     */
    protected boolean requested;
    /**
     * True once onLoadSuccess or onLoadFailed has processed a result; isDestroyed returns it, and
     * the timeout does not set it.
     */
    protected boolean loaded;
    /**
     * Decides in showOnParent whether to show; success sets it, while failure and timeout clear
     * it.
     */
    protected boolean loadSuccess;
    // set once the load has timed out or its result was handed to the chain; later load callbacks are ignored
    private boolean started;
    private final Handler mainHandler;
    /**
     * 180000 ms is 180 s. It is read when initSourceAndLoad posts the timeout, so a subclass must
     * change it before that call.
     */
    protected int timeoutMillis = 180000;
    /**
     * Reports and stat events go through its runAfterLoad; start(reporter) is called from
     * startLoad and from onLoadSuccess.
     */
    protected AdLoadController taskQueue;
    /**
     * Returned by startLoad2; set by setCallbackFailed or prepare.
     */
    protected boolean hasCallBackAdLoadFailed;
    protected LoadTask adSource;
    /**
     * One reused object that getAdInfo refills on each call; its appId is the session id generated
     * in the constructor.
     */
    protected AdInfo2 adInfo;
    private AdLoaderChain loaderGroup;
    private AbstractAdLoader preAdLoader;
    private AbstractAdLoader nextAdLoader;
    /**
     * elapsedRealtime at load success, and 0 until then; getAdInfo exports it as loadTime.
     */
    private long successTime;
    private boolean released;

    /**
     * aHolderParams must be non-null with adType set, because its type and description are read
     * here. A single generated id serves both as sessionId and as adInfo.appId.
     */
    public AbstractAdLoader(AdLoader.LoadParams aHolderParams) {
        holderParams = aHolderParams;
        taskQueue = new AdLoadController();
        context = aHolderParams.context2;
        sessionId = IdGenerator.generateUniqueId();
        adInfo = new AdInfo2();
        adInfo.appId = sessionId;
        // Bound to the main looper, so the timeout runs on the UI thread whatever thread
        // constructs the loader.
        mainHandler = new Handler(Looper.getMainLooper());
        this.reporter = new com.syvetor.gzsyhsdk.ad.AdInfo2();
        this.reporter.setAdType(aHolderParams.adType.getType());
        this.reporter.setAdTypeName(aHolderParams.adType.getDesc());
        this.reporter.setAdScene(aHolderParams.adPlacementId);
        this.reporter.setAdposId(aHolderParams.key);
        this.reporter.setAdposName(aHolderParams.adSlotId);
        this.reporter.markShowStart();
    }

    public abstract AType getAdType();

    protected abstract void onAdLoadDone();

    public abstract void clearListeners();

    public abstract double notifyTimeoutOnMain();

    public abstract String getPosId();

    public abstract String getAdCodeId();

    protected abstract void showInternal(Activity activity);

    public AbstractAdLoader getNextAdLoader() {
        return nextAdLoader;
    }
    /**
     * Sends the common report JSON plus one extra numeric entry, 0 here; the other track methods
     * use 1, 6 and 3. A JSONException drops the event without any notice.
     */
    private void trackShowEvent() {
        try {
            JSONObject reportJson = buildReportJson();

            reportJson.put(decode(new  byte[]{},new  byte[]{}),0);
            ComponentManager.INSTANCE.getProvider().getStatService().trackEvent(decode(new  byte[]{}, new  byte[]{}),reportJson);
        } catch (JSONException  e) {
        }
    }

    private void trackRequestEvent() {
        try {
            JSONObject reportJson = buildReportJson();

            reportJson.put(decode(new  byte[]{}, new  byte[]{}), 1);
            ComponentManager.INSTANCE.getProvider().getStatService().trackEvent(decode(new  byte[]{}, new  byte[]{}),reportJson);
        } catch (JSONException  e) {
        }
    }

    private void trackShowCallbackEvent() {
        try {
            JSONObject  reportJson = buildReportJson();

            reportJson.put(decode(new  byte[]{}, new  byte[]{}), 6);
            ComponentManager.INSTANCE.getProvider().getStatService().trackEvent(decode(new  byte[]{}, new  byte[]{}), reportJson);
        } catch (JSONException  e) {
        }
    }
    /**
     * Builds the JSON from the reporter at the moment the queued task runs, not at the moment
     * requestReportJson was called.
     */
    private void deliverReportJson(UnaryCallback<JSONObject> commonRunnable) {
        commonRunnable.invoke(EventReportHelper.toJson(reporter));
    }
    public JSONObject getReportJson() {
        return EventReportHelper.toJson(reporter);
    }
    /**
     * Deferred through taskQueue, so commonRunnable receives the reporter JSON only when the queue
     * runs the task.
     */
    public void requestReportJson(UnaryCallback<JSONObject> commonRunnable) {
        taskQueue.runAfterLoad(() -> deliverReportJson(commonRunnable));
    }

    /**
     * Queued like the reports, so the video-state event follows the same ordering as the rest of
     * the queue.
     */
    private void postVideoState(final String videoState) {
        taskQueue.runAfterLoad(() -> trackVideoState(videoState));
    }

    /**
     * Adds code 3 and the given state string on top of the common report JSON.
     */
    private void trackVideoState(String videoState) {
        try {
            JSONObject  reportJson = buildReportJson();
            reportJson.put(decode(new  byte[]{}, new  byte[]{}), 3);
            reportJson.put(decode(new  byte[]{}, new  byte[]{}), videoState);
            ComponentManager.INSTANCE.getProvider().getStatService().trackEvent(decode(new  byte[]{}, new  byte[]{}),reportJson);
        } catch (JSONException  e) {
        }
    }
    /**
     * Requires adSource to be set, and on the unloaded branch also loaderGroup, since both are
     * used without a null check. When loadSuccess is false, the chain receives a NetResult with
     * code 503 instead of a show.
     */
    public void showOnParent(Activity activity) {

        GZSourceType  adSource = this.adSource.getSourceType();

        if (loadSuccess) {
            decode(new  byte[]{}, new  byte[]{});
            String logMessage = this +
                    decode(new  byte[]{}, new  byte[]{}) + adSource.name() +
                    decode(new  byte[]{}, new  byte[]{}) + adPosId +
                    decode(new  byte[]{}, new  byte[]{});
            showInternal(activity);
        } else {
            loaderGroup.applyResponse(new
                    NetResult(503, decode(new  byte[]{}, new  byte[]{})));

            decode(new  byte[]{}, new  byte[]{});
            String logMessage = this +
                    decode(new  byte[]{}, new  byte[]{}) + adSource.name() +
                    decode(new  byte[]{}, new  byte[]{}) + adPosId +
                    decode(new  byte[]{}, new  byte[]{});
        }
    }
    public void setCallbackFailed(boolean hasCallBackADLoadORADFailed) {
        hasCallBackAdLoadFailed = hasCallBackADLoadORADFailed;
    }

    /**
     * Each post*Report method queues its matching private report* call on taskQueue instead of
     * reporting inline.
     */
    protected void postShowReport() {
        taskQueue.runAfterLoad(() ->
                reportShow());
    }

    protected void postShowFailedReport() {
        taskQueue.runAfterLoad(() ->
                reportShowFailed());
    }
    protected void postRequestFailedReport() {
        taskQueue.runAfterLoad(() ->
                reportRequestFailed());
    }
    protected void postRequestSuccessReport() {
        taskQueue.runAfterLoad(() ->
                reportRequestSuccess());
    }
    protected void postLoadStartReport() {
        taskQueue.runAfterLoad(() ->
                reportLoadStart());
    }
    private void postLoadRequestReport() {
        taskQueue.runAfterLoad(() -> reportLoadRequest());
    }
    private void postShowCallbackReport() {
        taskQueue.runAfterLoad(() -> reportShowCallback());
    }
    /**
     * source must be non-null; its source type name also becomes the reporter's mediation value.
     */
    public void setSource(LoadTask source) {
        adSource = source;
        reporter.setAdMediation(source.getSourceType().getName());
    }
    /**
     * The placement id and name go both into fields, which the log text and buildReportJson use,
     * and onto the reporter.
     */
    public void setSourceConfig(AdLoader.AdPlacement sourceConfig) {
        adPosId = sourceConfig.getPlacementId();
        sourceName = sourceConfig.getPlacementName();
        reporter.setAdPlacementId(adPosId);
        reporter.setAdPlacementName(sourceName);
    }
    public void setLoaderGroup(AdLoaderChain abstractAdLoaderGroup) {
        loaderGroup = abstractAdLoaderGroup;
    }
    /**
     * Returns only the flag set by setCallbackFailed or prepare; it starts nothing.
     */
    public boolean startLoad2() {

        return hasCallBackAdLoadFailed;
    }

    /**
     * Reflects markReported or prepare, not any show callback.
     */
    public boolean isShownOk() {
        return reported;
    }

    /**
     * Arms the timeout before initializing the source, so a source that never answers still ends
     * in startLoadTimeout after timeoutMillis. Only fail code -1 counts as a failure; success and
     * every other fail code continue to onAdLoadDone.
     */
    public void initSourceAndLoad() {
        decode(new  byte[]{}, new  byte[]{});
        String logMessage = this +
                decode(new  byte[]{}, new  byte[]{}) + adSource.getSourceType().name() +
                decode(new  byte[]{}, new  byte[]{}) + adPosId +
                decode(new  byte[]{}, new  byte[]{});

        // Fires after 180000 ms by default, unless onLoadSuccess, onLoadFailed or destroy clears
        // the handler first.
        mainHandler.postDelayed(() -> startLoadTimeout(), timeoutMillis);
        AdSourceManager.getInstance().initSource(adSource.getSourceType(), new LoadTask.LoadListener() {
            @Override
            public void success() {
                decode(new  byte[]{}, new  byte[]{});
                String logMessage = decode(new  byte[]{}, new  byte[]{}) + adSource.getSourceType().name() +
                        decode(new  byte[]{}, new  byte[]{}) + adPosId +
                        decode(new  byte[]{}, new  byte[]{});
                onAdLoadDone();
            }

            @Override
            public void fail(int code, String failMessage) {
                // Example: fail(-1, msg) leads to onLoadFailed with code 502, whereas fail(3, msg)
                // continues to onAdLoadDone just as success does.
                if (code == -1) {
                    decode(new  byte[]{}, new  byte[]{});
                    String logMessage = decode(new  byte[]{}, new  byte[]{}) + adSource.getSourceType().name() +
                            decode(new  byte[]{}, new  byte[]{});
                    onLoadFailed(new NetResult(502,decode(new  byte[]{},new  byte[]{})));
                } else {
                    onAdLoadDone();
                }
            }
        });
    }
    /**
     * Guarded by loadStarted, so repeat calls return early. It records this show in
     * AdShowRecorder, copies the recorder's show and load counts for this ad type into the
     * reporter, starts the request timer and the task queue, queues the show report and show
     * event, and forwards the call to the chain.
     */
    @Override
    public void startLoad() {
        decode(new  byte[]{}, new  byte[]{});
        String logMessage = this +
                decode(new  byte[]{}, new  byte[]{}) + adSource.getSourceType().name() +
                decode(new  byte[]{}, new  byte[]{}) + adPosId +
                decode(new  byte[]{}, new  byte[]{});
        if (loadStarted) {
            return;
        }
        // The numeric ad type is the key for the recorder's per-position counts.
        final int  position = holderParams.adType.getType();
        final AdShowRecorder instance = AdShowRecorder.getInstance();
        instance.recordAdShow(this);
        reporter.setTodayImpTimes(AdShowRecorder.getInstance().getPositionShowCount(position));
        reporter.setTotalImpTimes(AdShowRecorder.getInstance().getPositionLoadCount(position));
        reporter.markRequestStart();
        reporter.buildReportParams();
        taskQueue.start(reporter);
        postShowReport();
        if (loaderGroup != null) {
            loaderGroup.startLoad();
        }
        // Reward and full-video ads also queue a video-state event.
        if (requestLoad()) {
            postVideoState(decode(new  byte[]{}, new  byte[]{}));
        }
        postShowEvent();
        loadStarted = true;
    }

    /**
     * Records an impression failure only before startLoad has run; once loadStarted is true, it
     * returns without reporting or forwarding.
     */
    @Override
    public void applyResponse(NetResult errorInfo) {
        decode(new  byte[]{}, new  byte[]{});
        String logMessage = this +
                decode(new  byte[]{}, new  byte[]{}) + adSource.getSourceType().name() +
                decode(new  byte[]{}, new  byte[]{}) + adPosId +
                decode(new  byte[]{}, new  byte[]{});

        decode(new  byte[]{}, new  byte[]{});
        errorInfo.toString();

        if (loadStarted){
            return;
        }
        reporter.setAdSourceImpressionResultCode(errorInfo.getCode());
        reporter.setAdSourceImpressionResultInfo(errorInfo.getMessage());
        postShowFailedReport();
        if (loaderGroup != null) {
            loaderGroup.applyResponse(errorInfo);
        }
    }
    // true for reward and full-screen video ads
    protected boolean requestLoad() {
        return getAdType() == AType.REWARD || getAdType() == AType.FULL_VIDEO;
    }
    /**
     * Returns loadSuccess, which is true only after onLoadSuccess and false after a failure or
     * timeout.
     */
    public boolean load() {
        return loadSuccess;
    }

    /**
     * Returns loaded, which is true after either load result rather than after destroy; isReleased
     * reports destroy.
     */
    public boolean isDestroyed() {
        return loaded;
    }
    /**
     * Queues the load-start report and forwards to the chain on every call, with no once-only
     * guard.
     */
    @Override
    public void onLoadStart() {
        decode(new  byte[]{}, new  byte[]{});
        String logMessage = this +
                decode(new  byte[]{}, new  byte[]{}) + adSource.getSourceType().name() +
                decode(new  byte[]{}, new  byte[]{}) + adPosId +
                decode(new  byte[]{}, new  byte[]{});
        postLoadStartReport();
        if (loaderGroup != null) {
            loaderGroup.onLoadStart();
        }
    }
    /**
     * Collects thirteen entries from holderParams, the reporter, the subclass getters and the
     * source type, so adSource must be set. If any put throws, an empty object is returned instead
     * of a partial one.
     */
    private JSONObject buildReportJson() {
        try {
            JSONObject  reportJson = new JSONObject();
            reportJson.put(decode(new  byte[]{},new  byte[]{}), holderParams.key);
            reportJson.put(decode(new  byte[]{},new  byte[]{}), reporter.adPlatformKey);
            reportJson.put(decode(new  byte[]{},new  byte[]{}), getPosId());
            reportJson.put(decode(new  byte[]{},new  byte[]{}), getAdCodeId());
            reportJson.put(decode(new  byte[]{},new  byte[]{}), decode(new  byte[]{},new  byte[]{}));
            reportJson.put(decode(new  byte[]{},new  byte[]{}), adSource.getSourceType().name());
            reportJson.put(decode(new  byte[]{},new  byte[]{}), holderParams.adType.getType());
            reportJson.put(decode(new  byte[]{},new  byte[]{}), holderParams.adSourceType.getType());
            reportJson.put(decode(new  byte[]{},new  byte[]{}), holderParams.adSlotId);
            reportJson.put(decode(new  byte[]{},new  byte[]{}), notifyTimeoutOnMain());
            reportJson.put(decode(new  byte[]{},new  byte[]{}), getSessionId());
            reportJson.put(decode(new  byte[]{},new  byte[]{}), 2);
            reportJson.put(decode(new  byte[]{},new  byte[]{}), reporter.adSourceKey);
            return reportJson;
        } catch (JSONException  e) {
        }
        return new JSONObject();
    }
    /**
     * Request failure and request success both use reportBasic; they differ only in the result
     * fields set on the reporter before queuing.
     */
    private void reportRequestFailed() {
        EventReportHelper.reportBasic(reporter);
    }
    private void reportRequestSuccess() {
        EventReportHelper.reportBasic(reporter);
    }
    private void reportShowFailed() {
        EventReportHelper.reportImpression(reporter);
    }
    private void reportShow() {
        EventReportHelper.reportSimple(reporter);
    }
    private void reportLoadStart() {
        EventReportHelper.reportWithSession(reporter);
    }
    private void reportLoadRequest() {
        EventReportHelper.reportWithStats(reporter);
    }
    private void reportShowCallback() {
        EventReportHelper.reportFull(reporter);
    }
    /**
     * The load-request report is queued once, guarded by requested, while the chain call and the
     * request stat event (code 1) happen on every call.
     */
    @Override
    public void onLoadRequest() {
        decode(new  byte[]{}, new  byte[]{});
        String logMessage = this +
                decode(new  byte[]{}, new  byte[]{}) + adSource.getSourceType().name() +
                decode(new  byte[]{}, new  byte[]{}) + adPosId +
                decode(new  byte[]{}, new  byte[]{});
        if (!requested) {
            postLoadRequestReport();
            requested = true;
        }
        if (loaderGroup != null) {
            loaderGroup.onLoadRequest();
        }
        postRequestEvent();
    }
    /**
     * Queues the show-callback report and its stat event (code 6) on every call, with no once-only
     * guard like the one in onLoadRequest.
     */
    @Override
    public void onShow2() {
        decode(new  byte[]{}, new  byte[]{});
        String logMessage = this +
                decode(new  byte[]{}, new  byte[]{}) + adSource.getSourceType().name() +
                decode(new  byte[]{}, new  byte[]{}) + adPosId +
                decode(new  byte[]{}, new  byte[]{});
        postShowCallbackReport();
        if (loaderGroup != null) {
            loaderGroup.onShow2();
        }
        postShowCallbackEvent();
    }
    private void postShowEvent() {
        taskQueue.runAfterLoad(() -> trackShowEvent());
    }
    private void postShowCallbackEvent() {
        taskQueue.runAfterLoad(() -> trackShowCallbackEvent());
    }
    /**
     * Forwards to the chain first; only reward and full-video ads then queue a video-state event.
     */
    @Override
    public void onClose() {
        decode(new  byte[]{}, new  byte[]{});
        String logMessage = this +
                decode(new  byte[]{}, new  byte[]{}) + adSource.getSourceType().name() +
                decode(new  byte[]{}, new  byte[]{}) + adPosId +
                decode(new  byte[]{}, new  byte[]{});
        if (loaderGroup != null) {
            loaderGroup.onClose();
        }
        if (requestLoad()) {
            postVideoState(decode(new  byte[]{}, new  byte[]{}));
        }
    }
    /**
     * Ignored once started is true, meaning the timeout fired or setStarted(true) was called.
     * Otherwise it cancels the pending timeout, records code and message, marks the request end,
     * queues the failure report, and hands this loader to the chain through postShow.
     */
    @Override
    public void onLoadFailed(NetResult errorInfo) {
        if (started) return;
        // Clears every pending task on the handler; the only task this class posts there is the
        // load timeout.
        mainHandler.removeCallbacksAndMessages(null);
        decode(new  byte[]{}, new  byte[]{});
        String logMessage = this +
        decode(new  byte[]{}, new  byte[]{}) + adSource.getSourceType().name() +
        decode(new  byte[]{}, new  byte[]{}) + adPosId +
        decode(new  byte[]{}, new  byte[]{});
        decode(new  byte[]{}, new  byte[]{});
        errorInfo.toString();

        reporter.setAdSource(adSource.getSourceType().getName());
        reporter.setAdSourceRequestResultCode(errorInfo.getCode());
        reporter.setAdSourceRequestResultInfo(errorInfo.getMessage());
        reporter.markRequestEnd();
        postRequestFailedReport();
        loaded = true;
        loadSuccess = false;
        if (loaderGroup != null) {
            loaderGroup.postShow(this);
        }
    }
    /**
     * Sets started so that later onLoadSuccess or onLoadFailed calls return early, and reports the
     * request as failed with code 501. It sets neither loaded nor any chain call; it only queues
     * the report.
     */
    private void startLoadTimeout() {
        started = true;
        loadSuccess=false;
        decode(new  byte[]{},new  byte[]{});
        String logMessage = this +
                decode(new  byte[]{}, new  byte[]{}) + adSource.getSourceType().name() +
                decode(new  byte[]{}, new  byte[]{}) + adPosId +
                decode(new  byte[]{}, new  byte[]{}) +
                decode(new  byte[]{}, new  byte[]{});

        reporter.setAdSourceRequestResultCode(501);
        reporter.setAdSourceRequestResultInfo(decode(new  byte[]{}, new  byte[]{}));
        reporter.markRequestEnd();
        postRequestFailedReport();
    }
    /**
     * Ignored once started is true. Otherwise it cancels the timeout, records code 200 with empty
     * info, starts the task queue with the reporter again, and stores successTime for getAdInfo
     * before passing this loader to the chain through postLoad.
     */
    @Override
    public void onLoadSuccess() {
        if (started) return;
        mainHandler.removeCallbacksAndMessages(null);
        decode(new  byte[]{}, new  byte[]{});
        String logMessage = this + decode(new  byte[]{}, new  byte[]{}) + adSource.getSourceType().name() +
        decode(new  byte[]{}, new  byte[]{}) + adPosId +
        decode(new  byte[]{}, new  byte[]{});
        reporter.setAdSource(adSource.getSourceType().getName());
        reporter.setAdSourceRequestResultCode(200);
        reporter.setAdSourceRequestResultInfo("");
        reporter.markRequestEnd();
        taskQueue.start(reporter);
        postRequestSuccessReport();
        loaded = true;
        loadSuccess = true;
        successTime = SystemClock.elapsedRealtime();
        if (loaderGroup != null) {
            loaderGroup.postLoad(this);
        }
    }
    /**
     * Unlike onClose and onAdClicked2, it queues the video-state event for every ad type.
     */
    @Override
    public void onSkippedVideo() {
        decode(new  byte[]{}, new  byte[]{});
        String logMessage = this +
                decode(new  byte[]{}, new  byte[]{}) + adSource.getSourceType().name() +
                decode(new  byte[]{}, new  byte[]{}) + adPosId +
                decode(new  byte[]{}, new  byte[]{});
        // 上报跳过视频
        if (loaderGroup != null) {
            loaderGroup.onSkippedVideo();
        }
        postVideoState(decode(new  byte[]{}, new  byte[]{}));
    }

    /**
     * Forwards the click to the chain; only reward and full-video ads also queue a video-state
     * event.
     */
    @Override
    public void onAdClicked2() {
        decode(new  byte[]{}, new  byte[]{});
        String logMessage = this +
                decode(new  byte[]{}, new  byte[]{}) + adSource.getSourceType().name() +
                decode(new  byte[]{}, new  byte[]{}) + adPosId +
                decode(new  byte[]{}, new  byte[]{});
        if (loaderGroup != null) {
            loaderGroup.onAdClicked2();
        }
        if (requestLoad()) {
            postVideoState(decode(new  byte[]{}, new  byte[]{}));
        }
    }
    public com.syvetor.gzsyhsdk.ad.AdInfo2 getReporter() {
        return reporter;
    }
    /**
     * After this, isShownOk returns true; nothing here resets the flag.
     */
    public void markReported() {
        reported = true;
    }
    private void postRequestEvent() {
        taskQueue.runAfterLoad(() -> trackRequestEvent());
    }
    public LoadTask getSource() {
        return adSource;
    }
    public String getSessionId() {
        return sessionId;
    }
    /**
     * Refills the same adInfo object on each call, so every caller shares one instance. loadTime
     * is 0 if the load never succeeded, and price comes from notifyTimeoutOnMain.
     */
    public AdInfo2 getAdInfo() {
        adInfo.adCode = getAdCodeId();
        adInfo.adPosition = getPosId();
        adInfo.adTitle = holderParams.adSlotId;
        adInfo.adId = holderParams.key;
        adInfo.loadTime = successTime;
        adInfo.price = notifyTimeoutOnMain();
        adInfo.config = adSource;
        adInfo.sourceType = holderParams.adSourceType;
        adInfo.loader = this;
        return adInfo;
    }
    /**
     * winEcpmAdLoader must be non-null with a source set, since getSource() is called on it;
     * notifyTimeoutOnMain runs on both loaders.
     */
    public void compareEcpm(AbstractAdLoader winEcpmAdLoader) {
        decode(new  byte[]{}, new  byte[]{});
        String logMessage = decode(new  byte[]{}, new  byte[]{})+
                this.getSource().getSourceType().getName()+
                decode(new  byte[]{}, new  byte[]{})+
                this.adPosId+
                decode(new  byte[]{},new  byte[]{})+
                this.notifyTimeoutOnMain()+
                decode(new  byte[]{}, new  byte[]{})+
                winEcpmAdLoader.getSource().getSourceType()+
                decode(new  byte[]{}, new  byte[]{})+
                winEcpmAdLoader.getPosId()+
                decode(new  byte[]{},new  byte[]{})+
                winEcpmAdLoader.notifyTimeoutOnMain();
    }
    /**
     * Returns false when no holder was given through setHolder.
     */
    public boolean isPreloadEnabled() {
        return holder != null && holder.isPreloadEnabled();
    }

    /**
     * 加载器链收到本加载器的结果前调用：标记已有结果
     */
    public void prepare() {
        reported = true;
        hasCallBackAdLoadFailed = true;
    }

    /**
     * 结果已交给加载器链后置为 true，之后的加载回调不再处理
     */
    public void setStarted(boolean started) {
        this.started = started;
    }

    public boolean isReleased() {
        return released;
    }

    /**
     * Removes the pending timeout so it cannot fire after release, then lets the subclass drop its
     * listeners. loaded and loadSuccess keep their values.
     */
    public void destroy() {
        released = true;
        mainHandler.removeCallbacksAndMessages(null);
        clearListeners();
    }

    /**
     * Read from the GZSyhManager singleton each time, not cached.
     */
    protected String getUserId() {
        return GZSyhManager.getInstance().getUserId();
    }

    public void setHolder(AdLoader aHolder) {
        this.holder = aHolder;
    }
    public AbstractAdLoader getPreAdLoader() {
        return preAdLoader;
    }
    /**
     * Each link setter updates only this loader; the neighbour's reverse link must be set
     * separately.
     */
    public void setPreAdLoader(AbstractAdLoader preAdLoader) {
        this.preAdLoader = preAdLoader;
    }
    public void setNextAdLoader(AbstractAdLoader nextAdLoader) {
        this.nextAdLoader = nextAdLoader;
    }

    /**
     * Formats a template with the storage index path and the device user agent taken from the
     * application context.
     */
    protected String buildUserAgent() {
        return String.format(decode(new  byte[]{}, new  byte[]{}),StorageConfig.indexPath,DeviceInfo.getUserAgent(AppContextHolder.getContext()));
    }

    /**
     * Stores the holder session id on the reporter only; sessionId and getSessionId keep the id
     * generated in the constructor.
     */
    public void setSessionId(String aHolderSessionId) {
        reporter.setHolderSessionId(aHolderSessionId);
    }

    /**
     * A null lossAdLoader is accepted; that branch reads only this loader's source, placement and
     * value.
     */
    public void reportLossCompare(AbstractAdLoader lossAdLoader) {
        if (lossAdLoader != null) {
            decode(new  byte[]{}, new  byte[]{});
            String logMessage = decode(new  byte[]{}, new  byte[]{})+
                    this.getSource().getSourceType().getName()+
                    decode(new  byte[]{}, new  byte[]{})+
                    this.adPosId+
                    decode(new  byte[]{},new  byte[]{})+
                    this.notifyTimeoutOnMain()+
                    decode(new  byte[]{}, new  byte[]{})+
                    lossAdLoader.getSource().getSourceType().getName()+
                    decode(new  byte[]{}, new  byte[]{})+
                    lossAdLoader.getPosId()+
                    decode(new  byte[]{},new  byte[]{})+
                    lossAdLoader.notifyTimeoutOnMain();
        } else {
            decode(new  byte[]{},new  byte[]{});
            String logMessage = decode(new  byte[]{}, new  byte[]{})+
                    this.getSource().getSourceType().getName()+
                    decode(new  byte[]{}, new  byte[]{})+
                    this.adPosId+
                    decode(new  byte[]{},new  byte[]{})+
                    this.notifyTimeoutOnMain()+
                    decode(new  byte[]{},new  byte[]{});
        }
    }
}
