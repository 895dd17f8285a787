/*
 * Wraps one SDK reward ad for a single placement as a reward-type cache entry. The constructor
 * installs one SDK listener for the object's lifetime. Load outcomes go to every listener queued
 * in pendingListeners, each posted to the main thread, and the queue is then cleared. Playback
 * events go only to the listener that showAd stored. setRewardListener queues listeners and
 * triggers loading, while show picks a cached RewardAd through pickCachedAd and plays that
 * instance, which need not be this one. When playback starts, the entry resets its load state and
 * schedules the next load.
 */
package com.syvetor.gzsyhsdk.ad.cache;

import android.app.Activity;

import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.gzsyhsdk.ad.AdInfo2;
import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.models.AdInfo;
import com.syvetor.hhbt.sdk.reward.TBSyveTorReward;
import com.syvetor.hhbt.sdk.reward.TBSyveTorRewardInfo;
import com.syvetor.hhbt.sdk.reward.TBSyveTorRewardListener;
import com.syvetor.hhbt.sdk.reward.TBSyveTorRewardRequest;
import com.syvetor.vipgift.StringDecoder;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RewardAd extends PlacementAdCache {

    /**
     * Created once in the constructor; all loading, showing, readiness checks and cache queries go
     * through this object.
     */
    private final TBSyveTorReward rewardAd;
    /**
     * Listeners waiting for the current load's outcome; copy-on-write lets the callbacks iterate
     * while another thread adds to it without a ConcurrentModificationException.
     */
    private final List<TBSyveTorRewardListener> pendingListeners = new CopyOnWriteArrayList<>();
    /**
     * Receives playback events for the latest showAd call; it stays null until the first show, so
     * earlier playback callbacks are dropped by the null checks.
     */
    private TBSyveTorRewardListener listener;

    public RewardAd(Activity activity, TBSyveTorRewardRequest adRequest) {
        placementId = adRequest.getPlacementId();
        adType = AType.REWARD;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
        rewardAd = new TBSyveTorReward(activity, adRequest);
        // Callers never attach to rewardAd directly; this listener splits SDK events between the
        // pending queue (load results) and the show listener (playback).
        rewardAd.setRewardedAdListener(new TBSyveTorRewardListener() {
            @Override
            public void onVideoAdClicked(AdInfo adInfo) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                if (listener != null) {
                    listener.onVideoAdClicked(adInfo);
                }
            }

            @Override
            public void onVideoAdClosed(AdInfo adInfo) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                if (listener != null) {
                    listener.onVideoAdClosed(adInfo);
                }
            }

            @Override
            public void onVideoAdLoadError(TBSyveTorError wmAdError, String s) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + s + StringDecoder.decode(new byte[]{}, new byte[]{});
                // The loop variable shadows the field, so only queued listeners hear about the
                // failure, each through its own main-thread post.
                for (TBSyveTorRewardListener listener : pendingListeners) {
                    ThreadUtils2.postMainForced(() -> listener.onVideoAdLoadError(wmAdError, s));
                }
                // Clearing after notifying means the next load's outcome reaches only listeners
                // queued from here on.
                pendingListeners.clear();
                resetAfterLoad();
            }

            @Override
            public void onVideoAdLoadSuccess(String s) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + s + StringDecoder.decode(new byte[]{}, new byte[]{});
                // eCPMs are recorded before the success posts run on the main thread, so notified
                // listeners run after recording.
                recordEcpms(rewardAd.checkValidAdCaches());
                for (TBSyveTorRewardListener listener : pendingListeners) {
                    ThreadUtils2.postMainForced(() -> listener.onVideoAdLoadSuccess(s));
                }
                pendingListeners.clear();
                resetAfterLoad();
            }

            @Override
            public void onVideoAdPlayEnd(AdInfo adInfo) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                if (listener != null) {
                    listener.onVideoAdPlayEnd(adInfo);
                }
            }

            @Override
            public void onVideoAdPlayError(TBSyveTorError wmAdError, String s) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + s + StringDecoder.decode(new byte[]{}, new byte[]{});
                if (listener != null) {
                    listener.onVideoAdPlayError(wmAdError, s);
                }
                // A play error resets load state but, unlike onVideoAdPlayStart, schedules no
                // reload.
                resetAfterLoad();
            }

            @Override
            public void onVideoAdPlayStart(AdInfo adInfo) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                if (listener != null) {
                    listener.onVideoAdPlayStart(adInfo);
                }
                // Reset and reload happen as soon as playback starts, so the next ad loads while
                // this one plays; this::reloadAd refers to the anonymous listener's helper, which
                // calls the outer loadAd.
                resetAfterLoad();
                ThreadUtils2.postMainForced(this::reloadAd);
            }

            @Override
            public void onVideoRewarded(AdInfo adInfo, TBSyveTorRewardInfo wmRewardInfo) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                if (listener != null) {
                    listener.onVideoRewarded(adInfo, wmRewardInfo);
                }
            }

            // Lets the reload be passed as a method reference from inside the anonymous class.
            private void reloadAd() {
                loadAd(rewardAd);
            }
        });
    }

    /**
     * Called on the instance that pickCachedAd returns; the listener is stored before show so
     * events fired during show already reach it.
     */
    private void showAd(Activity activity, HashMap<String, String> options, TBSyveTorRewardListener tbSyveTorRewardListener) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
        this.listener = tbSyveTorRewardListener;
        rewardAd.show(activity, options);
    }

    public void destroy() {
        rewardAd.destroy();
    }

    @Override
    public List<AdInfo> getValidAdCaches() {
        return rewardAd.checkValidAdCaches();
    }

    /**
     * Despite the name, the listener is queued for load results through loadWithListener and does
     * not receive playback events.
     */
    public void setRewardListener(TBSyveTorRewardListener tbSyveTorRewardListener) {
        loadWithListener(rewardAd, pendingListeners, tbSyveTorRewardListener);
    }

    public TBSyveTorReward getRewardAd() {
        return rewardAd;
    }

    /**
     * Example: if pickCachedAd yields another RewardAd B, B's listener is set and B plays, while
     * this object's listener is untouched; the cast assumes the pick is a RewardAd, and the picked
     * instance is returned so the caller can track what was shown.
     */
    public RewardAd show(Activity activity, boolean useSharedPool, AdInfo2 eventDataBean, HashMap<String, String> options, TBSyveTorRewardListener tbSyveTorRewardListener) {
        startWaiting();
        RewardAd pickCachedAd = (RewardAd) pickCachedAd(useSharedPool, eventDataBean);
        ThreadUtils2.runOnMain(() -> {
            pickCachedAd.showAd(activity, options, tbSyveTorRewardListener);
        }, true);
        return pickCachedAd;
    }

    @Override
    public boolean isAdReady() {
        return rewardAd.isReady();
    }
}
