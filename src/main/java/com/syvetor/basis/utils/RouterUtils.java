/*
 * Wraps ARouter navigation. openWebPage and openWebPageLite send a title and url to a decoded
 * route path. navigateToAction and navigateWithAnimation parse a url into a Uri and attach a
 * NavCallback whose onLost hands the postcard to trackLostNavigation. When building or navigating
 * throws, the exception is printed and a toast is posted through ThreadUtils2.postMainForced. The
 * toast text depends on the tracking switch in FeatureFlags: the exception message when the switch
 * is on, a fixed decoded text when it is off.
 */
package com.syvetor.basis.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class RouterUtils {

  /**
   * Builds the decoded route with the title, two boolean extras set to true and the url, then
   * calls navigation() without a context.
   */
  public static void openWebPage(String url, String title) {
    ARouter.getInstance()
        .build(StringDecoder.decode(new byte[]{}, new byte[]{}))
        .withString(StringDecoder.decode(new byte[]{}, new byte[]{}),
            title)
        .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
        .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
        .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), url)
        .navigation();
  }

  public static void navigateToAction(final String url, final Context context) {
    FeatureFlags.isTrackingEnabled();

    // TextUtils.isEmpty is true for both null and "", so either one returns without navigating or
    // showing a toast.
    if (TextUtils.isEmpty(url)) {
      return;
    }
    try {
      // The url is parsed as a Uri so ARouter resolves the route from it. A url with no matching
      // route reaches onLost rather than throwing.
      ARouter.getInstance().build(Uri.parse(url)).navigation(context, new NavCallback() {
        @Override
        public void onLost(Postcard postcard) {
          super.onLost(postcard);
          trackLostNavigation(postcard);
        }

        @Override
        public void onArrival(Postcard postcard) {

        }
      });
    } catch (Exception e) {
      // 将错误信息添加到日志中
      e.printStackTrace();
      // 给用户显示 Toast
      if (FeatureFlags.isTrackingEnabled()) {
        // With tracking on, the exception's own message is shown, which can be null; with it off,
        // a fixed decoded text is shown.
        ThreadUtils2.postMainForced(new Runnable() {
          @Override
          public void run() {
            ToastUtils.show(context, e.getMessage());
          }
        });
      } else {
        ThreadUtils2.postMainForced(new Runnable() {
          @Override
          public void run() {
            ToastUtils.show(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
        });
      }
    }
  }

  /**
   * Same flow as navigateToAction, but it takes an Activity and applies enterAnim and exitAnim as
   * the transition before navigating.
   */
  public static void navigateWithAnimation(final String url, final Activity context, int enterAnim, int exitAnim) {
    FeatureFlags.isTrackingEnabled();

    if (TextUtils.isEmpty(url)) {
      return;
    }
    try {
      // 执行页面跳转操作
      ARouter.getInstance().build(Uri.parse(url))
          .withTransition(enterAnim, exitAnim)
          .navigation(context, new NavCallback() {
            @Override
            public void onLost(Postcard postcard) {
              super.onLost(postcard);
              trackLostNavigation(postcard);
            }

            @Override
            public void onArrival(Postcard postcard) {
            }
          });
    } catch (Exception e) {
      // 将错误信息添加到日志
      e.printStackTrace();

      // 显示一个土司通知
      final Context appContext = context.getApplicationContext();
      // The posted toast uses the application context rather than the Activity itself, with the
      // same choice of text as navigateToAction.
      if (FeatureFlags.isTrackingEnabled()) {
        ThreadUtils2.postMainForced(new Runnable() {
          @Override
          public void run() {
            ToastUtils.show(appContext, e.getMessage());
          }
        });
      } else {
        ThreadUtils2.postMainForced(new Runnable() {
          @Override
          public void run() {
            ToastUtils.show(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
        });
      }
    }
  }

  /**
   * The route must resolve to a Fragment; any other non-null result fails the cast with
   * ClassCastException.
   */
  public static Fragment getFragment(String path) {
    return (Fragment) ARouter.getInstance().build(path).navigation();
  }


  /**
   * Records a lost-route event only when the tracking switch is off and the postcard carries a
   * Uri. The params hold the uri text and one fixed decoded value. A JSONException is printed and
   * then dropped.
   */
  private static void trackLostNavigation(Postcard postcard) {
    Uri uri = postcard.getUri();
    if (!FeatureFlags.isTrackingEnabled() && uri != null) {
      // 创建事件参数
      try {
        JSONObject params = new JSONObject();

        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uri.toString());
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        EventTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Same route call as openWebPage, but it passes one true boolean extra instead of two.
   */
  public static void openWebPageLite(String url, String title) {
    ARouter.getInstance()
        .build(StringDecoder.decode(new byte[]{}, new byte[]{}))
        .withString(StringDecoder.decode(new byte[]{}, new byte[]{}),
            title)
        .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
        .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), url)
        .navigation();
  }
}
