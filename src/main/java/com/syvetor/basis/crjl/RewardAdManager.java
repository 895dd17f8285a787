/*
 * Loads a set of rewarded ad controllers keyed by position id one after another, reports the
 * summed expected payout of every configured ad, then shows ready ads highest-eCPM-first in a
 * chain, posting each closed ad to a server and adding the amount it returns. A single shared
 * instance holds all state: the position map, the lists of all, ready, failed and shown
 * controllers, the running total and the reward mode. loadAds must run before showRewardAd,
 * because showing picks only from readyAds, which loading fills. In target mode (1) rounds go on
 * until the server-reported total reaches the target; in queue mode (2) they go on until no ready
 * ad remains, and rewardCallback then receives the total.
 */
package com.syvetor.basis.crjl;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.volley.VolleyError;
import com.syvetor.basis.request.JsonPostRequest;
import com.syvetor.basis.ad.AdController;
import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.componentprovider.settings.bean.AdInfo2;
import com.syvetor.basis.componentprovider.settings.bean.SyhParams;
import com.syvetor.basis.componentprovider.syh.AdListener;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.MoneyUtils;
import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.vipgift.StringDecoder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardAdManager {

    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The JVM initializes this holder class only on the first getInstance call, so the single
     * instance is created lazily and exactly once.
     */
    private static class InstanceHolder {
        private static final RewardAdManager INSTANCE = new RewardAdManager();
    }

    /**
     * Insertion order is kept, so allAds, filled from values(), loads positions in the order they
     * were first requested; entries are never removed, so controllers persist across loadAds
     * calls.
     */
    private final LinkedHashMap<String, AdController> positionAds = new LinkedHashMap<>(); // 广告位置队列
    /**
     * Copy-on-write lists let ad and network callbacks change these lists while another loop
     * iterates a snapshot, as when a retry listener removes from failedAds during the loop in
     * onAdStarted.
     */
    private final List<AdController> allAds = new CopyOnWriteArrayList<>(); // 广告对象队列
    private final List<AdController> failedAds = new CopyOnWriteArrayList<>(); // 加载失败的广告对象
    private final List<AdController> readyAds = new CopyOnWriteArrayList<>(); // 加载完成的广告对象
    private final List<AdController> shownAds = new CopyOnWriteArrayList<>(); // 已经展示的广告

    private CRJLView progressView;
    private JsonPostRequest adRequester;

    /**
     * Index into allAds of the next controller to load; advanced only from load callbacks.
     */
    private int loadIndex;
    private UnaryCallback<Double> loadCallback;

    private UnaryCallback<Double> rewardCallback;

    private int rewardMode; // 奖励模式（1：目标模式，2：队列模式）
    private String requestId;
    private double coefficient; // 奖励金币系数
    /**
     * Despite the comment, ecpmToAmount uses this as an upper cap per ad, and a value of zero or
     * less disables the cap.
     */
    private double minAdd; // 金币下发最大额度
    private BigDecimal targetAmount; // 目标金额

    /**
     * Holds only server-returned amounts; estimates shown in the progress view are never added
     * here.
     */
    private BigDecimal totalEarned; // 已获得金额
    private int completedCount; // 已完成的广告数量

    private boolean autoClose; // 广告是否支持自动关闭
    /**
     * Set once the progress view's callback has ended the flow; onAdClosed then skips the reload
     * and the server post. Each onAdStarted clears it again.
     */
    private boolean adShowing; //本次奖励流程是否已结束

    /**
     * Stays -1 until showRewardAd computes it; it is only passed to event reports.
     */
    private int targetCount; //本次需要观看的广告数量

    /**
     * autoClose is read by createAd, so setAutoClose must come before loadAds for new positions to
     * pick it up.
     */
    private RewardAdManager() {
        this.totalEarned = new BigDecimal(0);
        this.adRequester = new JsonPostRequest();
        this.autoClose = true;
        this.targetCount = -1;
    }

    public static RewardAdManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * showRewardAd overwrites this from its params with a default of 1.0, so the setter only
     * affects ecpmToAmount calls before the next show, such as the total in dispatchLoadedTotal.
     */
    public void setCoefficient(double coefficient) {
        this.coefficient = coefficient;
    }

    public void setMinAdd(double minAdd) {
        this.minAdd = minAdd;
    }

    public void setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
    }

    /**
     * Duplicate position ids create one controller. allAds receives every controller ever
     * registered, not just these ids: loadAds([a,b]) followed by loadAds([c]) loads a, b and c.
     */
    public void loadAds(List<String> positionIds, UnaryCallback<Double> loadCallBack) {
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) +positionIds;
        this.loadCallback = loadCallBack;
        // Listeners are detached before the lists are cleared, so callbacks from an earlier load
        // chain cannot advance loadIndex or refill the fresh lists.
        detachListeners();
        for (String position : positionIds) {
            if (!this.positionAds.containsKey(position)) {
                AdController ad = createAd(position);
                this.positionAds.put(position, ad);
            }
        }

        this.loadIndex = 0;
        this.totalEarned = new BigDecimal(0);
        allAds.clear();
        readyAds.clear();
        failedAds.clear();
        shownAds.clear();
        allAds.addAll(positionAds.values());
        // Starts the serial load chain; the callback fires from dispatchLoadedTotal once every
        // controller has loaded or failed.
        loadNext();
    }

    /**
     * params must be non-null, since optString is called on it directly; missing keys fall back to
     * the opt defaults (coefficient 1.0, target 0).
     */
    public void showRewardAd(Activity activity, JSONObject params, UnaryCallback<Double> showCallBack) {
        completedCount = 0;
        this.rewardCallback = showCallBack;
        shownAds.clear();
        totalEarned = new BigDecimal(0);
        adShowing = false;
        if (progressView != null) {
            progressView.resetProgressWidth();
        }
        this.requestId = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.coefficient = params.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), 1.0);
        double target = params.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        // Only a positive target selects target mode; a zero, negative or missing target selects
        // queue mode.
        if (target > 0) {
            this.targetAmount = new BigDecimal(target);
            this.rewardMode = 1;
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + target;
        } else {
            this.rewardMode = 2;
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        AdController firstReadyAd = pickReadyAd();
        if (firstReadyAd != null) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (rewardMode == 1){
                // Uses the coefficient just read from params. Example: with target 1.0, ready
                // eCPMs 800 and 500 and coefficient 1, the amounts 0.80 and 0.50 bring the target
                // to -0.3 after two ads, so targetCount is 2.
                this.targetCount = countAdsNeeded(target);
                AdEventReporter.reportAdEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), targetCount);
            } else {
                // Queue mode plans to show every ad that is ready at this moment.
                this.targetCount = this.readyAds.size();
                AdEventReporter.reportAdEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), targetCount);
            }
            showAd(activity, params.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})), firstReadyAd);
        } else {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            // A null result tells the caller that no ad was ready to show.
            if (showCallBack != null) {
                showCallBack.invoke(null);
            }
        }
    }

    /**
     * Loads exactly one controller at a time; the chain advances only from the loaded and failed
     * callbacks, each of which increments loadIndex and recurses.
     */
    private void loadNext() {
        if (positionAds.size() > loadIndex) {
            AdController ad = this.allAds.get(loadIndex);
            ad.setListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    readyAds.add(ad);
                    loadIndex++;
                    loadNext();
                }

                @Override
                public void onAdFailed(String reason) {
                    super.onAdFailed(reason);
                    loadIndex++;
                    failedAds.add(ad);
                    loadNext();
                }
            });
            // The listener is attached before load() so an immediate callback is not missed.
            ad.load();
        } else {
            dispatchLoadedTotal();
        }
    }

    /**
     * Sums estimates over every controller with a non-empty unit id, failed ones included.
     * Example: eCPMs 1500 and 200 with coefficient 2 give 3.00 + 0.40 = 3.4; with minAdd 1.0 the
     * first is capped, giving 1.4. With nothing ready the callback receives null.
     */
    private void dispatchLoadedTotal() {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        BigDecimal total = new BigDecimal(0);
        for (AdController ad : positionAds.values()) {
            AdInfo2 adInfo = ad.getAdConfig();
            if (!TextUtils.isEmpty(adInfo.getAdUnitId())) {
                total = MoneyUtils.add(total, ecpmToAmount(adInfo.getEcpm()));
            }
        }
        if (readyAds.isEmpty()) {
            if (loadCallback != null) {
            loadCallback.invoke(null);
            }
        } else {
            if (loadCallback != null) {
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + total.doubleValue();
                loadCallback.invoke(total.doubleValue());
            }
        }
    }

    /**
     * Attaches a listener that drives one round: start shows progress and retries failed ads;
     * close reloads (target mode) and posts to the server; the response adds to the total and
     * finishRound either ends the flow or calls showAd again with the next best ready ad.
     */
    private void showAd(Activity activity, JSONObject params, AdController ad) {
        if (params == null){
            params = new JSONObject();
        }

        // The same JSONObject is reused and mutated on every round; put overwrites earlier values
        // under the same keys.
        final JSONObject requestParams = params;

        ad.setListener(new AdListener() {
            @Override
            public void onAdStarted() {
                super.onAdStarted();
                String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                message = StringDecoder.decode(new byte[]{}, new byte[]{});

                // Created with the application context on first use and kept across sessions.
                if (progressView == null) {
                    progressView = new CRJLView(AppContextHolder.getContext());
                }

                adShowing = false;

                // The preview is totalEarned plus this ad's estimate; the real total changes only
                // when the server responds.
                BigDecimal ecpm = ecpmToAmount(ad.getAdConfig().getEcpm());
                BigDecimal newTotal = totalEarned.add(ecpm);

                if (rewardMode == 1) {
                    // 目标金额模式：按已得金额／目标金额显示进度
                        String tips = StringDecoder.decode(new byte[]{}, new byte[]{}) + MoneyUtils.formatMoney(newTotal.doubleValue()) + StringDecoder.decode(new byte[]{}, new byte[]{});
                        // Example: 0.30 earned plus a 0.45 estimate against a 1.50 target gives
                        // 0.75 / 1.50 = 0.50, rounded to two places with HALF_UP.
                        progressView.showProgress(newTotal.divide(targetAmount, 2, RoundingMode.HALF_UP).doubleValue(), tips, StringDecoder.decode(new byte[]{}, new byte[]{}), () -> {
                        onAdShown(ad);
                    });
                } else {
                    // 队列模式：显示展示广告／总数广告
                    String tip = StringDecoder.decode(new byte[]{}, new byte[]{}) + MoneyUtils.formatMoney(newTotal.doubleValue()) + StringDecoder.decode(new byte[]{}, new byte[]{});
                    // shownAds already contains this ad, since showAd adds it before showing, so
                    // the second of four ads shows 0.5; the cast avoids integer division, which
                    // would give 0.
                    progressView.showProgress((double) shownAds.size() / allAds.size(), tip, StringDecoder.decode(new byte[]{}, new byte[]{}), () -> {
                        onRewardGranted(ad);
                    });
                }

                // While an ad plays, every failed controller is loaded again; a success moves it
                // into readyAds, where a later finishRound can pick it.
                for (final AdController failedAd : failedAds) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String msg = failedAd.getAdInfo().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    failedAd.setListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            readyAds.add(failedAd);
                            failedAds.remove(failedAd);
                        }
                    });
                    failedAd.load();
                }
            }

            // Ends the queue-mode flow from the progress view: it closes the ad activity and
            // reports, then invokes the callback with the server total so far, which excludes the
            // current ad.
            private void onRewardGranted(AdController ad) {
                adShowing = true;
                ad.finishTopActivity();
                String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                message = StringDecoder.decode(new byte[]{}, new byte[]{});
                double total = totalEarned.doubleValue();
                AdEventReporter.reportCoinReward(StringDecoder.decode(new byte[]{}, new byte[]{}), targetCount, completedCount, total);
                if (rewardCallback != null) {
                    rewardCallback.invoke(total);
                }
            }

            // Target-mode counterpart of onRewardGranted with the same steps.
            private void onAdShown(AdController ad) {
                adShowing = true;
                ad.finishTopActivity();
                String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                message = StringDecoder.decode(new byte[]{}, new byte[]{});

                double total = totalEarned.doubleValue();
                AdEventReporter.reportCoinReward(StringDecoder.decode(new byte[]{}, new byte[]{}), targetCount, completedCount, total);
                if (rewardCallback != null) {
                    rewardCallback.invoke(total);
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (adShowing) { //奖励流程已结束，不再处理
                    return;
                }

                // Target mode reloads the closed ad so it can return to readyAds and be shown
                // again; queue mode skips this, so the ready queue drains.
                if (rewardMode == 1) {
                    ad.setListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            readyAds.add(ad);
                        }
                    });
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + ad.getAdInfo().getUnitId();
                    ad.load();
                }

                // JSONObject.put rejects NaN or infinite doubles with JSONException; the catch
                // swallows it and the post still goes out.
                double ecpm = ad.getAdConfig().getEcpm();
                try {
                    requestParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
                    requestParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                } catch (Exception ignored) {
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm;
                // Both outcomes hop through ThreadUtils2 before touching shared state, and each
                // leads to finishRound.
                adRequester.postJson(requestId, requestParams,
                        response -> postSuccess(response), error -> postError(error));
            }

            private void postSuccess(JSONObject response) {
                ThreadUtils2.postMainForced(() -> handleResponse(response));
            }

            private void postError(VolleyError error) {
                ThreadUtils2.postMainForced(() -> onErrorOnUi(error));
            }

            // Only a response holding the nested object counts as completed. A non-numeric amount
            // makes the BigDecimal constructor throw after completedCount was incremented; the
            // catch lets finishRound still run.
            private void handleResponse(JSONObject response) {
                try {
                    JSONObject rewardData = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (rewardData != null) {
                        completedCount++;

                        if (rewardMode == 1) {
                            // 目标金额模式
                            String realAddAmount = rewardData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // Building from the string keeps the server's exact decimal, so 0.35
                            // plus 0.40 gives exactly 0.75.
                            totalEarned = totalEarned.add(new BigDecimal(realAddAmount));
                         String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + realAddAmount + StringDecoder.decode(new byte[]{}, new byte[]{}) + totalEarned.doubleValue();
                        } else {
                            // 队列模式
                            String amount = rewardData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            totalEarned = totalEarned.add(new BigDecimal(amount));
                         String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + amount + StringDecoder.decode(new byte[]{}, new byte[]{}) + totalEarned.doubleValue();
                        }
                    }
                } catch (Exception e) {
                        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
                }
                finishRound();
            }

            // A network error ends the round with nothing added to the total.
            private void onErrorOnUi(VolleyError error) {
                String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                message = StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage();
                finishRound();
            }

            // Example: with target 1.00 and total 1.05 the flow ends and the callback gets 1.05.
            // Below the target, or in queue mode, the next ready ad is shown; when none is left,
            // the callback gets whatever was earned.
            private void finishRound() {
                if (rewardMode == 1) { // 目标奖励金额模式
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                    message = StringDecoder.decode(new byte[]{}, new byte[]{});
                    double total = totalEarned.doubleValue();
                    if (total >= targetAmount.doubleValue()) {
                        //达到目标金额
                        message = StringDecoder.decode(new byte[]{}, new byte[]{});
                        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + total;
                        AdEventReporter.reportCoinEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), completedCount, total);
                        if (rewardCallback != null) {
                            rewardCallback.invoke(total);
                        }
                        return;
                    } else {
                        //继续播放下一个广告
                           message = StringDecoder.decode(new byte[]{}, new byte[]{});
                           String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + targetAmount.subtract(totalEarned).toString();
                    }
                } else {
                    //队列模式，继续自动播放下一轮
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                    message = StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                // In target mode this can pick the ad just closed if its reload has already
                // finished.
                AdController next = pickReadyAd();
                if (next != null) {
                    showAd(activity, requestParams, next);
                } else {
                    double finalTotal = totalEarned.doubleValue();
                    // The two branches differ only in their log text; both fall through to the
                    // same report and callback.
                    if (isAllShown()) {
                        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + finalTotal;
                        // 所有广告都已展示
                    } else {
                            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + finalTotal;
                    }
                    // This report passes targetCount, while the target-reached report passes
                    // completedCount.
                    AdEventReporter.reportCoinEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), targetCount, finalTotal);
                    if (rewardCallback != null) {
                        rewardCallback.invoke(finalTotal);
                    }
                }
            }
        });

        AdInfo2 adInfo2 = ad.getAdConfig();
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{})+adInfo2.getAdId()+StringDecoder.decode(new byte[]{}, new byte[]{})+adInfo2.getEcpm();
        // Moving the ad before showing keeps pickReadyAd from choosing it again mid-show and lets
        // the queue progress fraction count it.
        this.readyAds.remove(ad);
        this.shownAds.add(ad);

        ad.showInActivity(activity);
    }

    /**
     * The autoClose flag is copied into the extras when the controller is created, so a later
     * setAutoClose leaves existing controllers unchanged; on JSONException no extras are set.
     */
    private AdController createAd(String adUnitId) {
        SyhParams syhParams = new SyhParams();
        syhParams.setContext(AppContextHolder.getContext());
        syhParams.setUnitId(adUnitId);

        try {
            //控制广告是否支持自动关闭
            JSONObject map = new JSONObject();
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), autoClose);
            syhParams.setExtras(map);
        } catch (JSONException ignored) {
        }

        return new AdController(syhParams);
    }

    /**
     * Clearing listeners stops stale callbacks from an earlier load or show chain acting on reset
     * state.
     */
    private void detachListeners() {
        Collection<AdController> oldAds = positionAds.values();
        if (!oldAds.isEmpty()) {
            for (AdController ad : oldAds) {
                ad.setListener(null);
            }
        }
    }

    /**
     * Converts an eCPM (per thousand views) to one view's amount: divide by 1000 rounded HALF_UP
     * to two places, then multiply by the coefficient. Example: 1234 becomes 1.23, and coefficient
     * 1.5 gives 1.845. A positive minAdd caps it, so minAdd 1.0 returns 1.
     */
    @NonNull
    private BigDecimal ecpmToAmount(double ecpm) {
        //应计算出来的金额
        BigDecimal targetAmount = new BigDecimal(ecpm)
                .divide(BigDecimal.valueOf(1000), 2, RoundingMode.HALF_UP)
                .multiply(BigDecimal.valueOf(coefficient));

        if (this.minAdd > 0) {
            //控制实际发放的金额在应计算出来的金额的范围以内
            BigDecimal minAmount = new BigDecimal(this.minAdd);
            // When the estimate does not exceed the cap it passes through unchanged; otherwise the
            // cap itself is returned.
            if (MoneyUtils.isLessOrEqual(targetAmount, minAmount)) {
                return targetAmount;
            } else {
                return minAmount;
            }
        } else {
            return targetAmount;
        }
    }

    private AdController pickReadyAd() {
        return this.pickBestAd(readyAds);
    }

    // 选出 ecpm 最高的广告
    private AdController pickBestAd(List<AdController> ads) {
        // Ads with a null config are skipped; ties keep the earliest ad because the comparison is
        // strict; an empty list yields null.
        AdController bestOne = null;
        for (AdController adController : ads) {
            AdInfo2 adInfo2 = adController.getAdConfig();
            if (adInfo2 != null) {
                AdInfo2 adInfo1;
                if (bestOne == null || (adInfo1 = bestOne.getAdConfig()) == null) {
                    bestOne = adController;
                    adInfo1 = adInfo2;
                }
                if (adInfo2.getEcpm() > adInfo1.getEcpm()) {
                    bestOne = adController;
                }
            }
        }
        return bestOne;
    }

    // 按 ecpm 从高到低累计金额，计算达到目标金额所需的广告数量
    private int countAdsNeeded(double target) {
        // Works on a copy so readyAds is untouched, ordering by repeated best-pick, a selection
        // sort by eCPM.
        List<AdController> remaining = new ArrayList<>(readyAds);
        List<AdController> ordered = new ArrayList<>();

        for (int i = 0, len = remaining.size(); i < len; i++) {
            AdController best = pickBestAd(remaining);
            ordered.add(best);
            remaining.remove(best);
        }
         remaining.clear();

        int count = 0;
        // If the ready ads never reach the target, the count is every ad with a config: a target
        // of 5 with amounts 0.80 and 0.50 gives 2.
        for (AdController ad : ordered) {
            if (ad.getAdConfig() == null) {
                continue;
            }
            target -= ecpmToAmount(ad.getAdConfig().getEcpm()).doubleValue();
            count++;
            if (target <= 0) {
                break;
            }
        }
        return count;
    }

    /**
     * In target mode a reloaded ad can be shown again and added to shownAds a second time, so its
     * size can exceed allAds; the check uses <= to allow this.
     */
    private boolean isAllShown() {
        return allAds.size() <= shownAds.size();
    }
}
