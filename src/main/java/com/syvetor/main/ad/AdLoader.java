/*
 * Wraps an ad controller from the component manager's ad provider and passes its callbacks through
 * an inner forwarding listener to the caller's listener. A load can be guarded by a timer on a
 * Handler. When the timer fires it reports failure and sets a shared flag, and the forwarder then
 * drops the next success or failure the controller reports, so the caller sees one outcome per
 * request. When tracking is enabled and a stored preference matches a decoded value, loading and
 * showing skip the controller. In that case the forwarder reports success, or prepared then
 * exposed, after a short delay.
 */
package com.syvetor.main.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.AdController;
import com.syvetor.basis.componentprovider.syh.AdListenerAdapter;
import com.syvetor.basis.componentprovider.settings.bean.AdError;
import com.syvetor.basis.componentprovider.settings.bean.AdInfo2;
import com.syvetor.basis.componentprovider.settings.bean.SyhParams;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.basis.utils.SharedPrefsHelper;
import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.vipgift.StringDecoder;

public class AdLoader {

     /**
      * Created once in a constructor from the ad provider; every public call on this loader
      * delegates to it.
      */
     private final AdController controller;
     /**
      * The no-argument Handler binds to the Looper of the thread that constructs this loader, so
      * timeout callbacks run on that thread.
      */
     private Handler timeoutHandler = new Handler();

     /**
      * Stays null when built with the SyhParams-only constructor until setAdListener is called;
      * notifySuccess and onLoadTimeout check for that.
      */
     private ForwardingListener forwarder;
     // 判断当前的事件是否是超时
     private boolean timeoutFired = false;


     public void load() {
          controller.load();
     }

     public void cancel() {
          controller.cancel();
     }

     /**
      * Only preloads, and only when the config reports ads enabled; nothing is shown here.
      */
     public void showIfReady() {
          if (ConfigManager.getInstance().isAdEnabled()) {
               controller.preload();
          }

     }

     /**
      * 监听广告的状态
      */
     private class ForwardingListener extends AdListenerAdapter {

          private final AdController controller;
          private final AdListenerAdapter listener;
          public ForwardingListener(AdController adController, AdListenerAdapter aListenerAdapter) {
               this.controller = adController;
               this.listener = aListenerAdapter;
          }
          @Override
          public void onAdFailed(String msg) {
               super.onAdFailed(msg);
               // Any real result cancels the pending timer. If the timer already fired, the caller
               // has already been told of a failure, so this late result is dropped and the flag
               // is reset for the next request.
               timeoutHandler.removeCallbacksAndMessages(null);
               if (timeoutFired) {
                    timeoutFired = false;
                    return;
               }
               listener.onAdFailed(msg);
          }

          @Override
          public void onAdClicked() {
               super.onAdClicked();
               listener.onAdClicked();
          }

          @Override
          public void onAdLoaded() {
               super.onAdLoaded();
               listener.onAdLoaded();
          }

          @Override
          public void onAdExposed() {
               super.onAdExposed();
               listener.onAdExposed();

          }

          @Override
          public void onAdClosed() {
               super.onAdClosed();

               listener.onAdClosed();
          }

          @Override
          public void onAdError(AdError errorInfo) {
               super.onAdError(errorInfo);
               listener.onAdError(errorInfo);

          }

          @Override
          public void onAdSuccess() {
               super.onAdSuccess();
               // Same rule as onAdFailed: for example, a 5000 ms timeout fires and the caller gets
               // onAdFailed, so a success arriving at 6000 ms is swallowed.
               timeoutHandler.removeCallbacksAndMessages(null);
               if (timeoutFired) {
                    timeoutFired = false;
                    return;
               }
               listener.onAdSuccess();
          }

          @Override
          public void onAdPrepared() {
               super.onAdPrepared();
               listener.onAdPrepared();
          }

          @Override
          public void onAdSkipped() {
               super.onAdSkipped();
               listener.onAdSkipped();
          }

          @Override
          public void onAdCompleted() {
               super.onAdCompleted();
               listener.onAdCompleted();
          }

          @Override
          public void onAdRendered() {
               super.onAdRendered();
               listener.onAdRendered();
          }

          @Override
          public void onAdShown() {
               super.onAdShown();
               listener.onAdShown();

          }
     }

     public void loadWithTimeout(long timeOutMiss) {
          // Clears any timer left from an earlier request so only one timeout is pending at a
          // time.
          timeoutHandler.removeCallbacksAndMessages(null);
          // When this preference check passes, no request is made and no timeout is armed; the
          // forwarder reports success after 2000 ms instead.
          if (FeatureFlags.isTrackingEnabled() && SharedPrefsHelper.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
               ThreadUtils2.postMainDelayed(new Runnable() {
                    @Override
                    public void run() {
                         notifySuccess();
                    }
               }, 2000L);
               return;
          }

          controller.requestAd();

          // Reset here so a flag left by an earlier timeout does not suppress this request's
          // result.
          timeoutFired = false;

          //开启一个计时器，超时则回调失败并标记为超时
          timeoutHandler.postDelayed(() -> {
               // Runs timeOutMiss ms later unless onAdSuccess or onAdFailed removed it first.
               onLoadTimeout();
          }, timeOutMiss);

     }


     private void notifySuccess() {
          if (forwarder != null) {
               forwarder.onAdSuccess();
          }
     }

     private void onLoadTimeout() {
          if (forwarder != null) {
               // The failure is forwarded before the flag is set, so this call reaches the
               // caller's listener; the flag then makes the forwarder drop the controller's next
               // real success or failure.
               forwarder.onAdFailed(
                       StringDecoder.decode(new byte[]{},
                               new byte[]{})
               );
          }
          timeoutFired = true;
     }

     public AdInfo2 getAdInfo() {
          return controller.getAdInfo();
     }

     public SyhParams getParams() {
          return controller.getParams();
     }

     public void loadWithDefaultTimeout() {
          // Default timeout of 5000 ms.
          loadWithTimeout(5000L);
     }


     public void destroy() {
          controller.destroy();
     }

     public boolean isReady() {
          return controller.isReady();
     }

     public void setAdListener(AdListenerAdapter aListenerAdapter) {
          // Replaces the forwarder used by the timer and the shortcut paths, and registers it as
          // the params callback rather than through setListener.
          this.forwarder = new ForwardingListener(controller,aListenerAdapter);
          controller.getParams().setCallback(forwarder);
     }

     public void refresh(){
          controller.refresh();
     }

     public void showWithTip(final Activity activity, final String tip) {
          // Cancels a pending load timeout so it cannot report failure once showing starts.
          timeoutHandler.removeCallbacksAndMessages(null);
          // Same preference check as loadWithTimeout; when it passes, controller.show is skipped
          // and prepared then exposed are reported after 1 ms.
          if (FeatureFlags.isTrackingEnabled() && SharedPrefsHelper.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
               ThreadUtils2.postMainDelayed(new Runnable() {
                    @Override
                    public void run() {
                         dispatchShowFinished();
                    }
               }, 1L);
               return;
          }

          controller.show(activity);
     }

     private void dispatchShowFinished() {
          if (forwarder != null) {
               // Listeners receive prepared before exposed.
               forwarder.onAdPrepared();
               forwarder.onAdExposed();
          }
     }

     public void show(Activity activity) {
          showWithTip(activity,null);
     }


     public static void preload(SyhParams aParam,int delayedPreLoadTime){
          // Builds a separate controller only to call preload on it; no loader keeps it. A
          // positive delay posts the work to the main thread after that many ms, while zero or a
          // negative value runs it at once on the calling thread.
          if(delayedPreLoadTime>0){
               ThreadUtils2.postMainDelayed(() -> ComponentManager.Companion.getInstance().getAdProvider().createController(aParam).preload(),delayedPreLoadTime);
          }else{
               ComponentManager.Companion.getInstance().getAdProvider().createController(aParam).preload();
          }

     }

     /**
      * Builds params with context, unit id and container, then installs a forwarder around the
      * given listener as the controller's listener.
      */
     public AdLoader(Context context, String positionID, ViewGroup bannerContainer,
         AdListenerAdapter adListenerAdapter) {
          SyhParams params = new SyhParams();
          params.setContext(context);
          params.setUnitId(positionID);
          params.setContainer(bannerContainer);
          this.controller = ComponentManager.Companion.getInstance().getAdProvider().createController(params);
          this.controller.setListener(forwarder = new ForwardingListener(controller,adListenerAdapter));
     }

     public AdLoader(Context context, String positionID, AdListenerAdapter adListenerAdapter) {

          SyhParams params = new SyhParams();
          params.setContext(context);
          params.setUnitId(positionID);
          this.controller = ComponentManager.Companion.getInstance().getAdProvider().createController(params);
          this.controller.setListener(forwarder = new ForwardingListener(controller,adListenerAdapter));

     }

     public AdLoader(SyhParams aParam, AdListenerAdapter adListenerAdapter) {
          this.controller = ComponentManager.Companion.getInstance().getAdProvider().createController(aParam);
          this.controller.setListener(forwarder = new ForwardingListener(controller,adListenerAdapter));
     }

     /**
      * Installs no listener, so forwarder stays null until setAdListener is called.
      */
     public AdLoader(SyhParams aParam) {
          this.controller = ComponentManager.Companion.getInstance().getAdProvider().createController(aParam);
     }


}
