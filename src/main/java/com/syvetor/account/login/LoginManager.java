/*
 * Keeps one process-wide login session. login queues callers and starts at most one fetch at a
 * time through LoginRequester. The response or error is reposted to the main thread, where queued
 * callbacks are answered and the parsed UserInfo is kept in memory and written to MMKV under a
 * host-derived key. getUserInfo and getUserBindInfo fall back to that MMKV cache when memory is
 * empty. bindUser fetches bind info without queuing, and the Alipay and Weixin methods forward to
 * the api package's LoginManager.
 */
package com.syvetor.account.login;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.BindUserCallback;
import com.syvetor.basis.componentprovider.account.LoginCallback;
import com.syvetor.basis.componentprovider.account.UserBindInfo;
import com.syvetor.basis.componentprovider.account.UserInfo;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.syvetor.basis.componentprovider.account.alipay.AlipayLoginCallback;
import com.syvetor.basis.componentprovider.account.weixin.WeixinLoginBean;
import com.syvetor.basis.componentprovider.account.weixin.WeixinLoginCallback;
import com.syvetor.basis.componentprovider.push.IPushService;
import com.syvetor.basis.net.NetHelper;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.basis.utils.KeyHasher;
import com.syvetor.basis.utils.MmkvCacheManager;
import com.syvetor.basis.utils.PrefsEditor;
import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.vipgift.StringDecoder;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class LoginManager {
    /**
     * Callers waiting for the current fetch. Every result handler answers each non-null entry and
     * then clears the list, so a queued callback is answered once.
     */
    private List<LoginCallback> pendingCallbacks = new ArrayList<>();
    /**
     * True while a fetch is running. Every result path sets it back to false: success, unparseable
     * user, network error and a thrown submit exception.
     */
    private AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * In-memory user, set by saveUserInfo or lazily by getUserInfo. Once it is non-null, doLogin
     * answers from it without sending a request.
     */
    private UserInfo userInfo;
    private UserBindInfo userBindInfo;
    /**
     * volatile so that double-checked locking in getInstance sees a fully constructed object.
     */
    private static volatile LoginManager instance;

    /**
     * Request callbacks are reposted with postMainForced so parsing, the loading flag and the
     * callback list are handled in a main-thread task.
     */
    private void postLoginResponse(JSONObject jsonObject) {
        ThreadUtils2.postMainForced(() -> handleLoginResponse(jsonObject));
    }

    /**
     * A null parse result for the user field turns the whole login into a failure. Otherwise a
     * second field supplies the cache host, defaulting to an empty string, and all queued
     * callbacks receive the same UserInfo instance.
     */
    private void handleLoginResponse(JSONObject jsonObject) {
        UserInfo data = JSON.parseObject(jsonObject.optString(StringDecoder.decode(new byte[]{},
                new byte[]{})), UserInfo.class);
        if (null == data) {
            notifyLoginFailure();
            return;
        }
        saveUserInfo(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""), data);

        loading.set(false);
        for (LoginCallback loginCallBack : pendingCallbacks) {
            if (null != loginCallBack) {
                ThreadUtils2.postMainForced(() -> loginCallBack.onSuccess(data));
            }
        }
        pendingCallbacks.clear();
    }

    private void postLoginError(VolleyError error) {
        ThreadUtils2.postMainForced(() -> handleLoginFailure(error));
    }

    /**
     * A network error still reports success when getUserInfo finds a user in memory or MMKV. Only
     * when no cached user exists do queued callbacks receive the error's message.
     */
    private void handleLoginFailure(VolleyError error) {
        loading.set(false);
        // 这里，为了保证账号体在离线状态下可用，所以，只要是用户数据存在，登录永远成功
        UserInfo localUserInfo = getUserInfo();
        if (localUserInfo == null) {
            for (LoginCallback loginCallBack : pendingCallbacks) {
                if (null != loginCallBack) {
                    ThreadUtils2.postMainForced(() -> loginCallBack.onError(error.getMessage()));
                }
            }
        } else {
            // 登录成功但是，某些数据取不到，或者直接走的本地缓存
            for (LoginCallback loginCallBack : pendingCallbacks) {
                if (null != loginCallBack) {
                    ThreadUtils2.postMainForced(() -> loginCallBack.onSuccess(localUserInfo));
                }
            }
        }
        pendingCallbacks.clear();
    }

    /**
     * Reached when the response has no parseable user or the request throws on submit; every
     * queued callback gets the same decoded error text.
     */
    private void notifyLoginFailure() {
        loading.set(false);
        for (LoginCallback loginCallBack : pendingCallbacks) {
            if (null != loginCallBack) {
                ThreadUtils2.postMainForced(() -> loginCallBack.onError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }
        pendingCallbacks.clear();
    }

    private final IPushService pushService;

    /**
     * Construction goes only through getInstance, and the push service from ComponentManager is
     * resolved once here.
     */
    private LoginManager() {
        pushService = ComponentManager.Companion.getInstance().getPushService();
    }

    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    public void setClientId(String clientId) {

    }

    /**
     * Runs on the task service after doLogin wins the loading flag. An exception thrown while
     * submitting fails the queue the same way an empty response does.
     */
    private void fetchLoginInfo() {
        try {
            LoginRequester.getInstance().submitWithExtras(response -> postLoginResponse(response), error -> postLoginError(error));
        } catch (Exception e) {
            ThreadUtils2.postMainForced(() -> notifyLoginFailure());
        }
    }

    /**
     * The cache key is a fixed prefix plus KeyHasher.hash of the host: the response's host, or the
     * base URL when that is empty. A response without a host is therefore stored under the key
     * getUserInfo reads first. Also sets the tracker's user id.
     */
    private void saveUserInfo(String host, UserInfo userInfo) {
        this.userInfo = userInfo;
        EventTracker.setUserId(userInfo.userId);
        MMKV mmkvManager = MmkvCacheManager.getInstance().getMmkv(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        String resultCache = JSON.toJSON(userInfo).toString();
        String loginHost = TextUtils.isEmpty(host) ? NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled()) : host;
        mmkvManager.putString(StringDecoder.decode(new byte[]{},
                new byte[]{}) + KeyHasher.hash(loginHost), resultCache);
    }

    /**
     * Bind info is keyed with String.hashCode of the base URL rather than KeyHasher.hash, and
     * getUserBindInfo reads it back with that same form.
     */
    private void saveBindInfo(UserBindInfo userBindInfo) {
        this.userBindInfo = userBindInfo; //缓存一份到内存里方便使用
        MMKV mmkvManager = MmkvCacheManager.getInstance().getMmkv(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        String resultCache = JSON.toJSON(userBindInfo).toString();
        String loginHost = NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled());
        mmkvManager.putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + loginHost.hashCode(), resultCache);
    }

    /**
     * If the stored client id is empty, one retry is scheduled on a background thread after 2000
     * ms. That retry passes whatever it reads, possibly null, to setClientId.
     */
    public void loadUserInfo() {
        try {
            String clientId = PrefsEditor.getInstance(AppContextHolder.getContext())
                    .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            if (TextUtils.isEmpty(clientId)) {
                // 取不到时延迟后再读一次
                ThreadUtils2.postBackgroundDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String clientId = PrefsEditor.getInstance(AppContextHolder.getContext())
                                .getString(StringDecoder.decode(new byte[]{},
                                new byte[]{}), null);
                        setClientId(clientId);
                    }
                }, 2000L);
            } else {
                setClientId(clientId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 渠道号与上次不同时才上报，同时存一份到 SharedPreferences
     */
    public void reportActivityChannel(String channel) {
        // A null channel returns before anything is stored. An empty channel skips tracking but is
        // still written to preferences below.
        if (null == channel) return;
        String lastChannel = ComponentManager.Companion.getInstance().getAppService().getChannelId();
        // Tracks only when the channel differs from the app service's channel id. For example,
        // last "a" and new "b" sends one event, while new "a" sends none.
        if (!TextUtils.isEmpty(channel) && !channel.equals(lastChannel)) {
            try {
                JSONObject channelObject = new JSONObject();
                channelObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), channel);
                EventTracker.track(StringDecoder.decode(new byte[]{},
                        new byte[]{}), channelObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //存一份到sharedPrefers中
        PrefsEditor prefsEditor = PrefsEditor.edit(AppContextHolder.getContext());
        prefsEditor.putString(StringDecoder.decode(new byte[]{},
                new byte[]{}), channel);
        prefsEditor.commit();
    }

    //支付宝授权
    public void loginWithAlipay(Context context, AlipayLoginCallback alipayCallback) {
        // Forwards success, cancel and error one-to-one. alipayCallback is invoked without a null
        // check, so it must be non-null.
        com.syvetor.account.login.api.LoginManager.getInstance().loginAlipay(context, new AlipayLoginCallback() {
            @Override
            public void onSuccess(AlipayAuthBean data) {
                alipayCallback.onSuccess(data);
            }

            @Override
            public void onCancel() {
                alipayCallback.onCancel();
            }

            @Override
            public void onError(String errorMessage) {
                alipayCallback.onError(errorMessage);
            }
        });
    }

    /**
     * Same forwarding as the Alipay path; weixinCallback must be non-null.
     */
    public void loginWithWeixin(Context context, WeixinLoginCallback weixinCallback) {
        com.syvetor.account.login.api.LoginManager.getInstance().loginWeixin(context, new WeixinLoginCallback() {
            @Override
            public void onSuccess(WeixinLoginBean data) {
                weixinCallback.onSuccess(data);
            }

            @Override
            public void onCancel() {
                weixinCallback.onCancel();
            }

            @Override
            public void onError(String errorMessage) {
                weixinCallback.onError(errorMessage);
            }
        });
    }

    /**
     * The public entry point; doLogin is scheduled through ThreadUtils2.runOnMain instead of
     * running on the caller's thread.
     */
    public void login(LoginCallback loginCallBack) {
        ThreadUtils2.runOnMain(() -> {
            doLogin(loginCallBack);
        }, false);
    }

    /**
     * Only the in-memory field is checked here; MMKV is consulted only later, after a network
     * failure. The callback is queued, and only the caller that flips loading from false to true
     * starts a fetch. For example, three calls during one fetch give one request and three
     * answers. A null callback can still start a fetch.
     */
    private void doLogin(LoginCallback loginCallBack) {
        if (null != userInfo) {
            if (null != loginCallBack) {
                ThreadUtils2.postMainForced(() -> notifyLoginCallback(loginCallBack));
            }
            return;
        }
        if (null != loginCallBack) {
            pendingCallbacks.add(loginCallBack);
        }
        // 同一时间只发起一次登录请求，其余回调排队等待结果
        if (loading.compareAndSet(false, true)) {
            ComponentManager.Companion.getInstance().getTaskService().execute(() -> {
                fetchLoginInfo();
            });
        }
    }

    /**
     * 获取用户绑定信息
     * @param iBindUserCallBack 结果回调
     */
    public void bindUser(BindUserCallback iBindUserCallBack) {
        // Unlike login, each call sends its own request with no queue. Network errors and empty
        // data post onError to the main thread, but a submit exception calls onError directly on
        // the calling thread.
        try {
            LoginRequester.getInstance().fetchBasicInfo(jsonObject -> handleBindResponse(iBindUserCallBack, jsonObject), volleyError -> {
                if (null != iBindUserCallBack) {
                    ThreadUtils2.postMainForced(() -> iBindUserCallBack.onError(volleyError.getMessage()));
                }
            });
        } catch (Exception e) {
            if (null != iBindUserCallBack) {
                iBindUserCallBack.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Only a non-null parsed UserBindInfo is cached and reported as success.
     */
    private void handleBindResponse(BindUserCallback iBindUserCallBack, JSONObject jsonObject) {
        //将获取到的绑定信息缓存一份
        UserBindInfo data = JSON.parseObject(jsonObject.optString(StringDecoder.decode(new byte[]{},
                new byte[]{})), UserBindInfo.class);
        if (null == data) {
            if (null != iBindUserCallBack) {
                //接口返回数据为空
                ThreadUtils2.postMainForced(() -> iBindUserCallBack.onError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        } else {
            saveBindInfo(data);
            if (null != iBindUserCallBack) {
                ThreadUtils2.postMainForced(() -> iBindUserCallBack.onSuccess(data));
            }
        }
    }

    /**
     * Reads MMKV only while memory is empty. A missing entry leaves the field null, so later calls
     * read again.
     */
    public UserBindInfo getUserBindInfo() {

        if (null == userBindInfo) {
            String host = NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled());
            userBindInfo = JSON.parseObject(
                    MmkvCacheManager.getInstance()
                            .getMmkv(StringDecoder.decode(new byte[]{},
                            new byte[]{}))
                            .getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + host.hashCode(), null), UserBindInfo.class);
        }
        return userBindInfo;
    }

    /**
     * Any exception during the read or parse is swallowed, and the field is returned, possibly
     * null. A successful read is kept, so later calls skip MMKV.
     */
    public UserInfo getUserInfo() {
        try {
            if (null == userInfo) {
                String host = NetHelper.getBaseUrl(FeatureFlags.isTrackingEnabled());
                MMKV mmkvManager = MmkvCacheManager.getInstance()
                        .getMmkv(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // 先按哈希后的 host 读取，取不到再按 hashCode 读取
                userInfo = JSON.parseObject(mmkvManager.getString(StringDecoder.decode(new byte[]{}, new byte[]{})
                        + KeyHasher.hash(host), null), UserInfo.class);
                if (userInfo == null) {
                    userInfo = JSON.parseObject(mmkvManager.getString(StringDecoder.decode(new byte[]{}, new byte[]{})
                            + host.hashCode(), null), UserInfo.class);
                }
            }
        } catch (Exception e) {
        }
        return userInfo;
    }

    /**
     * The next getInstance builds a fresh object with an empty queue and no in-memory user.
     * Callers still holding the old reference keep using it.
     */
    public static synchronized void resetInstance() {
        if (null != instance) {
            instance = null;
        }
    }

    /**
     * Used by doLogin's fast path. It reads the field when the posted task runs, not when it was
     * posted.
     */
    private void notifyLoginCallback(LoginCallback loginCallBack) {
        loginCallBack.onSuccess(userInfo);
    }

    private void clearLoginState() {
        EventTracker.clearUserId();
        ComponentManager.Companion.getInstance().getUserService().clear();
    }
}
