// Stand-in plumbing for the ToBid-style mediation SDK (com.syvetor.hhbt.sdk), not the SDK: the load and cache of one placement, shared by its ad stand-ins.
package com.syvetor.hhbt.sdk.base;

import android.os.Handler;
import android.os.Looper;

import com.syvetor.hhbt.sdk.TBSyveTorAd;
import com.syvetor.hhbt.sdk.TBSyveTorAdSourceStatusListener;
import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.models.AdInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class StandInLoader {
    /** System property "adstandin.ecpm.&lt;placementId&gt;": the placement's eCPM in fen (default {@link #DEFAULT_ECPM}). */
    public static final String ECPM_PROPERTY = "adstandin.ecpm.";
    public static final String DEFAULT_ECPM = "100";
    private static final AtomicInteger LOADS = new AtomicInteger();

    public interface Callback {
        void onLoaded(AdInfo adInfo);

        void onFailed(TBSyveTorError error);
    }

    public final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private TBSyveTorAdSourceStatusListener sourceListener;
    private AdInfo ready;

    public StandInLoader(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setSourceListener(TBSyveTorAdSourceStatusListener listener) {
        this.sourceListener = listener;
    }

    // Loads on the main looper: source start and success, then the ad is ready
    public void load(Callback callback) {
        handler.post(() -> {
            if (!TBSyveTorAd.sharedAds().isStarted()) {
                callback.onFailed(TBSyveTorError.ERROR_NOT_INIT);
                return;
            }
            AdInfo adInfo = new AdInfo(placementId, System.getProperty(ECPM_PROPERTY + placementId, DEFAULT_ECPM),
                    placementId + "-" + LOADS.incrementAndGet());
            if (sourceListener != null) {
                sourceListener.onAdSourceLoadStart(adInfo);
                sourceListener.onAdSourceLoadSuccess(adInfo);
            }
            ready = adInfo;
            callback.onLoaded(adInfo);
        });
    }

    public boolean isReady() {
        return ready != null;
    }

    // Hands out the ready ad for showing; it is no longer cached
    public AdInfo take() {
        AdInfo adInfo = ready;
        ready = null;
        return adInfo;
    }

    public List<AdInfo> validAdCaches() {
        List<AdInfo> list = new ArrayList<>();
        if (ready != null) {
            list.add(ready);
        }
        return list;
    }

    public void destroy() {
        ready = null;
        handler.removeCallbacksAndMessages(null);
    }
}
