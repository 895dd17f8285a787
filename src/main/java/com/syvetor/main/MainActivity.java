/*
 * Builds the home screen around one main business service fetched in onCreate, and hands that
 * service every lifecycle step, the activity result and the back press. The home fragment comes
 * after an asynchronous app-info request and replaces the contents of a container with a generated
 * id, whether the request succeeds or fails. Between register in onCreate and unregister in
 * onDestroy, EventBus delivers launch configs, which may start the splash page for result, and
 * sticky task holders, which run once.
 */
package com.syvetor.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.syvetor.basis.base.activity.BaseActivity;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;
import com.syvetor.basis.componentprovider.main.bean.MainConfig;
import com.syvetor.basis.componentprovider.main.callback.MainResultCallback;
import com.syvetor.basis.message.LaunchConfig;
import com.syvetor.main.launch.RunnableHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The home screen: the main business service's home page in a container, its hooks along the lifecycle,
 * and the launch messages of {@link com.syvetor.main.service.MainComponentService}; at a cold start it
 * opens the start-flow splash page.
 */
public class MainActivity extends BaseActivity {

    /**
     * Request code of the splash page; onActivityResult forwards it, like any other code, to the
     * main service.
     */
    public static final int REQUEST_START_FLOW = 1;

    private IMainBusinessService mainService;
    private FrameLayout container;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched before anything else, because every lifecycle method here dereferences it.
        mainService = ComponentManager.Companion.getInstance().getMainService();
        mainService.onMainActivityCreate(this, savedInstanceState);

        container = new FrameLayout(this);
        // A generated id lets the fragment transaction in loadHome target this container, which is
        // built in code.
        container.setId(View.generateViewId());
        setContentView(container);
        mainService.onContentViewSet(this);
        mainService.setupStatusBar(this);
        mainService.handleLaunchIntent(this, getIntent());
        // A failed request still loads the home page, with a null config.
        ComponentManager.Companion.getInstance().getMainProvider().requestAppInfo(new MainResultCallback() {
            @Override
            public void onResult(MainConfig config) {
                loadHome(config);
            }

            @Override
            public void onFailure(String msg) {
                loadHome(null);
            }
        });

        EventBus.getDefault().register(this);
        // Runs only on a fresh start; a recreated activity (saved state present) does not pass
        // this launch config again.
        if (savedInstanceState == null) {
            onLaunchConfig(new LaunchConfig(false));
        }
        mainService.onMainPageReady(this);
    }

    private void loadHome(MainConfig config) {
        // The request can answer after the activity has started finishing; in that case no
        // fragment is added.
        if (isFinishing()) {
            return;
        }
        // Unlike commit, commitAllowingStateLoss does not throw when the callback arrives after
        // the state is saved.
        mainService.loadHomeFragment(this, config, fragment -> getSupportFragmentManager().beginTransaction()
                .replace(container.getId(), fragment)
                .commitAllowingStateLoss());
    }

    /** Opens the start-flow splash page (for result) when the launch wants the splash. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLaunchConfig(LaunchConfig config) {
        if (config.isNeedShowSplashScreen) {
            Intent intent = new Intent(this, StartFlowAdPageActivity.class);
            intent.putExtra("addWidget", config.isNeedAddWidget);
            startActivityForResult(intent, REQUEST_START_FLOW);
        }
    }

    /** A task for the main page (posted sticky, so it also runs when the page comes later). */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRunnable(RunnableHolder holder) {
        // Removed before running, so a later registration, such as a new MainActivity, does not
        // run the same task again.
        EventBus.getDefault().removeStickyEvent(holder);
        if (holder.runnable != null) {
            holder.runnable.run();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mainService.onMainActivityResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mainService.onMainActivityPause(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the service's destroy hook, so no event reaches a page that is being
        // torn down.
        EventBus.getDefault().unregister(this);
        mainService.onMainActivityDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mainService.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (!mainService.onBackPressed(this)) {
            super.onBackPressed();
        }
    }
}
