/*
 * Shows a full-screen page for an account logout, in one of two states: a logout that is still
 * pending, or one that has finished. `start` hops to the main thread, runs an optional configured
 * `PostLogoutTask`, and then launches this activity in a new task. `initView` reads a cached
 * pending flag and timestamp from MMKV to pick which panel to show, and builds its description
 * around the formatted time. From the pending panel the user can leave the app, or go to a confirm
 * panel that asks the user provider to cancel the logout. On success, the cancel path clears the
 * state held in `ObserverRegistry` and closes the page.
 */
package com.syvetor.gzsyhsdk.module.logout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.syvetor.basis.base.activity.BaseActivity;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.basis.utils.MmkvCacheManager;
import com.syvetor.basis.utils.TextStyleUtils;
import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.gzsyhsdk.R;
import com.syvetor.gzsyhsdk.core.SdkApi;
import com.syvetor.gzsyhsdk.device.control.ObserverRegistry;
import com.syvetor.gzsyhsdk.util.DateFormatUtils;
import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tencent.mmkv.MMKV;

public class LogoutTipActivity extends BaseActivity {

    /**
     * Three panels share one layout; the cancel buttons swap the pending panel and the confirm
     * panel by toggling visibility, and the finished panel is shown on its own.
     */
    private View mLogoutingView;
    private View mLogoutedView;
    private View mCancelConfirmView;

    public static void start(Context ctx) {
        // Everything below runs on the main thread, so callers may invoke `start` from any thread.
        ThreadUtils2.postMainForced(() -> {
            logoutOperating(ctx);
            try {
                // The configured class is created through its no-arg constructor and cast to
                // `PostLogoutTask`; a null class skips this step.
                Class taskClass = SdkApi.getConfig().logoutPageClass;
                if (taskClass != null) {
                    PostLogoutTask task = (PostLogoutTask) taskClass.newInstance();
                    task.run();
                }
            } catch (Exception e) {
                // Any failure to create, cast or run the task ends up here, and the page still
                // opens below.
                StringDecoder.decode(new byte[]{}, new byte[]{});
                e.getMessage();
            }
            Intent intent = new Intent(ctx, LogoutTipActivity.class);
            // This flag is needed because `ctx` may be a non-Activity context, such as the
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        });
    }


    public static void logoutOperating(Context appContext) {//以注销时执行的逻辑


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gz_syh_sdk_activity_logout_hint_sceneadsdk);
        // `initView` depends on `setContentView` having run first, since every `findViewById` call
        // resolves against this layout.
        initView();
    }

    private void initView() {
        mLogoutingView = findViewById(R.id.view_logouting);
        mLogoutedView = findViewById(R.id.view_logouted);
        mCancelConfirmView = findViewById(R.id.view_cancel_confirm);
        TextView tvLogoutingTitle = findViewById(R.id.tv_logouting_title);
        TextView tvLogoutedTitle = findViewById(R.id.tv_logouted_title);
        // `isAlternate` selects between two text sets; in alternate mode the cancel description is
        // left without text or styling.
        boolean isAlternate = SdkApi.getConfig().isAlternate;
        if (isAlternate) {
            tvLogoutingTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            tvLogoutedTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            tvLogoutingTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            tvLogoutedTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            //cancel confirm
            TextView tvCancelDesc = findViewById(R.id.tv_cancel_desc);
            tvCancelDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            TextStyleUtils.applyMediumStroke(tvCancelDesc);
        }

        TextStyleUtils.applyMediumStroke(tvLogoutingTitle);
        TextStyleUtils.applyMediumStroke(tvLogoutedTitle);
        TextStyleUtils.applyMediumStroke((TextView) findViewById(R.id.tv_cancel_confirm_title));

        findViewById(R.id.btn_logouting_exit).setOnClickListener(v -> {
            exit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        TextView tvCancel = findViewById(R.id.btn_logouting_cancel);
        if (isAlternate) {
            tvCancel.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            tvCancel.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // `INVISIBLE` rather than `GONE` keeps the hidden panel's layout space, so the two panels
        // swap in place.
        tvCancel.setOnClickListener(v -> {
            mLogoutingView.setVisibility(View.INVISIBLE);
            mCancelConfirmView.setVisibility(View.VISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        findViewById(R.id.btn_cancel_cancel).setOnClickListener(v -> {
            mLogoutingView.setVisibility(View.VISIBLE);
            mCancelConfirmView.setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Only this button starts the network cancel; the cancel button above merely opens the
        // confirm panel.
        findViewById(R.id.btn_cancel_ok).setOnClickListener(v -> {
            cancelLogout();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        findViewById(R.id.btn_logouted_exit).setOnClickListener(v -> {
            exit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        MMKV mmkv = MmkvCacheManager.getInstance().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing flag reads as false, so the finished panel is shown; a missing time reads as
        // 0L and is formatted as the epoch start.
        boolean logouting = mmkv.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        long curTime = mmkv.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);

        if (logouting) {
            mLogoutingView.setVisibility(View.VISIBLE);
            // The text is a prefix, the formatted time, and a mode-specific suffix; the pending
            // case adds a newline and a second line after that.
            StringBuffer buffer = new StringBuffer();
            buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            buffer.append(DateFormatUtils.formatTimeMillis(curTime, StringDecoder.decode(new byte[]{}, new byte[]{})));
            if (isAlternate) {
                buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                buffer.append("\n");
                buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                buffer.append("\n");
                buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            TextView desc = findViewById(R.id.tv_logouting_desc);
            desc.setText(buffer);
        } else {
            mLogoutedView.setVisibility(View.VISIBLE);
            StringBuffer buffer = new StringBuffer();
            buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            buffer.append(DateFormatUtils.formatTimeMillis(curTime, StringDecoder.decode(new byte[]{}, new byte[]{})));
            if (isAlternate) {
                buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            TextView desc = findViewById(R.id.tv_logouted_desc);
            desc.setText(buffer);
        }
    }

    private void cancelLogout() {
        // Flags are reset before the request is sent, so they stay reset even if the cancel fails.
        ConfigManager.getInstance().resetFlags();
        ComponentManager.Companion.getInstance().getUserProvider().cancelLogout(result -> {
            //取消注销成功
            ObserverRegistry.getInstance().applyLogoutState(false, false, 0L);
            finish();
            ObserverRegistry.getInstance().setIntercepted(false);
            ObserverRegistry.getInstance().dismissNotice(true);
        }, (VolleyError throwable) -> {
            // On failure only a long toast appears, and the confirm panel stays visible so the
            // user can try again.
            Toast.makeText(this, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_LONG).show();
        });
    }


    private void exit() {
        ObserverRegistry.getInstance().setIntercepted(false);
        // Unlike the cancel path, the notice is dismissed with false here; afterwards every
        // activity of the app is finished.
        ObserverRegistry.getInstance().dismissNotice(false);
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
    }

    /**
     * The empty override blocks the back key, so the page can only be left through its buttons.
     */
    @Override
    public void onBackPressed() {
        //屏蔽返回键
    }

}
