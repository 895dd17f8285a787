/*
 * Loads one rewarded video ad for the app through a process-wide singleton, and queues callers
 * until that single load attempt ends. runWhenReady starts the attempt: it checks availability and
 * then chooses a path by the placement id. It can wait for setPlacement under a 5-second timer,
 * fail at once, or go to requestAd. A loaded ad's info, or a locally stored price, is posted
 * through EncodedJsonRequester. Only a successful post marks the video ready. Every outcome ends
 * in finishLoad or failLoad, which set the finished flag, run the queued callbacks on the main
 * thread and tell the reward video provider.
 */
package com.syvetor.main.listeners;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.settings.bean.SyhParams;
import com.syvetor.basis.componentprovider.syh.AdController;
import com.syvetor.basis.componentprovider.syh.AdListener;
import com.syvetor.basis.componentprovider.settings.bean.AInfoAdSourceType;
import com.syvetor.basis.componentprovider.settings.bean.AdInfo2;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.yyw.debug.InformationEdit;
import com.syvetor.main.tracking.EncodedJsonRequester;
import com.syvetor.vipgift.StringDecoder;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

public class RewardVideoLoader {

    /**
     * Placement value meaning no ad unit exists, so a load ends as failed without any request; 0
     * instead means the placement is not known yet.
     */
    public static final long INVALID_PLACEMENT = -1;

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built object.
     */
    private static volatile RewardVideoLoader instance;

    /**
     * True only while a load waits for setPlacement because the placement was still 0;
     * setPlacement and onTimeout each clear it, so only one of them acts.
     */
    private final AtomicBoolean pendingLoad;


    /**
     * Ad unit id used for requests; starts at 0 (unknown) and is changed only by setPlacement.
     */
    private final AtomicLong adPlacement;
    /**
     * Current ad controller; replaced on each request and set to null by cancelAdRequest after
     * destroy.
     */
    public  AdController adLoader;
    /**
     * Guards against concurrent loads: only the caller that flips it from false to true starts
     * one.
     */
    private final AtomicBoolean loading;
    /**
     * Copy-on-write so the loop in finishLoad walks a snapshot while other threads may still add
     * callbacks.
     */
    private final List<Runnable> callbacks;
    private Disposable timerDisposable;
    /**
     * Cached result of isAvailable; null until the first check, then fixed for the process.
     */
    private Boolean available;
    /**
     * Once true, runWhenReady runs callbacks at once; this class never sets it back to false.
     */
    private boolean finished;

    private void onAdReady(AdInfo2 adInfo2, JSONObject jsonObject) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        // The ready flag and eCPM are stored only here, after the server accepted the ad info, so
        // a loaded but unreported ad is never marked ready.
        ConfigManager.getInstance().setRewardVideoReady(true);
        ConfigManager.getInstance().setRewardVideoEcpm(String.valueOf(adInfo2.getEcpm()));
        finishLoad(true, true);
    }

    private void startTimer() {
        // Fires once after 5000 ms on an io thread; if setPlacement has not cancelled it by then,
        // onTimeout fails the pending load.
        timerDisposable = Observable.timer(5000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(aLong -> onTimeout(aLong));
    }

    /**
     * isRequestLoadEcpm is true when an ad request or local price report was actually made, and
     * false when the load was skipped (unavailable or invalid placement).
     */
    private void finishLoad(boolean isRequestLoadEcpm, boolean isSuccess) {
        loading.set(false);
        finished = true;
        reportUpload(isSuccess);
        // Each callback is posted to the main thread rather than run here, because this may be
        // called from a network or io thread.
        for(Runnable callback: callbacks) {
            ThreadUtils2.runOnMain(callback, false);
        }
        // Cleared after dispatch so no callback runs twice.
        callbacks.clear();
        ComponentManager.Companion.getInstance().getRewardVideoProvider().onRewardVideoLoadFinished(isRequestLoadEcpm, isSuccess);
    }

    public static RewardVideoLoader getInstance() {
        if(instance == null) {
            synchronized (RewardVideoLoader.class) {
                if(instance == null)
                    instance = new RewardVideoLoader();
            }
        }
        return instance;
    }

    /**
     * Same cleanup as finishLoad, but reported to the provider as a timeout and always counted as
     * a failure.
     */
    private void failLoad() {
        loading.set(false);
        finished = true;
        reportUpload(false);
        for(Runnable callback: callbacks) {
            ThreadUtils2.runOnMain(callback, false);
        }
        callbacks.clear();
        ComponentManager.Companion.getInstance().getRewardVideoProvider().onRewardVideoLoadTimeout();
    }



    private void reportUpload(boolean upLoadSuccess){
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + upLoadSuccess;
        ComponentManager.Companion.getInstance().getAppInfoProvider().appInfo();
    }

    /**
     * Destroys any earlier controller before a new one is made, so its listener is released.
     */
    private void cancelAdRequest() {
        if (adLoader != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            adLoader.destroy();
            adLoader = null;
        }
    }



    /**
     * Clearing pendingLoad first stops a late setPlacement from starting a request after the load
     * has already failed.
     */
    private void onTimeout(Long aLong) throws Exception {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        pendingLoad.set(false);
        failLoad();
    }

    private void requestAd(long placement) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});

        // A usable local price replaces the network request entirely; for example, a stored "12.5"
        // is reported with eCPM 12.5 and no controller is created.
        if(tryLocalPrice())
            return;

        cancelAdRequest();

        SyhParams syhParams= new SyhParams();
        syhParams.setContext(AppContextHolder.getContext());
        // The numeric placement becomes the unit id string, e.g. 123 becomes "123".
        syhParams.setUnitId(String.valueOf(placement));
        adLoader = ComponentManager.Companion.getInstance().getAdProvider().createAdController(syhParams);

        adLoader.setListener(new AdListener() {
            @Override
            public void onAdFailed(String error) {
                super.onAdFailed(error);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                finishLoad(true, false);
            }



            @Override
            public void onAdLoaded(){
                super.onAdLoaded();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // adLoader may have been cleared by cancelAdRequest before this callback arrives,
                // which counts as a failure.
                if (adLoader == null){
                    finishLoad(true, false);
                }else{
                    AdInfo2 adInfo2= adLoader.getAdInfo();
                    if (adInfo2 == null){
                        finishLoad(true, false);
                    }else{
                        reportAdInfo(adInfo2);
                    }
                }
            }
        });
        adLoader.load();
    }

    /**
     * Sends source, eCPM, position id and session id as one JSON body; success leads to onAdReady
     * and a Volley error to onUploadError, so the load ends in exactly one of them.
     */
    private void reportAdInfo(AdInfo2 adInfo2){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adInfo2.getAdSource());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    adInfo2.getEcpm());
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adInfo2.getAdPositionId());
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adInfo2.getAdSessionId());

            StringDecoder.decode(new byte[]{}, new byte[]{});
            String key = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + jsonObject.toString();

            EncodedJsonRequester.getInstance().postEncoded(jsonObject, response -> onAdReady(adInfo2, response), error -> onUploadError(error));
        }catch (Exception e) {
            e.printStackTrace();
            finishLoad(true, false);
        }
    }


    /**
     * Returns true only when tracking is enabled and the stored string is non-empty, differs from
     * a fixed value and parses as a double; a value like "abc" returns false and the normal ad
     * request goes ahead.
     */
    private boolean tryLocalPrice(){
        if (FeatureFlags.isTrackingEnabled()) {
            String localPrice = InformationEdit.getStoredString();
            if (!TextUtils.isEmpty(localPrice) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(localPrice)){
                AdInfo2 adInfo2= new AdInfo2();
                adInfo2.setAdSource(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                adInfo2.setAdPositionId(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // The fields set here mirror those read from a real controller, so reportAdInfo
                // and the server see the same shape.
                adInfo2.setSourceType(AInfoAdSourceType.REWARD_VIDEO);
                adInfo2.setAdSessionId(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                try{
                    adInfo2.setEcpm(Double.parseDouble(localPrice));
                }catch (NumberFormatException e) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    return false;
                }
                reportAdInfo(adInfo2);
                return true;
            }
        }
        return false;
    }



    private void onUploadError(VolleyError volleyError) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        finishLoad(true, false);
    }

    /**
     * A null callback is allowed: it triggers a load without queueing anything, which is how
     * prepare works.
     */
    public void runWhenReady(Runnable callback) {
        if(finished){
            if(callback != null)
                ThreadUtils2.runOnMain(callback, false);
            return;
        }

        // The callback is queued before the load starts, so even a load that ends synchronously in
        // this call still runs it.
        if(callback != null)
            callbacks.add(callback);

        // Later callers while a load is in progress only queue their callback and return.
        if(loading.compareAndSet(false, true)) {
            if(isAvailable()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String key = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adPlacement.get();
                long placement = adPlacement.get();

                // Example: placement is 0 now and setPlacement(123) arrives 2 s later; the timer
                // is cancelled and requestAd(123) runs, but after 5 s the load would have failed
                // as a timeout.
                if(placement == 0) {
                    // Placement not known yet: wait for setPlacement() or the timeout.
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    pendingLoad.set(true);
                    startTimer();
                }
                else if(placement == INVALID_PLACEMENT) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    pendingLoad.set(false);
                    finishLoad(false, false);
                }
                else {
                    pendingLoad.set(false);
                    requestAd(placement);
                }
            }
            else {
                // An unavailable feature ends the load at once as not requested and not
                // successful.
                pendingLoad.set(false);
                finishLoad(false, false);
            }
        }
    }

    public void prepare() {
        runWhenReady(null);
    }

    /**
     * The value is always stored for later loads; it starts a request only when a load is waiting
     * on it.
     */
    public void setPlacement(long placement) {
        adPlacement.set(placement);
        if(pendingLoad.get()) {
            pendingLoad.set(false);
            // Cancelling the timer here keeps onTimeout from failing a load that is now under way.
            cancelTimer();
            if(placement != INVALID_PLACEMENT)
                requestAd(placement);
            else
                finishLoad(false, false);
        }
    }

    /**
     * Decides once and caches the answer: off in config gives false; forced gives true even if
     * status text is set or the feature is disabled; otherwise non-empty status text or the
     * disabled flag gives false, else true.
     */
    public boolean isAvailable() {
        if(available == null) {
            if (!ConfigManager.getInstance().isRewardVideoEnabled()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});

                available = false;
                return false;
            }

            if (ConfigManager.getInstance().isRewardVideoForced()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                available = true;
                return true;
            }

            if (!TextUtils.isEmpty(ComponentManager.Companion.getInstance().getStatusProvider().getStatusText()) || ConfigManager.getInstance().isRewardVideoDisabled()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                available = false;
                return false;
            }

            available = true;
        }
        return available;
    }

    /**
     * Calling dispose on an already disposed or finished timer has no further effect, so this may
     * be called when no timer is running.
     */
    public void cancelTimer() {
        if(timerDisposable != null)
            timerDisposable.dispose();
    }

    private RewardVideoLoader() {
        // Placement 0 means unknown, so a load started before setPlacement waits under the timer.
        adPlacement = new AtomicLong(0);
        pendingLoad = new AtomicBoolean(false);
        loading = new AtomicBoolean(false);
        callbacks = new CopyOnWriteArrayList<>();
        finished = false;
    }

}
