/*
 * Manages the ads of one host page for a JavaScript bridge: loadAd creates or reuses an
 * AdController per ad key, and its listener reports each ad event to a JsCallback as a JSON string
 * carrying a numeric status. Three maps keyed by the same ad key hold the controllers, whether
 * each has finished loading, and a pending callback to run when a load finds no cache.
 * playAdIfReady, dismissAd, dispatchAdAction and runWithCacheFallback act only on keys that loadAd
 * has already put in the map, and playAdIfReady and dispatchAdAction also need the ready flag set
 * by onAdLoaded. release blocks later registration and showAd but keeps the maps. The last show
 * time and the flag that arms it are static, so every instance shares them.
 */
package com.syvetor.web.cocos.feed_display_support;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.constants.StorageConfig;
import com.syvetor.basis.ad.AdController;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.AdListener;
import com.syvetor.basis.componentprovider.syh.AdLoader;
import com.syvetor.basis.componentprovider.settings.bean.AdError;
import com.syvetor.basis.componentprovider.settings.bean.SyhParams;
import com.syvetor.basis.statistics.SensorsMustangAD;
import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.vipgift.StringDecoder;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 单页面内广告资源管理
 */
public class FeedAdManager {

    private static final String configKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Set to the current wall-clock milliseconds when an ad closes after a successful show; it
     * stays 0 until the first such close in the process.
     */
    private static long lastShowTime = 0;
    /**
     * Set only by release and checked inside registerShowCallback and showAd, which run on the
     * main thread, so work already posted through runOnMain is dropped once release has run.
     */
    private boolean released;

    /**
     * Used to build ad params, loaders and containers, and as the fallback when no top activity is
     * reported.
     */
    private Activity hostActivity;

    public FeedAdManager(Activity activity) {
        this.hostActivity = activity;
    }

    public static long getLastShowTime() {
        return lastShowTime;
    }

    /**
     * Entries are added only by loadAd and never removed here, so loading the same key again
     * reuses its controller and listener.
     */
    private HashMap<String, AdController> adHolderMap = new HashMap<>();
    /**
     * loadAd resets a key to false on every call and onAdLoaded sets it to true; a key with no
     * entry counts as not ready because of Boolean.TRUE.equals.
     */
    private HashMap<String, Boolean> readyMap = new HashMap<>();
    /**
     * Filled by runWithCacheFallback; an entry is removed when its ad shows, or run and then
     * removed when the load fails with the no-cache error code.
     */
    private HashMap<String, Runnable> showCallbackMap = new HashMap<>();

    /**
     * Stores the callback before starting the load, so a no-cache failure reported by onAdFailed
     * can find and run it; registering again for the same key replaces the earlier callback.
     */
    private void registerShowCallback(String adKey, Runnable runnable, AdController holder) {
        if (released) {
            return;
        }
        showCallbackMap.put(adKey, runnable);
        // With a null loader only the callback is stored and no load is started.
        AdLoader adLoader = holder.getAdLoader();
        if (adLoader != null) {
            adLoader.loadAd(hostActivity);
        }
    }

    /**
     * Uses the top activity, or the host when none is reported; showType 1 hands the loader to the
     * ad provider to render with the given settings, any other value copies a boolean setting
     * (false when absent) into the ad info's visibility and lets the controller show itself.
     */
    private void showAd(int showType, AdController adHolder, JSONObject adSettingJSONObject) {
        if (released) {
            return;
        }
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity == null) {
            topActivity = hostActivity;
        }
        if (showType == 1) {
            AdLoader adLoader = adHolder.getAdLoader();
            if (adLoader != null) {
                ComponentManager.Companion.getInstance().getAdProvider()
                        .renderAd(topActivity, adSettingJSONObject, adLoader);
            }
        } else {
            boolean showIcon = adSettingJSONObject.optBoolean(StringDecoder.decode(new byte[]{},
                    new byte[]{}), false);
            adHolder.getAdInfo().setVisible(showIcon);
            adHolder.showInActivity(topActivity);
        }
    }

    /**
     * @param adSettingJSONObject 广告参数
     * @return 找到已加载好的对应广告并播放时返回 true
     */
    public boolean playAdIfReady(JSONObject adSettingJSONObject) {
        // A null setting, a blank key, an unknown key or a key not yet loaded all return false
        // without touching any controller.
        if (adSettingJSONObject == null) {
            return false;
        }
        String adKey = adSettingJSONObject.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (!TextUtils.isEmpty(adKey)) {
            AdController adHolder = adHolderMap.get(adKey);
            if (adHolder != null && Boolean.TRUE.equals(readyMap.get(adKey))) {
                // Resumes the stored controller instead of building or showing a new one; release
                // does not block this.
                adHolder.resume();
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                return true;
            }
        }
        return false;
    }

    public void dispatchAdAction(JSONObject params) throws JSONException {
        if (adHolderMap == null) {
            return;
        }
        // A missing show type reads as 0, which takes the non-render branch of showAd.
        String adKey = params.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        int showType = params.optInt(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        AdController adHolder = adHolderMap.get(adKey);

        // The params are stored as extras on any known controller, ready or not, but a show is
        // posted only once onAdLoaded has marked the key ready.
        if (adHolder != null) {
            adHolder.getAdInfo().setExtras(params);
        }
        if (adHolder != null && Boolean.TRUE.equals(readyMap.get(adKey))) {
            // showType and the controller are captured now; whether the manager is released is
            // checked when the task runs on the main thread.
            ThreadUtils2.runOnMain(() -> showAd(showType, adHolder, params), false);
        }
    }

    /**
     * 在主线程登记无缓存广告时执行的回调
     *
     * @param adSettingJSONObject 广告参数
     */
    public void runWithCacheFallback(JSONObject adSettingJSONObject, Runnable callback) {
        // Nothing is registered for a null setting or for a key loadAd has not created; otherwise
        // registration and the load it starts run on the main thread.
        if (adSettingJSONObject == null) {
            return;
        }
        if (adHolderMap == null) {
            return;
        }
        String adKey = adSettingJSONObject.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        AdController adHolder = adHolderMap.get(adKey);
        if (adHolder != null) {
            ThreadUtils2.runOnMain(() -> registerShowCallback(adKey, callback, adHolder),
                    false);
        }
    }

    /**
     * 标记管理器已释放，之后不再登记或展示广告
     */
    public void release() {
        // Only the flag changes; controllers, maps and the static show time stay, so dismissAd and
        // playAdIfReady still work on loaded keys.
        released = true;
    }

    /**
     * 广告展示后置为 true，关闭时据此记录展示时间
     */
    static private boolean shouldRecordShowTime;

    /**
     * @param adSettingJSONObject 广告参数
     * @return 找到对应广告时返回 true
     */
    public boolean dismissAd(JSONObject adSettingJSONObject) {
        // Returns false for a null setting, a blank key or an unknown key.
        if (adSettingJSONObject == null) {
            return false;
        }
        String adKey = adSettingJSONObject.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (!TextUtils.isEmpty(adKey)) {
            AdController adHolder = adHolderMap.get(adKey);
            if (adHolder != null) {
                // Pauses without requiring the key to be ready and without removing it, so a later
                // playAdIfReady can resume it while the ready flag still holds.
                adHolder.pause();
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                return true;
            }
        }
        return false;
    }

    /**
     * 传入广告描述，加载广告
     *
     * @param adSettingJSONObject 广告参数
     * @param retCallback         js回调，回传广告状态
     * @return 广告持有对象，参数为空时返回 null
     */
    public AdController loadAd(JSONObject adSettingJSONObject, JsCallback retCallback) throws JSONException {
        // Returns null for a null setting; otherwise returns the key's controller, creating it on
        // the first call.
        if (adSettingJSONObject == null) {
            return null;
        }
        if (adHolderMap == null) {
            return null;
        }
        String adKey = adSettingJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // ret is created for each call and captured by the listener, so fields put by one event
        // stay in the JSON sent for later events unless removed; a listener built on an earlier
        // call keeps reporting through that call's ret and retCallback.
        JSONObject ret = new JSONObject();
        ret.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), adKey);

        AdController adHolder = adHolderMap.get(adKey);
        // Reset before the controller is created or reused, so playAdIfReady and dispatchAdAction
        // refuse the key until the next onAdLoaded.
        readyMap.put(adKey, false);
        if (adHolder == null) {
            SyhParams adParams = new SyhParams();
            adParams.setContext(hostActivity);
            adParams.setUnitId(adKey);
            // Status codes sent to JS by callback: 1 loaded, 4 showed, 7 clicked, 8 reward
            // finished, 10 rendered, 3 video finished, 9 skipped, 5 load failed, 2 show failed, 6
            // closed.
            AdListener adListener = new AdListener() {

                @Override
                public void onAdLoaded() {

                    // The key is marked ready before status 1 is reported.
                    readyMap.put(adKey, true);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    try {
                        ret.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), 1);
                        retCallback.call(ret.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdShowed() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    // Once the ad has shown, a pending no-cache fallback is discarded so it can no
                    // longer run.
                    Runnable runnable = showCallbackMap.get(adKey);
                    if (runnable != null) {
                        showCallbackMap.remove(adKey);
                    }

                    try {
                        ret.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), 4);
                        ret.remove(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        retCallback.call(ret.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Arms recording of lastShowTime, which the next onAdClosed consumes.
                    shouldRecordShowTime = true;
                    // Tracking calls go out only when the index path starts with the decoded
                    // prefix and the controller is still in the map; each passes the controller's
                    // loader, and the last also passes the key.
                    if (StorageConfig.indexPath.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        AdController holder = adHolderMap.get(adKey);
                        if (holder != null) {
                            SensorsMustangAD.Companion sensors = SensorsMustangAD.Companion;
                            sensors.getInstance().trackAdShow(holder.getAdLoader());
                            sensors.getInstance().trackAdExposure(holder.getAdLoader());
                            sensors.getInstance().trackAdShowWithKey(holder.getAdLoader(), adKey);
                        }
                    }
                }

                @Override
                public void onAdClicked() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    try {
                        ret.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), 7);
                        retCallback.call(ret.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onRewardFinish() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    try {
                        ret.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), 8);
                        retCallback.call(ret.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdRendered() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    try {
                        ret.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), 10);
                        retCallback.call(ret.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onVideoFinish() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    try {
                        ret.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), 3);
                        retCallback.call(ret.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSkippedVideo() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    try {
                        ret.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), 9);
                        retCallback.call(ret.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdFailed(AdError scmAdError) {
                    super.onAdFailed(scmAdError);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // A no-cache failure sends nothing to JS and only runs and clears a fallback
                    // registered through runWithCacheFallback; any other error reports status 5
                    // with the error message.
                    if (scmAdError.getCode() ==
                            ComponentManager.Companion.getInstance().getAdErrorCodes().getNoCacheErrorCode()) {

                        Runnable runnable = showCallbackMap.get(adKey);
                        if (runnable != null) { // 设置了播放监听器就立即执行
                            runnable.run();
                            showCallbackMap.remove(adKey);
                        }

                    } else {
                        try {
                            ret.put(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), 5);
                            ret.put(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), scmAdError.getMessage());
                            retCallback.call(ret.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // A failed load disarms recording, so a later close does not update
                        // lastShowTime.
                        shouldRecordShowTime = false;
                    }
                }

                @Override
                public void onAdShowFailed(String errorMsg) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String failInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg;
                    try {
                        // Reports status 2 without the error text.
                        ret.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), 2);
                        retCallback.call(ret.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdClosed() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    try {
                        ret.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), 6);
                        retCallback.call(ret.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Example: show then close sets lastShowTime to now and clears the flag; a
                    // second close with no new show in between leaves lastShowTime unchanged.
                    if (shouldRecordShowTime) {
                        shouldRecordShowTime = false;
                        lastShowTime = System.currentTimeMillis();
                    }
                }
            };
            // Mode 1 with both ratios present builds a sized container and a loader from the
            // provider; any other mode, or a missing ratio, falls through to a controller built
            // from SyhParams.
            int adShowMode = adSettingJSONObject.optInt(StringDecoder.decode(new byte[]{},
                    new byte[]{}), -1);
            if (adShowMode == 1) {
                double adX = adSettingJSONObject.optDouble(StringDecoder.decode(new byte[]{},
                        new byte[]{}), -1);
                double adY = adSettingJSONObject.optDouble(StringDecoder.decode(new byte[]{},
                        new byte[]{}), -1);
                // A ratio equal to -1, whether absent or given explicitly, skips this path; e.g.
                // adX 0.5 and adY 0.25 on a 1080x1920 screen give a 540x480 container at the
                // origin.
                if (adX != -1 && adY != -1) {// 按屏幕比例设置广告容器大小
                    FrameLayout adContainer = new FrameLayout(hostActivity);
                    adContainer.setLeft(0);
                    adContainer.setRight((int) (adX * ScreenUtils.getScreenWidth()));
                    adContainer.setTop(0);
                    adContainer.setBottom((int) (adY * ScreenUtils.getScreenHeight()));
                    adParams.setContainer(adContainer);
                    AdLoader adLoader = ComponentManager.Companion.getInstance().getAdProvider()
                            .createAdLoader(hostActivity, adSettingJSONObject, adListener);
                    AdController adHolder2 = new AdController(adLoader, adListener);
                    String selfKeyAd2 = StringDecoder.decode(new byte[]{},
                            new byte[]{}) + adKey;
                    adHolderMap.put(adKey, adHolder2);
                    // This path returns without calling show, unlike the SyhParams path below.
                    return adHolder2;
                }
            }
            AdController adHolder3 = new AdController(adParams, adListener);
            String selfKeyAd3 = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + adKey;
            adHolderMap.put(adKey, adHolder3);
            adHolder = adHolder3;
        }
        // Runs both for a freshly built SyhParams controller and for an existing controller found
        // in the map.
        adHolder.show();
        return adHolder;
    }
}
