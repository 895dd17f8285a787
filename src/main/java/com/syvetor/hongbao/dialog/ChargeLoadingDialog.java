/*
 * Shows a full-width, non-cancelable loading dialog whose content view runs an animation loaded
 * from a resource. On first creation, init builds the layout, starts the animation and sizes the
 * window to the screen width and to the screen height minus 70dp, offset by the same 70dp in y.
 * onStart and onStop show and hide the animated view, and show reloads the animation on every
 * call, since init runs only once.
 */
package com.syvetor.hongbao.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.syvetor.basis.utils.DensityUtils;
import com.syvetor.hongbao.R;

public class ChargeLoadingDialog extends AlertDialog {

    /**
     * Assigned in init; the null checks in onStart, onStop and show cover calls made before that
     * has run.
     */
    private View progressView;

    public ChargeLoadingDialog(Context context) {
        super(context, R.style.business_loading_dialog);
    }

    private void init() {
        setContentView(R.layout.charge_loading_dialog_layout);
        progressView = findViewById(R.id.animationView);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.charge_loading_dialog_anim);
        progressView.setAnimation(animation);
        progressView.getAnimation().start();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        lp.width = displayMetrics.widthPixels;
        // The height gives up 70dp and lp.y below shifts the window by the same 70dp, so the two
        // values must change together.
        lp.height = displayMetrics.heightPixels - DensityUtils.dp2px(70.0F);

        lp.y = DensityUtils.dp2px(70.0F);
        window.setAttributes(lp);
        // Back presses and outside taps cannot close the dialog, so the caller owns the dismiss
        // call.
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

    @Override
    public void show() {
        // super.show() comes first because on the first show it triggers onCreate, which assigns
        // progressView; on later shows the reload restarts the animation from its beginning.
        super.show();
        if (progressView != null) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.charge_loading_dialog_anim);
            progressView.setAnimation(animation);
            progressView.getAnimation().start();
        }
    }
}
