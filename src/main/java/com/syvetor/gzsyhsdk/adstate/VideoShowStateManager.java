/*
 * Holds app-wide showing flags for reward and full-screen videos and holds back work while
 * placements are marked as loading. Each setter starts or clears its timer, then passes the new
 * flag to each registered listener on the calling thread. Each getter first asks its timer to
 * expire a flag that has been left on too long. The three public position methods all go through
 * ThreadUtils2.runOnMain. Queued actions wait until no position is marked, then run in queue
 * order.
 */
package com.syvetor.gzsyhsdk.adstate;

import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.vipgift.StringDecoder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 管理广告展示状态
 *
 */
public class VideoShowStateManager {

    public static VideoShowStateManager getInstance() {
        return VideoShowStateManager.InstanceHolder.instance;
    }

    private final List<Runnable> pendingTasks = new CopyOnWriteArrayList<>();

    private final List<String> activePositions = new CopyOnWriteArrayList<>();

    private final List<UnaryCallback<Boolean>> rewardListeners = new CopyOnWriteArrayList<>();

    private final List<UnaryCallback<Boolean>> fullVideoListeners = new CopyOnWriteArrayList<>();


    private final ShowStateTimer rewardTimer = new ShowStateTimer();

    private final SessionTimer fullTimer = new SessionTimer();

    private VideoShowStateManager() {
    }


    public void setFullVideoShowing(boolean fullVideoShowing) {
        fullTimer.active = fullVideoShowing;
        if (fullVideoShowing) {
            fullTimer.start();
        } else {
            fullTimer.reset();
        }

        for (UnaryCallback<Boolean> listener : fullVideoListeners) {
            listener.invoke(fullVideoShowing);
        }
    }

    public boolean isFullVideoShowing() {
        fullTimer.expireIfTimedOut();
        return fullTimer.active;
    }

    /**
     * expireIfTimedOut clears showing once it has been true longer than timeoutMillis, so a missed
     * setRewardVideoShowing(false) stops reporting true after thirty minutes by default.
     */
    public boolean isRewardVideoShowing() {
        rewardTimer.expireIfTimedOut();
        return rewardTimer.showing;
    }

    public void setRewardVideoShowing(boolean rewardVideoShowing) {

        rewardTimer.showing = rewardVideoShowing;

        // The timer is started before listeners are told, so a listener that calls
        // isRewardVideoShowing sees true rather than an expired flag.
        if (rewardVideoShowing) {
            rewardTimer.start();
        } else {
            rewardTimer.reset();
        }

        for (UnaryCallback<Boolean> listener : rewardListeners) {
            listener.invoke(rewardVideoShowing);
        }
    }

    /**
     * Null listeners are ignored. Adding the same listener twice makes it fire twice, and each
     * remove call drops one occurrence.
     */
    public void addFullVideoListener(UnaryCallback<Boolean> videoShowStatus) {
        if (videoShowStatus != null) {
            fullVideoListeners.add(videoShowStatus);
        }
    }

    public void removeFullVideoListener(UnaryCallback<Boolean> videoShowStatus) {
        if (videoShowStatus != null) {
            fullVideoListeners.remove(videoShowStatus);
        }
    }

    public void addRewardListener(UnaryCallback<Boolean> videoShowStatus) {
        if (videoShowStatus != null) {
            rewardListeners.add(videoShowStatus);
        }
    }

    public void removeRewardListener(UnaryCallback<Boolean> videoShowStatus) {
        if (videoShowStatus != null) {
            rewardListeners.remove(videoShowStatus);
        }
    }

    public void markPositionLoading(String priorityLoadPosition) {
        ThreadUtils2.runOnMain(() -> {
            addActivePosition(priorityLoadPosition);
        }, false);
    }

    public void releasePosition(String priorityLoadPosition) {
        ThreadUtils2.runOnMain(() -> {
            removeActivePosition(priorityLoadPosition);
        }, false);
    }

    public void runWhenPositionFree(String positionId, Runnable action) {
        ThreadUtils2.runOnMain(() -> {
            runOrQueue(positionId, action);
        }, false);
    }

    /**
     * Null ids are dropped and duplicates kept out, so one release clears a position however many
     * times it was marked.
     */
    private void addActivePosition(String positionId) {
        if (positionId == null) {
            return;
        }

        if (activePositions.contains(positionId)) {
            return;
        }

        activePositions.add(positionId);
    }

    /**
     * Runs at once when nothing is marked or when the action's own position is marked; otherwise
     * it is queued. Example: after markPositionLoading("A"), an action for "B" is queued and an
     * action for "A" runs now; releasing "A" then runs the "B" action.
     */
    private void runOrQueue(String positionId, Runnable action) {
        if (activePositions.isEmpty() || activePositions.contains(positionId)) {
            action.run();
            return;
        }

        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId;
        pendingTasks.add(action);
    }

    /**
     * Queued actions are not tied to a position, so they run only once the last marked position is
     * released, and the queue is emptied after they run.
     */
    private void removeActivePosition(String positionId) {

        activePositions.remove(positionId);

        if (activePositions.isEmpty()) {
            for (Runnable action : pendingTasks) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                action.run();
            }
            pendingTasks.clear();
        }
    }

    private static class InstanceHolder {
        private static final VideoShowStateManager instance = new VideoShowStateManager();
    }
}
