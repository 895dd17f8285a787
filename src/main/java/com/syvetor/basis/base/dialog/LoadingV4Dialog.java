/*
 * Loading dialog that shows a description and an animated progress view, sized to the screen width
 * and to the screen height minus 70dp. The description must be set with setDesc before the first
 * show, because the layout and text are bound only in init, which runs from onCreate. onStart and
 * onStop show and hide the progress view, and show reloads and restarts its animation each time.
 * The dialog can't be cancelled by the user, so callers must dismiss it themselves.
 */
package com.syvetor.basis.base.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.syvetor.basis.R;
import com.syvetor.basis.utils.DensityUtils;

public class LoadingV4Dialog extends AlertDialog {

    private String desc;
    private TextView descTv;
    private View progressView;

    public LoadingV4Dialog(Context context) {
        // Uses the business_loading_dialog style as its theme.
        super(context, R.style.business_loading_dialog);
    }

    /**
     * Runs once per dialog from onCreate; desc is read here, so a later setDesc does not update a
     * dialog that has already been created.
     */
    private void init() {
        setContentView(R.layout.business_loading_v4_dialog_layout);
        descTv = (TextView) findViewById(R.id.desc_tv);
        descTv.setText(desc);
        progressView = findViewById(R.id.animationView);
        progressView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.business_loading_dialog_anim));
        // The animation is started explicitly after it is attached to the view.
        progressView.getAnimation().start();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        params.width = displayMetrics.widthPixels;
        // Example: on a 1920-pixel-tall screen at density 3, dp2px(70) gives 210, so height is
        // 1710 and y is 210.
        params.height = displayMetrics.heightPixels - DensityUtils.dp2px(70.0F);
        params.y = DensityUtils.dp2px(70.0F);
        window.setAttributes(params);
        // Back key and outside touches no longer close the dialog; only an explicit dismiss does.
        setCancelable(false);
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();

    }

    @Override
    protected void onStart() {
        // progressView is null until onCreate has run init, so the guard avoids a null
        // dereference.
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        if (progressView != null) {
            progressView.setVisibility(View.INVISIBLE);
        }
        super.onStop();
    }

    /**
     * Only stores the text; it reaches the TextView when init runs.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public void show() {
        // super.show creates the dialog on the first call, so progressView exists afterwards and
        // the animation is reloaded on every show.
        super.show();
        if (progressView != null) {
            progressView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.business_loading_dialog_anim));
            progressView.getAnimation().start();
        }
    }
}
