package com.syvetor.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.syvetor.basis.base.activity.BaseActivity;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.callback.StatusListener;
import com.syvetor.main.launch2.AppInitializer;

/**
 * The launcher: waits for the privacy consent of the ad / privacy SDK, then sets the app up and opens
 * the main page.
 */
public class LaunchActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentManager.Companion.getInstance().getAdService().observeStatus(this, new StatusListener() {
            @Override
            public void onReset() {
                AppInitializer.getInstance().ensureInitialized();
                startActivity(new Intent(LaunchActivity.this, MainActivity.class));
                finish();
            }

            @Override
            public void onStateChanged(int state) {
            }
        });
    }
}
