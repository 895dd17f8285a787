/*
 * Shows a blocking notice screen whose title and HTML body come from ObserverRegistry, with an
 * exit button as the only way to leave. start() builds the intent inside a runnable handed to
 * ThreadUtils2.postMainForced and adds FLAG_ACTIVITY_NEW_TASK, which Android requires when the
 * context is not an Activity. The back key is swallowed, and destroying the screen clears the
 * registry's intercepted flag.
 */
package com.syvetor.gzsyhsdk.module.operation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.base.activity.BaseActivity;
import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.basis.widget.textview.FakeBoldTextView;
import com.syvetor.gzsyhsdk.R;
import com.syvetor.gzsyhsdk.device.control.ObserverRegistry;
import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class AppUnusableNoticeActivity extends BaseActivity {
    private String operationDetail;
    private String operationTitle;

    public static void start(Context context) {
        ThreadUtils2.postMainForced(() -> {
            Intent intent = new Intent(context, AppUnusableNoticeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gz_syh_sdk_app_stop_operation_layout);
        findViewById(R.id.operation_exit_app).setOnClickListener((it) -> {
            // Finishing every activity tracked by ActivityUtils, this one included, is the only
            // exit because back does nothing here.
            ActivityUtils.finishAllActivities();
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        });
        // Title and body are read once at creation, so later changes in the registry do not reach
        // a screen that is already open.
        operationTitle = ObserverRegistry.getInstance().getNoticeTitle();
        operationDetail = ObserverRegistry.getInstance().getNoticeContent();
        ((FakeBoldTextView) findViewById(R.id.operation_title)).setText(operationTitle);
        WebView webView = findViewById(R.id.operation_detail);
        // The body is loaded as data with no base URL and no history URL, so the page is built
        // from the string alone.
        JSHookAop.loadDataWithBaseURL(webView, null, operationDetail, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        webView.loadDataWithBaseURL(null, operationDetail, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    @Override
    protected void onDestroy() {
        // Runs before super whenever the screen is destroyed, whether through the exit button or
        // any other way.
        ObserverRegistry.getInstance().setIntercepted(false);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        //屏蔽返回键
    }
}
