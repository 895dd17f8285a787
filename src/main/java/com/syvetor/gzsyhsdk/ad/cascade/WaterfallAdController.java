/*
 * Runs a chain of ad loaders inherited from AdLoaderChain as a waterfall: reset starts every
 * loader and arms a timeout on the main-thread handler. Each load or show result comes in through
 * dispatchLoad or dispatchShow and goes to handleLoadResult, which drops failed loaders,
 * rearranges the chain around the highest-ranked ready loader, and reports success once every
 * loader has finished. The pendingRelease flag, set by the timeout, makes later dispatches return
 * early. The isDestroyed flag decides whether createLoader returns the head of the chain or its
 * second node. Every listener callback is posted to the main thread through
 * ThreadUtils2.postMainForced and skipped when the listener is null.
 */
package com.syvetor.gzsyhsdk.ad.cascade;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.gzsyhsdk.ad.AdListener;
import com.syvetor.gzsyhsdk.ad.loader3.AbstractAdLoader;
import com.syvetor.gzsyhsdk.network.result.NetResult;
import com.syvetor.vipgift.StringDecoder;

/**
 * 瀑布流
 */
public class WaterfallAdController extends AdLoaderChain {
    /**
     * Delay before onTimeout runs, counted from the postDelayed call at the end of reset; 90 *
     * 1000 ms is 90 seconds.
     */
    protected long  timeoutMillis = 90 * 1000;
    /**
     * Bound to the main looper, so the timeout runs on the main thread;
     * removeCallbacksAndMessages(null) in release, onAdSuccess and onAdFailed cancels a timeout
     * that is still pending.
     */
    protected final Handler mainHandler     = new Handler(Looper.getMainLooper());

    public WaterfallAdController(AdWorkerParams adWorkerParams) {
        super(adWorkerParams);
    }

    /**
     * Walks the whole chain from firstLoader and keeps the loader with the largest
     * notifyTimeoutOnMain value among those for which isShownOk and load both return true, passing
     * over exclude; returns null for an empty chain or when no loader qualifies.
     */
    private AbstractAdLoader findBestLoaderExcluding(AbstractAdLoader exclude) {
        AbstractAdLoader adLoader = firstLoader;
        if (adLoader == null) {
            return null;
        }
        AbstractAdLoader best = null;
        while (adLoader != null) {
            // 跳过排除对象、非展示成功或未加载成功的对象
            if (adLoader == exclude || !adLoader.isShownOk() || !adLoader.load()) {
                adLoader = adLoader.getNextAdLoader();
                continue;
            }
            // The strict comparison keeps the earlier loader on a tie, so values 3, 7, 7 along the
            // chain select the second node.
            if (best == null || adLoader.notifyTimeoutOnMain() > best.notifyTimeoutOnMain()) {
                best = adLoader;
            }
            adLoader = adLoader.getNextAdLoader();
        }
        return best;
    }

    /**
     * Runs from mainHandler once timeoutMillis has elapsed; pendingRelease is set first so
     * dispatchLoad and dispatchShow ignore results that arrive afterwards.
     */
    private void onTimeout() {
        pendingRelease = true;
        isDestroyed = false;
        // 检查是否还有可用的 loader
        AbstractAdLoader bestAdLoader = findBestAvailableLoader();
        // A ready loader turns the timeout into a success, with isDestroyed set so createLoader
        // hands out the chain head; with none ready, failure code 501 is reported instead.
        if (bestAdLoader != null) { // 有可用的 loader
            isDestroyed = true;
            onAdSuccess();
        } else {
            // 超时，报错
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String msg = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            onAdFailed(new NetResult(501, msg));
        }
    }

    /**
     * For each ready loader other than the head, calls compareEcpm against the head, then passes
     * the best ready loader other than itself to the loader createLoader returns; does nothing on
     * an empty chain.
     */
    private void activateBestLoader() {
        AbstractAdLoader adLoader = firstLoader;
        if (adLoader == null) {
            return;
        }
        // 遍历链表，将成功并可用的 adLoader 与首个 adLoader 进行 ecpm 比较
        AbstractAdLoader firstValidLoader = adLoader;
        while (adLoader != null) {
            if (adLoader.isShownOk() && adLoader.load() && adLoader != firstValidLoader) {
                adLoader.compareEcpm(firstValidLoader);
            }
            adLoader = adLoader.getNextAdLoader();
        }
        // Both callers set isDestroyed to true before calling this method, and the chain was
        // checked as non-empty above, so createLoader returns firstLoader here.
        AbstractAdLoader lastAdLoader = createLoader();
        // 传入除自身外 ecpm 最高的可用 adLoader
        lastAdLoader.reportLossCompare(findBestLoaderExcluding(lastAdLoader));
    }

    /**
     * Shared by both dispatch paths; the branch depends only on adLoader.load().
     */
    private void handleLoadResult(AbstractAdLoader adLoader) {
        if (adLoader.load()) {
            // 加载成功
            // 通知加载,副作用方法
            notifyLoaded(adLoader);
            // 查找 ecpm 最高的可用 adLoader
            AbstractAdLoader bestAdLoader = findBestAvailableLoader();
            if (bestAdLoader != null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String msg = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + bestAdLoader.notifyTimeoutOnMain();
                // The best ready loader is removed and handed to replaceLoader, so the chain is
                // rearranged around it before isAllFinished is checked.
                removeLoader(bestAdLoader);
                replaceLoader(bestAdLoader);
            }

            //判断所有广告位是否加载完毕
            if (isAllFinished()) {
                // Setting isDestroyed before activateBestLoader and onAdSuccess makes createLoader
                // return the chain head there and in a later bindActivity.
                isDestroyed = true;
                activateBestLoader();
                onAdSuccess();
            } else {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            // 加载失败，移除该 adLoader
            removeLoader(adLoader);
            // 判断加载完毕
            if (isAllFinished() && hasReadyLoader()) {
                // After a failure, the waterfall still ends in success only when every loader has
                // finished and at least one is ready.
                isDestroyed = true;
                activateBestLoader();
                onAdSuccess();
                return;
            }
            // Failure code 500 is reported only when isAvailable returns true; otherwise nothing
            // is sent and the timeout stays armed.
            if (isAvailable()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String msg = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                onAdFailed(new NetResult(500, msg));
            }
        }
    }

    /**
     * Uses the same ranking as findBestLoaderExcluding with no loader excluded: the largest
     * notifyTimeoutOnMain among loaders that are shown OK and loaded, or null.
     */
    private AbstractAdLoader findBestAvailableLoader() {
        AbstractAdLoader firstValidLoader = firstLoader;
        if (firstValidLoader == null) {
            return null;
        }

        AbstractAdLoader bestAdLoader = null;
        for (AbstractAdLoader adLoader = firstValidLoader; adLoader != null; adLoader = adLoader.getNextAdLoader()) {
            if (!adLoader.isShownOk() || !adLoader.load()) {
                continue;
            }
            if (bestAdLoader == null || adLoader.notifyTimeoutOnMain() > bestAdLoader.notifyTimeoutOnMain()) {
                bestAdLoader = adLoader;
            }
        }
        return bestAdLoader;
    }

    @Override
    public void onAdReady() {
        // The listener is read on the calling thread and checked for null inside the posted
        // runnable, the pattern each callback below repeats.
        AdListener adListener = chainParams.adListener;
        ThreadUtils2.postMainForced(() -> {
            if (adListener != null) {
                adListener.onAdReady();
            }
        });
    }

    @Override
    public void onAdOpen() {
        AdListener adListener = chainParams.adListener;
        ThreadUtils2.postMainForced(() -> {
            if (adListener != null) {
                adListener.onAdOpen();
            }
        });
    }

    @Override
    public void bindActivity(Activity activity) {
        // Shows the chain head after success, and the second node before it; with no loader
        // available, error code 503 goes only to the listener through onAdError and is not
        // reported to adWorker.
        AbstractAdLoader adLoader = createLoader();
        if (adLoader != null) {
            adLoader.showOnParent(activity);
        } else {
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            onAdError(new NetResult(503, msg));
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
    }

    @Override
    public void dispatchLoad(AbstractAdLoader adLoader) {
        // Results arriving after the timeout has fired are dropped here.
        if (pendingRelease) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String msg = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String.format(msg, adLoader.notifyTimeoutOnMain(),
                adLoader.getPosId(), adLoader.getSource().getSourceType().getName());
        handleLoadResult(adLoader);
    }

    @Override
    public void dispatchShow(AbstractAdLoader adLoader) {
        if (pendingRelease) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});

        String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
        String.format(msg, adLoader.getPosId(),
                adLoader.getSource().getSourceType().getName());
        // A show result takes the same path as a load result.
        handleLoadResult(adLoader);
    }

    @Override
    public void reset() {
        // An empty chain fails at once with code 502, and no timeout is armed.
        if (isEmpty()) {
            onAdFailed(new NetResult(502, StringDecoder.decode(new byte[]{},
                    new byte[]{})));
            return;
        }
        // 遍历链表中的每个 loader
        AbstractAdLoader loader = firstLoader;
        while (loader != null) {
            // Loaders are started in chain order, and the timer is armed only after the loop ends.
            loader.initSourceAndLoad();
            loader = loader.getNextAdLoader();
        }
        mainHandler.postDelayed(() -> {
            // 超时后检查结果
            onTimeout();
        }, timeoutMillis);
    }

    @Override
    public void release() {
        // 释放后不再回调超时
        mainHandler.removeCallbacksAndMessages(null);
        // Callbacks are cleared before the superclass releases the chain, so onTimeout cannot run
        // against a released chain.
        super.release();
    }

    @Override
    public void onAdSuccess() {
        // Cancels the pending timeout, so onTimeout cannot report a second outcome after success.
        mainHandler.removeCallbacksAndMessages(null);
        // 最后的上报成功
        reportFailure(NetResult.createDefault());
        AdListener adListener = chainParams.adListener;
        ThreadUtils2.postMainForced(() -> {
            if (adListener != null) {
                adListener.onAdSuccess();
            }
        });
    }

    @Override
    public void onAdFailed(NetResult result) {
        // 失败上报 result
        mainHandler.removeCallbacksAndMessages(null);
        reportFailure(result);
        AdListener adListener = chainParams.adListener;
        ThreadUtils2.postMainForced(() -> {
            if (adListener != null) {
                adListener.onAdFailed(result);
            }
        });
    }

    @Override
    public void onAdClick() {
        AdListener adListener = chainParams.adListener;
        ThreadUtils2.postMainForced(() -> {
            if (adListener != null) {
                adListener.onAdClick();
            }
        });
    }

    @Override
    public void onAdReward() {
        AdListener adListener = chainParams.adListener;
        ThreadUtils2.postMainForced(() -> {
            if (adListener != null) {
                adListener.onAdReward();
            }
        });
    }

    @Override
    public void onSkippedVideo() {
        AdListener adListener = chainParams.adListener;
        ThreadUtils2.postMainForced(() -> {
            if (adListener != null) {
                adListener.onSkippedVideo();
            }
        });
    }

    @Override
    public void onVideoFinish() {
        AdListener adListener = chainParams.adListener;
        ThreadUtils2.postMainForced(() -> {
            if (adListener != null) {
                adListener.onVideoFinish();
            }
        });
    }

    @Override
    public void onRewardFinish() {
        AdListener adListener = chainParams.adListener;
        ThreadUtils2.postMainForced(() -> {
            if (adListener != null) {
                adListener.onRewardFinish();
            }
        });
    }

    @Override
    public void onAdClose() {
        AdListener adListener = chainParams.adListener;
        ThreadUtils2.postMainForced(() -> {
            if (adListener != null) {
                adListener.onAdClose();
            }
        });
    }

    @Override
    public void onAdError(NetResult result) {
        AdListener adListener = chainParams.adListener;
        ThreadUtils2.postMainForced(() -> {
            if (adListener != null) {
                adListener.onAdError(result);
            }
        });
    }

    @Override
    public void onAdShow() {
        AdListener adListener = chainParams.adListener;
        ThreadUtils2.postMainForced(() -> {
            if (adListener != null) {
                adListener.onAdShow();
            }
        });
    }

    @Override
    public AbstractAdLoader createLoader() {
        // After success, isDestroyed makes the head the loader to show; before that the second
        // node is returned, and null for an empty chain.
        if (isDestroyed && firstLoader != null) {
            return firstLoader;
        }
        // 默认取链表first的下一个节点
        return firstLoader != null ? firstLoader.getNextAdLoader() : null;
    }

    @Override
    public void reportFailure(NetResult adError) {
        // Without an adWorker the outcome is not reported anywhere; listener callbacks are still
        // posted.
        if (chainParams.adWorker != null) {
            chainParams.adWorker.reportLoadFailure(chainParams.sessionId, adError);
        }
    }
}
