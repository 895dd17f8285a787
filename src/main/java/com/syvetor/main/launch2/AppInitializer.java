/*
 * Runs the app's startup in stages on one shared singleton. onAppCreate sets up storage, the Umeng
 * pre-init and logging. setSceneAdParamsConfig stores the ad parameters, pre-initialises the ad
 * and launch services in limited or full mode by privacy consent, and runs full initialisation
 * only if consent already exists. Otherwise ensureInitialized runs it later, after consent is
 * recorded. The static initialized flag keeps initApp from running twice across these two entry
 * points.
 */
package com.syvetor.main.launch2;

import logging.core.format.LogFormatStrategy;
import logging.core.format.LogPrinter;
import logging.core.format.LogcatAdapter;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.widget.OverScroller;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.alarm.UsageReporter;
import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.settings.bean.SceneAdParams;
import com.syvetor.basis.constants.StorageConfig;
import com.syvetor.basis.net.NetHelper;
import com.syvetor.basis.phoneid.PhoneIdCodec;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.basis.utils.DensityUtils;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.basis.utils.MmkvCacheManager;
import com.syvetor.basis.utils.PrefsEditor;
import com.syvetor.basis.utils.WxPayReporter;
import com.syvetor.basis.utils.channel.ChannelHelper;
import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.main.MainActivity;
import com.syvetor.vipgift.StringDecoder;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用初始化器
 */
public class AppInitializer {
    /**
     * Reading SingletonHolder.INSTANCE here builds the instance as soon as this class is
     * initialised, so AppContextHolder must already hold the Application by then.
     */
    private static final AppInitializer INSTANCE = SingletonHolder.INSTANCE;
    private final Application application;
    /**
     * Stays null until setSceneAdParamsConfig runs; initSdkServices and setupNavigation
     * dereference it, so that setter must come before either initialisation path.
     */
    private SceneAdParams sceneAdParamsConfig;
    /**
     * Static and shared by ensureInitialized and setSceneAdParamsConfig; it is set before initApp
     * starts, so a repeated call returns early instead of registering SDKs twice.
     */
    private static boolean initialized = false;

    private AppInitializer() {
        application = AppContextHolder.getApplication();
    }

    public static AppInitializer getInstance() {
        return INSTANCE;
    }

    /**
     * 确保应用已初始化
     */
    public void ensureInitialized() {
        if (initialized) {
            return;
        }
        initialized = true;

        // Consent is recorded before initApp so that later isPrivacyAgreed checks, and the next
        // setSceneAdParamsConfig call, see the agreed state.
        ConfigManager.getInstance().markPrivacyAgreed();
        initApp();
    }

    public void startLaunchService() {
        ComponentManager.Companion.getInstance().getLaunchService().start();
    }

    public void onAppCreate() {
        // MMKV is initialised first because later startup steps may read cached values from it.
        MmkvCacheManager.getInstance().init();
        initUmeng();
        initLogger();
        AppLifecycleManager.getInstance().registerActivityCallbacks(application);
    }

    /**
     * 设置广告配置
     */
    public void setSceneAdParamsConfig(SceneAdParams config) {
        this.sceneAdParamsConfig = config;
        // An open-app report is sent even before consent; when consent already exists, initApp
        // sends openApp again further down this method.
        ComponentManager.Companion.getInstance().getReportService().openApp();
        DensityUtils.init(application);
        // Config fetching and the prefs commit run on an IO thread, so they may finish before or
        // after the synchronous steps below.
        ThreadUtils2.executeIo(this::initDeferredTasks);
        setupNavigation();
        try {
            ComponentManager.Companion manager = ComponentManager.Companion;
            int sdkVersion = manager.getInstance().getAdService().getSDKVersionCode();
            String sdkName = manager.getInstance().getAdService().getSDKVersionName();
            // The SDK version super properties are registered only when the ad SDK reports a
            // non-empty version name; a JSON failure silently skips them.
            if (!TextUtils.isEmpty(sdkName)) {
                JSONObject json = new JSONObject();
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkVersion);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkName);
                EventTracker.registerSuperProperties(json);
            }
        } catch (JSONException ignored) {
        }
        // Consent given in an earlier session takes the full path here; otherwise
        // ensureInitialized must trigger it later.
        if (ConfigManager.getInstance().isPrivacyAgreed()) {
            initialized = true;
            initApp();
        }
        startBackgroundTask();
    }

    /**
     * 初始化应用
     */
    private void initApp() {
        // EventTracker must be ready before initSdkServices and the user-property block below send
        // events through it.
        EventTracker.init(AppContextHolder.getApplication());
        UsageReporter.start();
        initSdkServices();
        initStatistics();

        WXAPIFactory.createWXAPI(AppContextHolder.getApplication(), StorageConfig.resolveSecondName())
                .registerApp(StorageConfig.resolveSecondName());

        ComponentManager.Companion manager = ComponentManager.Companion;
        // App info is reported only for a logged-in user with a non-empty token, and only until
        // ConfigManager marks it reported.
        if (!TextUtils.isEmpty(manager.getInstance().getUserService().getToken()) && !ConfigManager.getInstance().isAppInfoReported()) {
            manager.getInstance().getReportService().appInfo();
        }
        manager.getInstance().getReportService().openApp();
        manager.getInstance().getSyncService().start();
        String phoneIndex = NetHelper.getDeviceId(AppContextHolder.getApplication());
        try {
            JSONObject jSONObject = new JSONObject();
            // The three derived device-id properties are added only for a non-empty id, so
            // charAt(length - 1) never sees an empty string. The manufacturer property is added
            // either way.
            if (!TextUtils.isEmpty(phoneIndex)) {
                char lowerLastChar = Character.toLowerCase(phoneIndex.charAt(phoneIndex.length() - 1));
                int value = PhoneIdCodec.mod8Value(lowerLastChar);
                int groupIndex = PhoneIdCodec.groupIndex(phoneIndex);
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), lowerLastChar);
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), groupIndex);
            }
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            EventTracker.setUserProperties(jSONObject, true);
        } catch (Exception ignored) {
        }
        ComponentManager.Companion.getInstance().getWidgetService().init(application);
        new OverScroller(AppContextHolder.getApplication());
    }

    /**
     * 初始化SDK服务
     */
    private void initSdkServices() {
        String channel = ComponentManager.Companion.getInstance().getUserService().getChannel();
        if (TextUtils.isEmpty(channel)) {
            // Falls back to the packaged channel when the user service has none stored.
            channel = ChannelHelper.getChannel(AppContextHolder.getApplication());
        }
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
            EventTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ComponentManager.Companion manager = ComponentManager.Companion;
        // Full mode (limit off) is used here because this method is reached only through initApp,
        // after consent.
        manager.getInstance().getAdService().setLimitMode(application, false);
        // Sets the same activity class as setupNavigation, so initSdk receives the same
        // configuration that preInit used.
        sceneAdParamsConfig.mainActivityClass = MainActivity.class;
        manager.getInstance().getAdService().initSdk(application, sceneAdParamsConfig);
        manager.getInstance().getPushService().init(AppContextHolder.getApplication());
        startLaunchService();
    }

    /**
     * 初始化统计服务
     */
    private void initStatistics() {
        String channel = String.valueOf(ChannelHelper.getChannel(AppContextHolder.getApplication()));
        String wxAppId = WxPayReporter.getValue(AppContextHolder.getApplication(), AppContextHolder.getApplication().getPackageName());
        // The value reported as apiLevel is the debug version code when tracking is enabled,
        // otherwise StorageConfig.maxCacheSize.
        String apiLevel = Integer.toString(FeatureFlags.isTrackingEnabled() ? ConfigManager.getInstance().getDebugVersionCode() : StorageConfig.maxCacheSize);
        String umengKey = MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This completes the Umeng setup that initUmeng began with preInit during onAppCreate,
        // using the same metadata key lookup.
        UMConfigure.init(AppContextHolder.getApplication(), umengKey, channel, UMConfigure.DEVICE_TYPE_PHONE, StorageConfig.internalPath);
        CrashReporter.getInstance().init(channel, wxAppId, apiLevel);
    }

    /**
     * 预初始化SDK组件
     */
    private void setupNavigation() {
        if (FeatureFlags.isTrackingEnabled()) {
            String apiResponse = NetHelper.getBaseUrl(true);
            if (!TextUtils.isEmpty(apiResponse)) {
                ComponentManager.Companion.getInstance().getAdService().setDebugHost(apiResponse);
            }
        }
        // Without consent the ad SDK is pre-initialised in limit mode; initSdkServices later turns
        // limit mode off once consent exists.
        if (ConfigManager.getInstance().isPrivacyAgreed()) {
            ComponentManager.Companion.getInstance().getAdService().setLimitMode(application, false);
        } else {
            ComponentManager.Companion.getInstance().getAdService().setLimitMode(application, true);
        }
        sceneAdParamsConfig.mainActivityClass = MainActivity.class;
        ComponentManager.Companion manager = ComponentManager.Companion;
        manager.getInstance().getAdService().preInit(application, sceneAdParamsConfig);
        manager.getInstance().getLaunchService().init(application);
    }

    /**
     * 初始化Umeng
     */
    private void initUmeng() {
        // Umeng only pre-initialises here, which does not need consent; full UMConfigure.init
        // waits for initStatistics.
        UMConfigure.setLogEnabled(FeatureFlags.isTrackingEnabled());
        String umId = MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String channel = String.valueOf(ChannelHelper.getChannel(application));
        UMConfigure.preInit(application, umId, channel);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * 初始化日志
     */
    private void initLogger() {
        // Each log shows a stack trace of up to seven frames, starting at offset zero, with no
        // thread header.
        LogFormatStrategy config = LogFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodOffset(0)
                .methodCount(7)
                .tag(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .build();
        LogPrinter.addLogAdapter(new LogcatAdapter(config) {
            @Override
            public boolean isLoggable(int priority, @Nullable String tag) {
                // Whether a line is printed depends only on the tracking flag, so every priority
                // and tag is either logged or dropped together.
                return FeatureFlags.isTrackingEnabled();
            }
        });
    }

    /**
     * 初始化延迟任务
     */
    private void initDeferredTasks() {
        ComponentManager.Companion.getInstance().getReportService().requestConfig(new UnaryCallback<Boolean>() {
            @Override
            public void invoke(Boolean success) {
                // User info is refreshed after every config response, whatever value success has.
                ComponentManager.Companion.getInstance().getUserService().refreshUserInfo();
            }
        });
        // Committing the prefs editor runs on the same IO thread, after requestConfig has been
        // issued.
        PrefsEditor.getInstance(AppContextHolder.getContext()).commit();
    }

    /**
     * 启动后台任务
     */
    private void startBackgroundTask() {
        ComponentManager.Companion.getInstance().getBackgroundService().start();
    }

    /**
     * The nested holder keeps construction inside class initialisation, which the JVM runs only
     * once.
     */
    private static class SingletonHolder {
        private static final AppInitializer INSTANCE = new AppInitializer();
    }
}
