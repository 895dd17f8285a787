/*
 * Routed activity with no UI that reads a "type" extra through ARouter. It records an interference
 * event with InterfereManager when the type equals expectedType, then finishes inside onCreate.
 * onNewIntent only passes the intent to the Sensors Data push tracking helper.
 */
package com.syvetor.yyw.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.vipgift.StringDecoder;
import com.syvetor.yyw.wallpager.InterfereManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

@Route(path = "/gz_yyw/activity/YYWTransparentActivity")
public class YYWTransparentActivity extends Activity {
    @Autowired(name = "type")
    public String type;

    public final String expectedType = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the check because it fills type from the intent extras.
        // Without it type stays null and nothing is recorded.
        ARouter.getInstance().inject(this);
        // A null or empty type never records.
        if (!TextUtils.isEmpty(type) && expectedType.equals(type)) {
            InterfereManager.Companion.getInstance().recordInterfere();
        }
        // Runs whether or not the type matched, so the activity always closes right after
        // creation.
        finish();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
