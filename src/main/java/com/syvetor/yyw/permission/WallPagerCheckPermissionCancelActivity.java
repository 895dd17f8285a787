package com.syvetor.yyw.permission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.syvetor.basis.base.activity.BaseActivity;

/**
 * Stands in for the live-wallpaper picker when it is not opened (the wallpaper is the app's already, or the
 * picker failed to start): it returns at once, so the caller gets its result for the request code.
 */
public class WallPagerCheckPermissionCancelActivity extends BaseActivity {

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, WallPagerCheckPermissionCancelActivity.class), requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected boolean isNeedTranslateBar() {
        return false;
    }
}
