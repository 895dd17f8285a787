package com.syvetor.main.service;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.gzsyh.IGZSyhService;
import com.syvetor.basis.componentprovider.main.IMainComponent;
import com.syvetor.basis.componentprovider.main.bean.MainConfig;
import com.syvetor.basis.componentprovider.main.callback.MainReadyListener;
import com.syvetor.basis.componentprovider.main.callback.MainResultCallback;
import com.syvetor.basis.componentprovider.main.callback.ReadyCallback;
import com.syvetor.basis.message.LaunchConfig;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.main.MainActivity;
import com.syvetor.main.launch.RunnableHolder;
import com.syvetor.main.listeners.ListenerRegistry;
import com.syvetor.main.tracking.UploadManager;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;

/**
 * The launch as the other modules reach it: the ad SDK's start, the launch messages to {@link MainActivity},
 * the listeners of the splash pages ({@link ListenerRegistry}) and the main page's config.
 */
@Route(path = ComponentManager.ROUTE_MAIN_COMPONENT)
public class MainComponentService implements IMainComponent {

    private static final String KEY_DATA = "data";

    @Override
    public void init(Context context) {
    }

    /** Started once the ad SDK is set up: its sources and its daily activation check. */
    @Override
    public void start() {
        IGZSyhService adService = ComponentManager.Companion.getInstance().getAdService();
        adService.prepare(AppContextHolder.getContext());
        adService.launch(AppContextHolder.getContext());
    }

    /** The main page opens the start-flow splash page as the config says. */
    @Override
    public void startLaunch(LaunchConfig config) {
        EventBus.getDefault().post(config);
    }

    /** Called when the start-flow splash page shows. */
    @Override
    public void addReadyCallback(ReadyCallback callback) {
        ListenerRegistry.INSTANCE.registerFourth(callback);
    }

    /** Called when the hot-start splash page closes. */
    @Override
    public void bindNavigator(MainReadyListener listener) {
        ListenerRegistry.INSTANCE.registerFirst(listener);
    }

    @Override
    public void bindCallback(MainReadyListener listener) {
        ListenerRegistry.INSTANCE.registerFirst(listener);
    }

    /** Runs the task once the ad SDK is ready. */
    @Override
    public void runWhenReady(Runnable task) {
        ComponentManager.Companion.getInstance().getAdService().runWhenReady(AppContextHolder.getContext(), () -> {
            task.run();
            return Unit.INSTANCE;
        });
    }

    /** Runs the task on the main page, at once or when it is created. */
    @Override
    public void runWhenLoaded(Runnable task) {
        EventBus.getDefault().postSticky(new RunnableHolder(task));
    }

    @Override
    public void showPage(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    @Override
    public void requestAppInfo(MainResultCallback callback) {
        UploadManager.getInstance().requestMainConfig(response -> {
            MainConfig config = JSON.parseObject(response.optString(KEY_DATA), MainConfig.class);
            if (config != null) {
                callback.onResult(config);
            } else {
                callback.onFailure(response.toString());
            }
        }, error -> callback.onFailure(String.valueOf(error.getMessage())));
    }

    @Override
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(ComponentManager.Companion.getInstance().getUserService().getToken());
    }

    @Override
    public boolean isAdEnabled() {
        return ConfigManager.getInstance().isAdEnabled();
    }

    @Override
    public boolean isAdReady() {
        return ComponentManager.Companion.getInstance().getAdService().isReady();
    }
}
