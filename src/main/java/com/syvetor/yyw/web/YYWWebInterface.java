/*
 * Exposes native operations to a DSBridge web page through @JavascriptInterface methods. These
 * cover outer page status, coin and app-launch calls, splash ad showing and preloading, and
 * battery state and charge time. onCreate stores the DWebView and InjectJsContainer that the
 * bridge methods rely on, starts the BatteryMonitor receiver and registers on the default
 * EventBus. onDestroy removes the battery listener, clears both references and unregisters.
 * Methods that need the container act only when it is a WebInjectContainer, and they post their
 * work to the main thread with ThreadUtils2.postMainForced. Push events from the EventBus reach
 * the page as JavaScript built around the event's JSON.
 */
package com.syvetor.yyw.web;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.callback.ProgressCallback;
import com.syvetor.basis.componentprovider.syh.AdListener;
import com.syvetor.basis.componentprovider.settings.bean.AInfoAdSourceType;
import com.syvetor.basis.componentprovider.settings.bean.AdError;
import com.syvetor.basis.componentprovider.settings.bean.AdInfo2;
import com.syvetor.basis.componentprovider.web.InjectJsContainer;
import com.syvetor.basis.componentprovider.web.WebLifecycle;
import com.syvetor.basis.config.PushInfoHolder;
import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.vipgift.StringDecoder;
import com.syvetor.yyw.battery.BatteryMonitor;
import com.syvetor.yyw.utils.StartupNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

@Keep
public class YYWWebInterface implements WebLifecycle {
    private static final String METHOD_ON_PUSH_INFO = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Set in onCreate and cleared in onDestroy; handlePushEvent checks it for null before running
     * script.
     */
    private DWebView dWebView;
    /**
     * Host container; each bridge method casts it to WebInjectContainer only after an instanceof
     * check, which fails once onDestroy has set it to null.
     */
    private InjectJsContainer mInjectJSContainer;

    /**
     * Holds the single battery listener from the latest addBatteryStateListener call; each call
     * replaces it, and onDestroy removes it.
     */
    private BatteryMonitor.BatteryStateListener mBatteryStateListener;

    /**
     * Forwards to the container's requestOuterPageStatus on the main thread and relays every
     * progress update and completion, with or without a result, to the page's handler unchanged.
     * If the container is not a WebInjectContainer, the handler is never called.
     */
    @JavascriptInterface
    public void getOuterPageStatus(JSONObject params,final CompletionHandler complete) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + params.toString();
        if (mInjectJSContainer instanceof WebInjectContainer) {
            ThreadUtils2.postMainForced(() -> {
                ((WebInjectContainer) mInjectJSContainer).requestOuterPageStatus(new ProgressCallback() {
                    @Override
                    public void setProgressData(String jsonProgress) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String progressMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonProgress;
                        // Progress data leaves the page's call open for more updates, while either
                        // complete variant below ends it.
                        complete.setProgressData(jsonProgress);
                    }

                    @Override
                    public void complete(String result) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String resultMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + result;
                        complete.complete(result);
                    }

                    @Override
                    public void complete() {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        complete.complete();
                    }
                });
            });
        }
    }

    /**
     * Tells the yyw provider that a coin action succeeded; params is only appended to a message,
     * and it must be non-null for toString.
     */
    @JavascriptInterface
    public void yywCoinSuccess(JSONObject params){
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + params.toString();
        ComponentManager.Companion.getInstance().getYywProvider().onCoinSuccess();
    }

    /**
     * Asks the provider to launch an app described by params, and falls back to in-app navigation
     * when the launch reports false.
     */
    @JavascriptInterface
    public void yywLaunchMyApp(JSONObject params){
        // A null params returns here before any work or callback.
        if(params == null)
            return;

        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + params.toString();

        ComponentManager.Companion.getInstance().getYywProvider()
                .launchMyApp(params, new UnaryCallback<Boolean>() {
                    @Override
                    public void invoke(Boolean param) {
                        // Unboxes the Boolean; a null result from the provider would throw here.
                        if(!param){
                           // The params are dispatched as push info first, so listeners on
                           // PushInfoHolder see them before navigation starts.
                           PushInfoHolder.getData().dispatchPushInfo(params.toString());
                           String type = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

                           // When the type field matches the decoded constant, StartupNavigator
                           // runs with both flags false. Any other type goes to the fixed ARouter
                           // path, including the empty string that optString returns for a missing
                           // key.
                           if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type))
                               StartupNavigator.INSTANCE.navigateWithDelay(false, false);
                           else{
                               ARouter.getInstance()
                                       .build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                       .navigation();
                           }
                        }
                    }
                });
    }

    // Reports each splash ad event to the page as a status code, together with the ad's details.
    public class SplashAdListener extends AdListener {
        private String position;
        private AdInfo2 adInfo;
        private CompletionHandler handler;
        /**
         * One JSONObject is shared by every event of this listener, so keys accumulate. A later
         * event overwrites the status key but keeps earlier fields; for example, the error message
         * from onAdShowFailed stays in every report after it.
         */
        private final JSONObject payload = new JSONObject();

        /**
         * The position is written into the payload once; any exception is swallowed, and the
         * payload then simply lacks that field.
         */
        public SplashAdListener(String position,CompletionHandler handler){
            this.position = position;
            this.handler = handler;
            try {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position);
            } catch (Exception e) {
            }
        }

        /**
         * Status codes sent per event: loaded 1, failed 2, clicked 3, showed 4, show failed 5,
         * closed 6, video finished 7, reward finished 8, skipped 9, stimulate success 10. Each
         * handler calls super, writes its code and then sends.
         */
        @Override
        public void onAdFailed(String msg) {
            super.onAdFailed(msg);
            try {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // sendResult adds the current ad details before sending, so a failure report still
            // carries whatever adInfo was set.
            sendResult(payload,handler);
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            try {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            sendResult(payload,handler);
        }

        @Override
        public void onRewardFinish() {
            super.onRewardFinish();
            try {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 8);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            sendResult(payload,handler);
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            try {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            sendResult(payload,handler);
        }

        @Override
        public void onAdShowed() {
            super.onAdShowed();
            try {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            sendResult(payload,handler);
        }

        @Override
        public void onStimulateSuccess() {
            super.onStimulateSuccess();
            try {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 10);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            sendResult(payload,handler);
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            try {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 6);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            sendResult(payload,handler);
        }

        @Override
        public void onVideoFinish() {
            super.onVideoFinish();
            try {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 7);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            sendResult(payload,handler);
        }

        @Override
        public void onSkippedVideo() {
            super.onSkippedVideo();
            try {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sendResult(payload,handler);
        }

        @Override
        public void onAdShowFailed(AdError errorInfo) {
            super.onAdShowFailed(errorInfo);
            try {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
                // Expects a non-null errorInfo; its message is stored beside the status code.
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorInfo.getMessage());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sendResult(payload,handler);
        }

        /**
         * Until this is called, fillResultJson adds nothing, and events carry only the position
         * and status.
         */
        public void setAdInfo(AdInfo2 adInfo){
            this.adInfo = adInfo;
        }
        public AdInfo2 getAdInfo(){
            return adInfo;
        }
        /**
         * Sends through setProgressData, never complete, so one page call can receive every event
         * over the ad's lifetime. Callers pass this listener's own payload and handler.
         */
        public void sendResult(JSONObject payload,CompletionHandler handler){
            fillResultJson(payload);
            handler.setProgressData(payload.toString());

            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + payload;
        }

        /**
         * Reads adInfo once into a local, so the null check and every getter act on the same
         * object. ecpm is stored as a string while ratio stays a double.
         */
        public void fillResultJson(JSONObject preJson){
            AdInfo2 preInfo = adInfo;
            if(preInfo != null){
                String ecp = String.valueOf(preInfo.getEcpm());
                double ratio = preInfo.getRatio();
                String preStr = preInfo.getAdId();

                try {
                    preJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), preStr);
                    preJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecp);

                    AInfoAdSourceType type = preInfo.getSourceType();
                    // The source type key is written only when a type exists; otherwise any value
                    // from an earlier event remains in the shared payload.
                    if(type != null){
                        preJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type.getType());
                    }

                    preJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ratio);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * On the main thread, reads useProxy (default true) and position (default empty) from params.
     * An empty position shows no ad, and the handler then receives no callback at all.
     */
    @JavascriptInterface
    public void showSplashScreen(JSONObject params, CompletionHandler complete) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + params.toString();
        if (mInjectJSContainer instanceof WebInjectContainer) {
            ThreadUtils2.postMainForced(() -> {
                String position = "";
                boolean useProxy = true;
                if (null != params) {
                    useProxy = params.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    position = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                }

                // Each call builds a new SplashAdListener, so payloads from separate shows never
                // mix.
                if(!position.isEmpty()){
                    ((WebInjectContainer) mInjectJSContainer).showSplashAd(position,
                            useProxy,new SplashAdListener(position, complete));
                }
            });
        }
    }

    /**
     * Preloads for the given position through the ad provider, using the top activity, on the
     * calling thread rather than the main thread. It does nothing when the position is empty or
     * there is no top activity.
     */
    @JavascriptInterface
    public void preloadSplashScreen(JSONObject params) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + params.toString();
        String position = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        Activity activity = ActivityUtils.getTopActivity();
        if(!position.isEmpty() && activity != null){
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String preloadMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + position;

            ComponentManager.Companion.getInstance().getAdProvider().preloadAd(activity,position,1,null);
        }

    }

    /**
     * Replaces any earlier listener: the old one is captured, the new one is assigned at once, and
     * on the main thread the old is removed and the current one added. Each state change goes to
     * the page as fastjson text through progress data.
     */
    @JavascriptInterface
    public void addBatteryStateListener(JSONObject params, final CompletionHandler complete){
        // Captured before the field is overwritten, so the previous listener can still be removed
        // from the monitor.
        final BatteryMonitor.BatteryStateListener tmpListener = mBatteryStateListener;

       mBatteryStateListener = new BatteryMonitor.BatteryStateListener() {
           @Override
           public void onStateChanged(BatteryMonitor.BatteryState stateLevelBean) {
               complete.setProgressData(JSON.toJSONString(stateLevelBean));
           }
       };

       ThreadUtils2.postMainForced(new Runnable() {
           @Override
           public void run() {
               if(null != tmpListener)
                   BatteryMonitor.getInstance().removeListener(tmpListener);

               // Reads the field when the task runs, not the value assigned above; if onDestroy
               // ran in between, it is null and nothing is added.
               if(null != mBatteryStateListener)
                BatteryMonitor.getInstance().addListener(mBatteryStateListener);
           }
       });

    }

    @JavascriptInterface
    public long getBatteryTime(JSONObject params){
        // Returns the monitor's charge time directly and synchronously to the page.
        return BatteryMonitor.getInstance().getChargeTime();
    }

    @JavascriptInterface
    public void resetBatteryTime(JSONObject params){
        BatteryMonitor.getInstance().resetChargeTimeAsync();
    }

    @Override
    public void onCreate(DWebView webView, InjectJsContainer injectJSContainer) {
        this.dWebView = webView;
        this.mInjectJSContainer = injectJSContainer;
        // SystemClock.elapsedRealtime is passed as the time source; it counts from boot and is not
        // affected by wall-clock changes.
        BatteryMonitor.getInstance().registerReceiver(webView.getContext(), SystemClock::elapsedRealtime, false);
        // Needed for handlePushEvent to receive events; onDestroy's unregister balances it, so
        // EventBus does not keep this instance.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy(DWebView webView) {
        // The listener is removed before its reference is dropped, so the monitor stops sending to
        // a destroyed page.
        if(null != mBatteryStateListener){
            BatteryMonitor.getInstance().removeListener(mBatteryStateListener);
            mBatteryStateListener = null;
        }
        this.dWebView = null;
        this.mInjectJSContainer = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, as WebView script evaluation requires. A null event, empty data or
     * a destroyed web view is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePushEvent(PushInfoHolder.PushInfoEvent event) {
        if (event == null) {
            return;
        }

        String data = event.getData();
        if (TextUtils.isEmpty(data)) {
            return;
        }

        if(dWebView != null){
            try {
                // Parsing and re-serializing means only a JSON object reaches the page; an array
                // string or malformed text throws JSONException and is dropped after printing.
                JSONObject params = new JSONObject(data);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + params.toString();
                // The script is a decoded prefix, the JSON text and a decoded suffix joined
                // together.
                dWebView.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}) + params.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
