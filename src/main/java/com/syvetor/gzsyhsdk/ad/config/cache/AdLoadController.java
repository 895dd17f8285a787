/*
 * Tracks outstanding ad work with pendingCount and defers tasks given to runAfterLoad until the
 * count drops to zero. start reports the event's platform key, position and ecpm through
 * AdReportRequester.reportEcpm; the response may supply two values that applyAdConfig uses to
 * rewrite eventData.adSourceKey. loadTemplateAsync and loadJsonAsync each count one load and run
 * it on CachedExecutor. When a loader reports back, the completion is posted to the main thread,
 * which decrements the count, runs the loader's result runnable and flushes deferred tasks if
 * nothing is pending.
 */
package com.syvetor.gzsyhsdk.ad.config.cache;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.utils.threading.CachedExecutor;
import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.gzsyhsdk.ad.loader.AdReportRequester;
import com.syvetor.gzsyhsdk.ads.adapter.base.AbstractAdAdapter;
import com.syvetor.gzsyhsdk.ads.adapter.base.JsonLoader;
import com.syvetor.gzsyhsdk.ad.loader2.AdDataDispatcher;
import com.syvetor.gzsyhsdk.ad.loader2.MediationAdBase;
import com.syvetor.gzsyhsdk.ad.AdInfo2;
import com.syvetor.vipgift.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class AdLoadController {
    /**
     * Set by start and cleared when the report succeeds or fails; while it is true, further start
     * calls are ignored.
     */
    private boolean active;
    private String posId;
    private String appId;
    private String adSourceKey;
    private String csjPosId;
    private String csjPosName;
    private AdInfo2 eventData;
    /**
     * Counts reports and loads started but not finished; it is incremented before each async
     * start, so runAfterLoad sees the work at once.
     */
    private AtomicInteger pendingCount = new AtomicInteger(0);
    private final AdDataDispatcher templateLoader = new AdDataDispatcher();
    private final JsonLoader jsonLoader = new JsonLoader();
    /**
     * Tasks deferred by runAfterLoad, run in insertion order and cleared once pendingCount is zero
     * or below.
     */
    private final List<Runnable> pendingTasks = new ArrayList<>();

    public AdLoadController() {
        this.pendingCount.set(0);
    }

    /**
     * 加载成功
     */
    private void onLoadSuccess() {
        this.active = false;
        this.pendingCount.decrementAndGet();
        applyAdConfig();
    }

    /**
     * 如果所有加载都已完成（pending为0），则同步执行所有待执行任务并清空队列。
     */
    private void runPendingIfIdle() {
        if (pendingCount.get() <= 0) {
            for (Runnable task : pendingTasks) {
                task.run();
            }
            pendingTasks.clear();
        }
    }

    /**
     * 应用请求到的广告配置
     */
    private void applyAdConfig() {
        // adSourceKey defaults to the ecpm, and a non-empty csjPosName replaces it outright.
        // Otherwise, for a non-empty csjPosId, a fixed decoded value is set first, then ecpm times
        // csjPosId to two decimals replaces it only when the product exceeds a fixed threshold; a
        // throw keeps the decoded value.
        String ecpm = this.eventData.getAdEcpm();
        this.eventData.adSourceKey = ecpm;
        if (!TextUtils.isEmpty(this.csjPosName)) {
            this.eventData.adSourceKey = this.csjPosName;
        } else if (!TextUtils.isEmpty(this.csjPosId)) {
            this.eventData.adSourceKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            try {
                String computed = com.syvetor.gzsyhsdk.util.DecimalUtils.multiplyToString(ecpm, this.csjPosId, 2);
                if (!TextUtils.isEmpty(computed)) {
                    if (com.syvetor.gzsyhsdk.util.DecimalUtils.isGreaterThan(computed, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        this.eventData.adSourceKey = computed;
                    }
                }
            } catch (Exception ignore) {
            }
        }
        // Same flush as runPendingIfIdle, so deferred tasks run when the report is the last
        // outstanding work.
        if (this.pendingCount.get() <= 0) {
            for (Runnable task : this.pendingTasks) {
                task.run();
            }
            this.pendingTasks.clear();
        }
    }

    /**
     * 请求广告配置
     */
    private void requestConfig() {
        // Sends the values captured by start; both outcomes are posted to the main thread before
        // any state changes.
        AdReportRequester.getInstance().reportEcpm(appId, posId, adSourceKey,
                object -> {
                    onConfigResponse(object);
                },
                volleyError -> {
                    onConfigError(volleyError);
                });
    }

    /**
     * 加载失败
     */
    private void onLoadFailure() {
        this.active = false;
        this.pendingCount.decrementAndGet();
        applyAdConfig();
    }

    /**
     * 请求广告配置响应
     */
    private void onConfigResponse(JSONObject object) {
        JSONObject data;
        // Fields are read only when the nested object exists; optString gives an empty string for
        // a missing field, which applyAdConfig treats as absent.
        data = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (data != null) {
            this.csjPosId = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.csjPosName = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ThreadUtils2.postMainForced(() -> onLoadSuccess());
    }

    /**
     * 加载 JSON 广告
     */
    private void loadJson(Object param, AbstractAdAdapter adapter) {
        this.jsonLoader.load(param, adapter, new UnaryCallback<Runnable>() {
            @Override
            public void invoke(Runnable runnable) {
                // Posting to the main thread makes the decrement, the loader's runnable and the
                // flush happen there, in that order.
                ThreadUtils2.postMainForced(() -> finishTask(runnable));
            }

            private void finishTask(Runnable runnable) {
                pendingCount.decrementAndGet();
                if (runnable != null) runnable.run();
                runPendingIfIdle();
            }
        });
    }

    /**
     * 加载模板广告
     */
    private void loadTemplate(Object param, MediationAdBase adapter) {
        this.templateLoader.dispatchAd(param, adapter, new UnaryCallback<Runnable>() {
            @Override
            public void invoke(Runnable runnable) {
                ThreadUtils2.postMainForced(() -> finishTask(runnable));
            }

            private void finishTask(Runnable runnable) {
                pendingCount.decrementAndGet();
                if (runnable != null) runnable.run();
                runPendingIfIdle();
            }
        });
    }

    /**
     * 请求广告配置错误
     */
    private void onConfigError(VolleyError volleyError) {
        ThreadUtils2.postMainForced(() -> onLoadFailure());
    }

    public void start(AdInfo2 eventData) {
        // eventData is stored before the todayKey check, so a start with an empty todayKey still
        // replaces it but counts nothing and sends no report.
        if (this.active) return;
        this.eventData = eventData;
        if (TextUtils.isEmpty(this.eventData.todayKey)) return;
        appId = eventData.adPlatformKey;
        posId = eventData.todayKey;
        adSourceKey = eventData.getAdEcpm();
        active = true;
        pendingCount.incrementAndGet();
        requestConfig();
    }

    public void loadTemplateAsync(Object param, MediationAdBase adapter) {
        // Counted before the task is queued, so a runAfterLoad call made in between is deferred.
        pendingCount.incrementAndGet();
        CachedExecutor.getInstance().execute(() -> loadTemplate(param, adapter));
    }

    public void loadJsonAsync(Object param, AbstractAdAdapter adapter) {
        pendingCount.incrementAndGet();
        CachedExecutor.getInstance().execute(() -> loadJson(param, adapter));
    }

    /**
     * With nothing pending, task runs at once on the caller's thread; otherwise it waits for the
     * flush after the last completion. Example: two loads started give a count of 2 and the task
     * is queued; the first finish leaves 1, so nothing runs; the second leaves 0, so the task
     * runs.
     */
    public void runAfterLoad(Runnable task) {
        if (pendingCount.get() > 0) {
            pendingTasks.add(task);
        } else {
            task.run();
        }
    }

}
