/*
 * Two-button dialog built on AnimationDialog2 that shows a title and a description and runs a
 * caller-supplied runnable for each button. showTip stores the texts and runnables and then calls
 * show(); initViews reads those fields to fill the layout and wire up the buttons.
 */
package com.syvetor.basis.permission.standard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.basis.R;
import com.syvetor.basis.base.dialog.AnimationDialog2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PermissionTipDialog extends AnimationDialog2 {

    private String title = "";
    private String description = "";
    private Runnable confirmRunnable;
    private Runnable cancelRunnable;

    public PermissionTipDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Dismisses the dialog first, then runs the optional cancel runnable, then reports the click
     * to the analytics auto-track helper.
     */
    @SensorsDataInstrumented
    private void onCancelClick(View view) {
        dismissWithAnimation();
        if (cancelRunnable != null) {
            cancelRunnable.run();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Same order as onCancelClick but with the confirm runnable; a null runnable just closes the
     * dialog.
     */
    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        dismissWithAnimation();
        if (confirmRunnable != null) {
            confirmRunnable.run();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gz_common_dialog_permission_tip_layout;
    }

    /**
     * All four fields are set here before show(), because initViews takes title and description
     * from them.
     */
    public void showTip(String title,String description, Runnable confirmRunnable, Runnable cancelRunnable){
        this.title = title;
        this.description = description;
        this.confirmRunnable = confirmRunnable;
        this.cancelRunnable = cancelRunnable;
        show();
    }


    @SuppressLint("")
    @Override
    protected void initViews() {
        // The dialog can be cancelled without pressing a button. That path does not run
        // cancelRunnable, which is called only from onCancelClick.
        setCancelable(true);
        ((TextView)findViewById(R.id.tv_title)).setText(title);
        ((TextView)findViewById(R.id.tv_desc)).setText(description);
        findViewById(R.id.agree).setOnClickListener(v -> onConfirmClick(v));
        findViewById(R.id.disagree).setOnClickListener(v -> onCancelClick(v));
    }
}
