/*
 * Keeps one process-wide record of this device's activation result and channel attribution,
 * restores it from an MMKV store, and runs the request that refreshes it. Result codes from the
 * two device-identifier groups arrive through requestDeviceId and onDeviceIdResult, and both
 * groups must have been seen before tryActivateRequest sends an ActivateRequest. A successful
 * response is enriched with app info and optionally passed through the configured natureJudge.
 * handleActivateResult then records the day, updates channel state, answers the chained pending
 * callback and persists the bean. Failures retry on a main-looper Handler with growing delays,
 * while a separate prejudge path queues JudgeCallbacks and answers them together.
 */
package com.syvetor.gzsyhsdk.activate;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.callback.MainResultCallback;
import com.syvetor.basis.componentprovider.main.bean.MainConfig;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.basis.utils.MmkvCacheManager;
import com.syvetor.gzsyhsdk.device.control.ObserverRegistry;
import com.syvetor.gzsyhsdk.core.GZSyhManager;
import com.syvetor.gzsyhsdk.core.SdkApi;
import com.syvetor.gzsyhsdk.account.logout.LogoutChecker;
import com.syvetor.gzsyhsdk.event.EventReporter;
import com.syvetor.gzsyhsdk.util.DeviceInfo;
import com.syvetor.vipgift.StringDecoder;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 激活信息管理器，负责设备激活状态的获取、缓存、预判断以及每日激活校验的调度。
 * <p>
 * 通过单例模式对全局激活状态进行统一管理，并协调设备标识回调后的激活请求流程。
 * </p>
 */
public class ActivateManager {

    /** 激活信息请求失败时的最大重试次数. */
    private static final int MAX_RETRY_COUNT = 10;

    /** ActivateManager 的单例实例. */
    private static volatile ActivateManager instance;

    /** 激活渠道. */
    private String activityChannel;

    /** 最近一次激活接口返回的激活信息. */
    private PrivacyAuthBean activateBean;

    /** 当前是否正在执行激活接口请求. */
    private boolean requesting;

    /** 当前是否正在执行激活逻辑. */
    private boolean activating;

    /** 等待激活结果的回调. */
    private PrivacyResultCallback pendingCallback;

    /** 是否已记录激活时间，当天内不再重复请求. */
    private boolean recordedToday;

    /** 当前是否正在执行预判断，防止重复触发. */
    private boolean prejudging;

    /** 外部逻辑判定的自然用户标记，非空时优先于 isNatureChannel. */
    public Boolean isLogicNature;

    /** 零点附近的延迟分钟数（0-9），由 androidId 计算，用于错开请求时间. */
    private int delayBucket;

    /** 是否已安排零点附近的延迟请求. */
    private boolean delayScheduled;

    /** 当前渠道是否属于自然用户渠道. */
    private boolean isNatureChannel;

    /** 归因是否成功. */
    public boolean isAttributionSuccess;

    /** 记录激活时间的时间戳，用于跨天判断. */
    private long lastRecordTime;

    /** 本地缓存是否已加载，为 true 时避免重复读取. */
    private boolean storeLoaded = false;

    /** 归因成功时记录的 PrivacyManager 状态. */
    private boolean natureChecked = false;

    /** 当前重试计数，用于控制激活接口错误的重试次数. */
    private int retryCount = 0;

    /** 主线程 Handler，用于激活请求的延迟重试. */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** 零点附近延迟调度的主线程 Handler. */
    private final Handler delayHandler = new Handler(Looper.getMainLooper());

    /** 是否已收到结果码 3 或 4 的设备标识回调. */
    private boolean oaidDone = false;

    /** 是否已收到结果码 1 或 2 的设备标识回调. */
    private boolean deviceIdDone = false;

    /** 激活/预判断的缓存持久化对象. */
    private MMKV kvStore = MmkvCacheManager.getInstance()
            .getMmkv(StringDecoder.decode(new byte[]{},
            new byte[]{}));

    /** 预判断回调等待队列. */
    private List<JudgeCallback> pendingCallbacks = new CopyOnWriteArrayList<>();

    /**
     * 获取 ActivateManager 的单例实例，首次创建时从本地缓存中恢复已保存的渠道信息。
     * (采用双重检查锁)
     *
     * @return ActivateManager 单例实例
     */
    public static ActivateManager getInstance() {
        // Double-checked locking: the volatile field makes sure a second thread sees a fully
        // constructed instance, and the inner check stops two threads that both saw null from each
        // creating one.
        if (instance == null) {
            synchronized (ActivateManager.class) {
                if (instance == null) {
                    instance = new ActivateManager();
                }
            }
        }
        return instance;
    }

    /**
     * 私有构造函数，立即从本地存储中加载激活相关状态
     */
    private ActivateManager() {
        // Restoring here means channel and nature flags are available to callers before any
        // network request has finished.
        loadFromStore();
    }

    /**
     * 请求获取当前设备的激活信息，当天已记录过则直接返回缓存的数据。
     * <p>
     * 设备检查不通过时返回本地缓存的激活信息，无缓存时返回结果码为 -1 的对象。
     * </p>
     *
     * @param deviceIdResultCode 设备标识结果码
     * @param callback 回调接口
     */
    public void getActivateInfo(int deviceIdResultCode, PrivacyResultCallback callback) {
        // Unlike tryActivateRequest, this check does not compare dates, so the in-memory bean is
        // returned until tryActivateRequest sees a new day and clears the flag.
        if (recordedToday) {
            callback.onResult(activateBean);
        } else if (DeviceInfo.isVpnOrProxyEnabled(AppContextHolder.getContext())) {
            PrivacyResultCallback earlier = pendingCallback;
            // Callers that arrive while a request is outstanding are chained, not replaced. For
            // example, with A waiting and B arriving, the pending callback becomes a lambda that
            // calls A and then B with the same result.
            pendingCallback = earlier == null ? callback : result -> {
                earlier.onResult(result);
                callback.onResult(result);
            };
            // The code is handled on the main thread, and only the first code of its group
            // triggers a request check.
            requestDeviceId(deviceIdResultCode);
            //设备标识已收到过时，由此发起请求
            ThreadUtils2.postMainForced(this::tryActivateRequest);
        } else {
            // readCachedBean yields null when nothing is stored or the JSON fails to parse;
            // resultCode -1 tells the caller no data exists.
            PrivacyAuthBean bean = readCachedBean();
            if (bean == null) {
                bean = new PrivacyAuthBean();
                bean.resultCode = -1;
            }
            callback.onResult(bean);
        }
    }

    /**
     * 获取当前用户的激活渠道。
     *
     * @return 激活渠道
     */
    public String getActivityChannel() {
        return activityChannel;
    }

    /**
     * 获取最近一次激活接口返回的激活信息。
     *
     * @return 激活信息，尚未请求成功时为 {@code null}
     */
    public PrivacyAuthBean getActivateBean() {
        return activateBean;
    }

    /**
     * 预判断是否为自然用户。
     * <p>
     * 非强制请求且已有激活渠道时直接返回缓存的渠道状态；设备检查不通过时返回结果码 -1；
     * 否则加入等待队列并触发一次预判断流程。
     * </p>
     *
     * @param callback 结果回调
     * @param isForceRequest 是否忽略缓存的渠道状态
     */
    public void getPrejudgeNature(JudgeCallback callback, boolean isForceRequest) {
        // A non-empty channel comes from loadFromStore or an earlier updateChannelState, so it is
        // answered without running the judge again.
        if (!isForceRequest && !TextUtils.isEmpty(activityChannel)) {
            ConfigBean configBean = new ConfigBean();
            configBean.resultCode = 200;
            configBean.activityChannel = activityChannel;
            configBean.isNatureChannel = isNatureChannel;
            configBean.isAttributionSuccess = isAttributionSuccess;
            callback.onJudge(configBean);
        } else if (DeviceInfo.isVpnOrProxyEnabled(AppContextHolder.getContext())) {
            // Both branches enqueue the callback, so the caller that starts the prejudge is
            // answered through notifyPrejudgeCallbacks like every queued caller.
            if (!prejudging) {
                addPendingCallback(callback);
                startPrejudge();
            } else {
                addPendingCallback(callback);
            }
        } else {
            // Resultcode -1 marks that no judgement was made.
            ConfigBean configBean = new ConfigBean();
            configBean.resultCode = -1;
            callback.onJudge(configBean);
        }
    }

    /**
     * 判断当前用户是否为自然用户。
     *
     * @return 有逻辑判定结果时返回该结果，否则返回渠道是否为自然渠道
     */
    public boolean isNatureUser() {
        // A null isLogicNature means no external verdict. For example, isLogicNature false with
        // isNatureChannel true returns false.
        return isLogicNature != null ? isLogicNature : isNatureChannel;
    }

    /**
     * 在主线程处理设备标识结果码。
     *
     * @param deviceIdResultCode 设备标识结果码
     */
    public void requestDeviceId(int deviceIdResultCode) {
        // Posting to the main thread serialises the deviceIdDone and oaidDone changes with the
        // other main-thread work of this class.
        ThreadUtils2.postMainForced(() -> onDeviceIdResult(deviceIdResultCode));
    }

    /**
     * 从本地存储中恢复缓存的渠道信息，包括渠道名、是否为自然渠道、归因状态等。
     * 读取只会执行一次，避免重复加载。
     */
    public void loadFromStore() {
        // Defaults apply when keys are absent: an empty channel, nature channel true and
        // attribution false.
        if (!storeLoaded) {
            String channel = kvStore.getString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), "");
            boolean isNature = kvStore.getBoolean(StringDecoder.decode(new byte[]{},
                    new byte[]{}), true);
            activityChannel = channel;
            isNatureChannel = isNature;
            isAttributionSuccess = kvStore.getBoolean(StringDecoder.decode(new byte[]{},
                    new byte[]{}), false);
            // isLogicNature is assigned only when its key exists, so otherwise it stays null and
            // isNatureUser falls back to isNatureChannel.
            if (kvStore.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                isLogicNature = kvStore.getBoolean(StringDecoder.decode(new byte[]{},
                        new byte[]{}), false);
            }
            storeLoaded = true;
        }
        // This runs on every call, so calling again once SdkApi has a config pushes the restored
        // channel into it.
        if (!TextUtils.isEmpty(activityChannel) && SdkApi.getConfig() != null) {
            SdkApi.getConfig().activityChannel = activityChannel;
        }
    }

    /**
     * 处理设备标识回调的结果码，1、2 与 3、4 各自只在首次回调时触发一次激活请求检查。
     *
     * @param resultCode 结果码
     */
    private void onDeviceIdResult(int resultCode) {
        // Codes outside 1 to 4 are ignored. Each group latches once, so a repeated code of the
        // same group never triggers another request.
        switch (resultCode) {
            case 1 :
            case 2 : {
                if (!deviceIdDone) {
                    deviceIdDone = true;
                    tryActivateRequest();
                }
                break;
            }
            case 3 :
            case 4 : {
                if (!oaidDone) {
                    oaidDone = true;
                    tryActivateRequest();
                }
                break;
            }
        }
    }

    /**
     * 在本地存储中标记当前设备已激活过。
     */
    private void markActivatedInStore() {
        // isActivated reads this flag back. Both activation paths set it, and nothing in this
        // class clears it.
        kvStore.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}),
                true);
    }

    /**
     * 记录当前时间，标记当天已完成激活请求。
     */
    public void recordCheckTime() {
        // lastRecordTime lets scheduleDailyCheck and tryActivateRequest tell whether the flag
        // belongs to today.
        lastRecordTime = System.currentTimeMillis();
        recordedToday = true;
    }

    /**
     * 每日激活校验调度入口。
     * <p>当天已记录则跳过；零点 0-10 分之间按 delayBucket 延迟请求，其余时间直接检查请求条件。</p>
     */
    public void scheduleDailyCheck() {
        // Skips only when the flag is set and isSameDay confirms the record is from the current
        // calendar day.
        if (recordedToday && isSameDay(System.currentTimeMillis(), lastRecordTime)) {
            return;
        }
        // The staggered window covers 00:00 through 00:10, with minute 10 included.
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == 0) {
            int currentMinute = Calendar.getInstance().get(Calendar.MINUTE);
            if (currentMinute <= 10) {
                // While a delayed request is pending, further calls inside the window return
                // without scheduling again.
                if (delayScheduled) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    return;
                }
                // hashCode % 10 lies in -9..9, and abs maps it into 0..9; for example a hash of
                // -27 gives -7 and then bucket 7. A bucket of 0 is simply recomputed, giving the
                // same value for the same id.
                if (delayBucket == 0) {
                    String androidId = DeviceInfo.getAndroidId(AppContextHolder.getContext());
                    delayBucket = Math.abs(androidId.hashCode() % 10);
                }
                int currentSecond = Calendar.getInstance().get(Calendar.SECOND);
                // Delay is whole minutes from now, with seconds ignored. Bucket 7 at minute 3
                // gives 4 minutes, or 240000 ms, while bucket 7 at minute 8 gives 0 so it fires
                // immediately.
                long delayMs = (delayBucket >= currentMinute) ? (delayBucket - currentMinute) * 60L * 1000 : 0;
                if (delayMs < 0) {
                    delayMs = 0;
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String log1 = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + currentMinute + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + currentSecond;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String log2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + delayMs;
                // Clearing queued messages first ensures at most one resetDelayFlag is waiting on
                // this handler.
                delayHandler.removeCallbacksAndMessages(null);
                delayHandler.postDelayed(this::resetDelayFlag, delayMs);
                delayScheduled = true;
                return;
            }
        }
        // Outside the midnight window the request conditions are checked at once.
        tryActivateRequest();
    }

    /**
     * 延迟调度到期，恢复状态并检查是否发起激活请求。
     */
    private void resetDelayFlag() {
        // The flag is cleared before trying, so a later scheduleDailyCheck inside the window may
        // schedule again.
        delayScheduled = false;
        tryActivateRequest();
    }

    /**
     * 检查是否可以发起激活请求：
     * <ul>
     *   <li>正在请求时不重复发起；</li>
     *   <li>当天已记录激活时间时不再请求，跨天则清除记录；</li>
     *   <li>两类设备标识回调都已收到后才发起请求。</li>
     * </ul>
     */
    private void tryActivateRequest() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // requesting stays true from dispatch until success handling, the final failure or
        // retryActivate clears it, which blocks overlapping requests.
        if (requesting) {
            return;
        }
        // A record from an earlier day is dropped so today's request can proceed.
        if (recordedToday) {
            if (isSameDay(System.currentTimeMillis(), lastRecordTime)) {
                return;
            }
            recordedToday = false;
        }
        // Both identifier groups must have reported, because onDeviceIdResult is what calls back
        // here once each arrives.
        if (!deviceIdDone) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            return;
        }
        if (!oaidDone) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            return;
        }
        if (deviceIdDone && oaidDone) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            // The flag is set before the asynchronous call so that re-entry returns early, and
            // pending retries are removed so an older retry cannot fire alongside this request.
            requesting = true;
            ActivateRequest activateRequest = new ActivateRequest();
            mainHandler.removeCallbacksAndMessages(null);
            // Success goes to onActivateResponse, and a VolleyError goes to onActivateError and
            // its retry logic.
            activateRequest.checkStatus(
                json -> onActivateResponse(json),
                error -> onActivateError(error)
            );
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
    }

    /**
     * 当接收到激活接口的正常响应时触发。
     * <p>
     * 解析响应并上报事件，补充应用信息后交给外部判定逻辑，最后处理激活结果。
     * </p>
     *
     * @param object 后端返回的 JSON 对象
     */
    private void onActivateResponse(JSONObject object) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String msg = StringDecoder.decode(new byte[]{},
                new byte[]{}) + object;
        // resultCode is forced to 200 to mark the bean as a successful response, whatever the
        // parsed content holds.
        activateBean = PrivacyAuthBean.fromJson(object);
        activateBean.resultCode = 200;
        String userCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        reportActivateEvent(userCode, activateBean.marketAudit, activateBean.activityChannel, activateBean.isNatureChannel, activateBean.isAttributionSuccess);
        // loadAppInfo invokes the callback on both success and failure, so result handling always
        // continues.
        loadAppInfo(activateBean, new UnaryCallback<PrivacyAuthBean>() {
          @Override
          public void invoke(PrivacyAuthBean bean) {
            // With a judge set, its verdict is stored in overrideFlag and passed on, and handling
            // is posted back to the main thread. Without one, null is passed, which resets
            // isLogicNature in updateChannelState.
            if (SdkApi.getConfig().natureJudge != null) {
                SdkApi.getConfig().natureJudge.judge(activateBean, isLogicNature -> {
                    activateBean.overrideFlag = isLogicNature;
                    ThreadUtils2.postMainForced(() -> {
                        handleActivateResult(activateBean, isLogicNature);
                    });
                });
            } else {
                handleActivateResult(activateBean, null);
            }
          }
        });
    }

    /**
     * 激活结果回调，处理激活成功后的状态管理：
     * <ul>
     *   <li>记录激活时间并标记激活标志；</li>
     *   <li>更新渠道信息；</li>
     *   <li>回调等待激活结果的调用方；</li>
     *   <li>异步保存激活结果到存储中。</li>
     * </ul>
     *
     * @param deviceActivateBean 激活信息对象
     * @param isLogicNature 外部逻辑判定的自然用户标记
     */
    private void handleActivateResult(PrivacyAuthBean deviceActivateBean, Boolean isLogicNature) {
        // Marking today makes getActivateInfo and tryActivateRequest short-circuit until the date
        // changes.
        getInstance().recordCheckTime();
        ObserverRegistry.getInstance().handleActivateResult(deviceActivateBean);
        // Request results are always persisted, and the given isLogicNature, null included,
        // replaces the field.
        updateChannelState(deviceActivateBean.activityChannel, deviceActivateBean.isNatureChannel, deviceActivateBean.isAttributionSuccess, true, isLogicNature);
        markActivatedInStore();
        // state may be absent, and cancelTime is forwarded only when it is present.
        if (deviceActivateBean.state != null) {
            LogoutChecker.getInstance().setCancelTime(deviceActivateBean.state.cancelTime);
        }
        // Clearing after answering lets the next getActivateInfo start a fresh chain.
        if (pendingCallback != null) {
            pendingCallback.onResult(deviceActivateBean);
            pendingCallback = null;
        }
        requesting = false;
        checkNatureFlag();
        // Written on an IO thread, and readCachedBean later reads it back as the fallback answer.
        saveBeanAsync(deviceActivateBean);
    }

    private void checkNatureFlag() {
        if (isNatureUser()) {
        }
    }

    /**
     * 处理激活请求失败的情况
     * <p>未超过最大重试次数时按次数递增延迟重试，否则上报错误并以结果码 500 回调调用方。</p>
     *
     * @param e Volley 错误信息
     */
    private void onActivateError(VolleyError e) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String errLog = StringDecoder.decode(new byte[]{},
                new byte[]{}) + e.getMessage();
        // Retry delays grow linearly: 150, 300 and so on up to 1500 ms for the tenth retry, 8250
        // ms in total. The eleventh consecutive failure takes the give-up branch.
        if (retryCount < MAX_RETRY_COUNT) {
            retryCount++;
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            // Only the newest retry stays queued on mainHandler.
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler.postDelayed(this::retryActivate, 150L * retryCount);
        } else {
            reportError(StringDecoder.decode(new byte[]{},
                    new byte[]{}), e.getMessage());
            // Resetting the count gives a later request the full retry budget.
            retryCount = 0;
            requesting = false;
            mainHandler.removeCallbacksAndMessages(null);
            // Waiting callers receive resultCode 500 instead of being left unanswered.
            if (pendingCallback != null) {
                PrivacyAuthBean fallback = new PrivacyAuthBean();
                fallback.resultCode = 500;
                pendingCallback.onResult(fallback);
                pendingCallback = null;
            }
        }
    }

    /**
     * 延迟重试激活请求。
     */
    private void retryActivate() {
        // requesting must be cleared, or tryActivateRequest would return at once. The day and
        // identifier checks are still applied again.
        requesting = false;
        tryActivateRequest();
    }

    /**
     * 加载应用信息，将注销相关状态写入激活信息。
     * <p>加载失败时激活信息保持不变。</p>
     *
     * @param bean 激活信息对象
     * @param callback 加载完成回调
     */
    private void loadAppInfo(PrivacyAuthBean bean, UnaryCallback<PrivacyAuthBean> callback) {
        ComponentManager.Companion.getInstance().getMainProvider().requestAppInfo(new MainResultCallback() {
            @Override
            public void onResult(MainConfig appInfoBean) {
                // A logoffStatus of 2 gives needAgreement true and needReport false. Only a status
                // of exactly 1 sets both, and 0 sets neither.
                bean.needAgreement = appInfoBean.logoffStatus != 0;
                bean.needReport = appInfoBean.logoffStatus == 1;
                bean.durationMs = appInfoBean.logoffTime;
                callback.invoke(bean);
            }

            @Override
            public void onFailure(String msg) {
                // On failure the bean keeps its fields and processing continues.
                callback.invoke(bean);
            }
        });
    }

    /**
     * 将激活信息保存到本地存储（异步线程执行）。
     *
     * @param bean 要保存的激活信息对象
     */
    private void saveBeanAsync(PrivacyAuthBean bean) {
        ThreadUtils2.executeIo(() -> {
            saveBean(bean);
        });
    }

    /**
     * 将激活信息保存到本地存储（同步方法）。
     *
     * @param activateInfo 要保存的激活信息对象
     */
    private void saveBean(PrivacyAuthBean activateInfo) {
        // fastjson serialises the bean, and readCachedBean parses it back with the same class.
        String json = JSON.toJSONString(activateInfo);
        kvStore.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
    }

    /**
     * 上报激活错误事件。
     *
     * @param detail_type 错误类型
     * @param errormsg 错误信息
     */
    private void reportError(String detail_type, String errormsg) {
        // A JSONException is swallowed, so whatever fields were added are still reported. A null
        // message is replaced by a default string.
        JSONObject errJson = new JSONObject();
        try {
            errJson.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), detail_type);
            errJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errormsg != null ? errormsg : StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } catch (JSONException ignored) {}
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String errLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + errJson.toString();
        String errId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        EventReporter.reportEvent(errId, errJson);
    }

    /**
     * 将预判断结果交给外部判定逻辑，未设置时直接处理。
     *
     * @param deviceActivateBean 预判断结果
     */
    private void requestPrejudge(ConfigBean deviceActivateBean) {
        // With a judge, the verdict arrives via applyPrejudgeResult on the main thread; without
        // one, the result is handled synchronously with a null verdict.
        if (SdkApi.getConfig().natureJudge != null) {
            SdkApi.getConfig().natureJudge.judge(deviceActivateBean, isAllowJudge -> applyPrejudgeResult(deviceActivateBean, isAllowJudge));
        } else {
            handlePrejudgeResult(deviceActivateBean, null);
        }
    }

    /**
     * 处理预判断结果，更新渠道状态并分发给等待队列。
     * <p>自然渠道的结果不写入本地存储。</p>
     *
     * @param deviceActivateBean 预判断结果
     * @param isLogicNature 外部逻辑判定的自然用户标记
     */
    private void handlePrejudgeResult(ConfigBean deviceActivateBean, Boolean isLogicNature) {
        String channel = deviceActivateBean.activityChannel;
        boolean isAd = deviceActivateBean.isNatureChannel;
        boolean force = deviceActivateBean.isAttributionSuccess;
        // The fourth argument means only a non-nature result is written to the store. For example,
        // isNatureChannel true updates memory but saves nothing.
        updateChannelState(channel, isAd, force, !isAd, isLogicNature);
        notifyPrejudgeCallbacks(deviceActivateBean);
        prejudging = false;
    }

    /**
     * 将一条预判断回调加入等待队列，由后续结果统一分发。
     *
     * @param callback 待返回结果的回调
     */
    private void addPendingCallback(JudgeCallback callback) {
        // Null callbacks are dropped, so notifyPrejudgeCallbacks never meets one in the queue.
        if (callback == null) {
            return;
        }
        if (pendingCallbacks == null) {
            pendingCallbacks = new ArrayList<>();
        }
        pendingCallbacks.add(callback);
    }

    /**
     * 将预判断结果分发给队列中的所有回调。
     *
     * @param prejudgeNatureBean 预判断结果
     */
    private void notifyPrejudgeCallbacks(ConfigBean prejudgeNatureBean) {
        // When the privacy prompt applies, a successful result whose resolveEnabled is false calls
        // setAndroidIdDisabled(false, true) before callbacks run.
        if (PrivacyManager.getInstance().shouldShowPrivacy() && prejudgeNatureBean.resultCode == 200 && !prejudgeNatureBean.resolveEnabled()) {
            PrivacyManager.getInstance().setAndroidIdDisabled(false, true);
        }
        if (pendingCallbacks != null) {
            // Every queued callback receives the same bean, and the queue is emptied afterwards so
            // each is answered once.
            for (JudgeCallback callback : pendingCallbacks) {
                callback.onJudge(prejudgeNatureBean);
            }
            pendingCallbacks.clear();
        }
    }

    /**
     * 启动预判断：以结果码 200 的空结果交给判定流程。
     */
    private void startPrejudge() {
        // The flag stops a nested call from starting a second prejudge.
        if (prejudging) {
            return;
        }
        prejudging = true;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        ConfigBean testJson = new ConfigBean();
        testJson.resultCode = 200;
        requestPrejudge(testJson);
        // The flag is cleared as soon as requestPrejudge returns, whether or not a judge has
        // answered yet.
        prejudging = false;
    }

    /**
     * 更新渠道状态，包括渠道名称、是否为自然渠道、归因状态及逻辑判定标记，
     * 并按需持久化到本地存储。
     *
     * @param activityChannel 渠道名
     * @param isNatureChannel 是否为自然渠道
     * @param isAttributionSuccess 归因是否成功
     * @param isSaveSp 是否写入本地存储
     * @param isLogicNature 外部逻辑判定的自然用户标记
     */
    private void updateChannelState(String activityChannel, boolean isNatureChannel, boolean isAttributionSuccess, boolean isSaveSp, Boolean isLogicNature) {
        this.activityChannel = activityChannel;
        this.isNatureChannel = isNatureChannel;
        // natureChecked changes only when attribution is now true and it was false before or
        // natureChecked was already set. It then mirrors isAndroidIdDisabled; for example, false
        // to true with the id disabled sets it true.
        if (isAttributionSuccess && (!this.isAttributionSuccess || natureChecked)) {
            if (!PrivacyManager.getInstance().isAndroidIdDisabled()) {
                this.natureChecked = false;
            } else {
                this.natureChecked = true;
            }
        }
        this.isAttributionSuccess = isAttributionSuccess;
        this.isLogicNature = isLogicNature;
        // An empty channel leaves both the global config and the stored channel unchanged.
        if (!TextUtils.isEmpty(activityChannel)) {
            GZSyhManager.Companion companion = GZSyhManager.Companion;
            if (companion.getInstance().getConfig() != null) {
                companion.getInstance().getConfig().activityChannel = activityChannel;
            }
        }
        if (isSaveSp) {
            if (!TextUtils.isEmpty(activityChannel)) {
                kvStore.putString(StringDecoder.decode(new byte[]{},
                        new byte[]{}), activityChannel);
            }
            kvStore.putBoolean(StringDecoder.decode(new byte[]{},
                    new byte[]{}), isNatureChannel);
            kvStore.putBoolean(StringDecoder.decode(new byte[]{},
                    new byte[]{}), isAttributionSuccess);
            // A null verdict is not written, so loadFromStore later restores the last non-null
            // verdict.
            if (isLogicNature != null) {
                kvStore.putBoolean(StringDecoder.decode(new byte[]{},
                        new byte[]{}), isLogicNature);
            }
        }
    }

    /**
     * 以空激活信息交给判定流程，再直接处理激活结果。
     */
    private void activate() {
        // activating blocks re-entry until handleActivateDirect clears it. With a judge, the flow
        // continues through applyActivateResult on the main thread.
        if (activating) {
            return;
        }
        activating = true;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        PrivacyAuthBean authBean = new PrivacyAuthBean();
        if (SdkApi.getConfig().natureJudge != null) {
            SdkApi.getConfig().natureJudge.judge(authBean, isLogicNature -> applyActivateResult(authBean, isLogicNature));
        } else {
            handleActivateDirect(authBean, null);
        }
    }

    /**
     * 本地存储中是否已标记为激活过。
     *
     * @return true 表示已激活过
     */
    public boolean isActivated() {
        // Reads the flag written by markActivatedInStore, which is false when the key has never
        // been set.
        return kvStore.getBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), false);
    }

    /**
     * 读取本地缓存的激活信息，无缓存或解析失败时返回 null。
     */
    private PrivacyAuthBean readCachedBean() {
        // A missing key yields the empty default, and any parse exception is swallowed, so both
        // cases return null.
        try {
            String json = kvStore.getString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), "");
            if (!TextUtils.isEmpty(json)) {
                return JSON.parseObject(json, PrivacyAuthBean.class);
            }
        } catch (Exception ignored) {}
        return null;
    }

    /**
     * 直接处理激活信息：保存、标记激活、更新渠道状态并分发给预判断回调。
     */
    private void handleActivateDirect(PrivacyAuthBean deviceActivateBean, Boolean isLogicNature) {
        // The bean is handed to notifyPrejudgeCallbacks, which takes a ConfigBean, so this path
        // also answers queued prejudge callers. Only non-nature results are persisted.
        ObserverRegistry.getInstance().handleActivateResult(deviceActivateBean);
        markActivatedInStore();
        updateChannelState(deviceActivateBean.activityChannel, deviceActivateBean.isNatureChannel, deviceActivateBean.isAttributionSuccess, !deviceActivateBean.isNatureChannel, isLogicNature);
        notifyPrejudgeCallbacks(deviceActivateBean);
        activating = false;
    }

    /**
     * 判断两个时间戳是否处于同一天。
     */
    private boolean isSameDay(long date1, long date2) {
        // Same-day means identical formatted strings under the default time zone. Creating the
        // formatter per call means no SimpleDateFormat instance is shared between threads.
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return sdf.format(date1).equals(sdf.format(date2));
    }

    /**
     * The primitive verdict is autoboxed, so this path always passes a non-null isLogicNature and
     * then handles it on the main thread.
     */
    private void applyActivateResult(PrivacyAuthBean bean, boolean result) {
        bean.overrideFlag = result;
        ThreadUtils2.postMainForced(() -> handleActivateDirect(bean, result));
    }

    /**
     * Records the verdict on the bean and continues with handlePrejudgeResult on the main thread.
     */
    private void applyPrejudgeResult(ConfigBean temp, boolean result) {
        temp.overrideFlag = result;
        ThreadUtils2.postMainForced(() -> handlePrejudgeResult(temp, result));
    }

    /**
     * Builds an event JSON whose market-audit field holds one of two fixed values. A JSONException
     * is swallowed and the partial object is still reported.
     */
    private void reportActivateEvent(String detail_type, boolean isMarketAudit, String activityChannel, boolean isNatureChannel, boolean isAttributionSuccess) {
        JSONObject errJson = new JSONObject();
        try {
            errJson.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), detail_type);
            if (isMarketAudit) {
                errJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            } else {
                errJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            errJson.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), activityChannel);
            errJson.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), isNatureChannel);
            errJson.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), isAttributionSuccess);
        } catch (JSONException ignored) {}
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String entry = StringDecoder.decode(new byte[]{}, new byte[]{}) + errJson;
        String eventName = StringDecoder.decode(new byte[]{},
                new byte[]{});
        EventReporter.reportEvent(eventName, errJson);
    }
}
