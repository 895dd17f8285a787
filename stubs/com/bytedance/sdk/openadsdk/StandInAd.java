// Stand-in plumbing for the CSJ/GroMore SDK (com.bytedance.sdk.openadsdk), not the SDK: what its stand-in ads share (main-looper callbacks, the configured eCPM, plain views).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

abstract class StandInAd {
    /** System property "adstandin.ecpm.&lt;codeId&gt;": the code id's eCPM in fen (default {@link #DEFAULT_ECPM}). */
    static final String ECPM_PROPERTY = "adstandin.ecpm.";
    static final String DEFAULT_ECPM = "100";
    /** How long a splash counts down or a video plays. */
    static final long SHOW_MILLIS = 5000L;

    final Handler handler = new Handler(Looper.getMainLooper());
    final Context context;
    final AdSlot slot;
    final MediationAdEcpmInfo ecpmInfo;
    View view;

    StandInAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
        this.ecpmInfo = new MediationAdEcpmInfo(slot.codeId, System.getProperty(ECPM_PROPERTY + slot.codeId, DEFAULT_ECPM));
    }

    // The ad: a label that reports clicks, and a corner mark (skip, close or dislike)
    FrameLayout frame(Context context, Runnable onClick, String markText, Runnable onMark) {
        FrameLayout frame = new FrameLayout(context);
        frame.setBackgroundColor(Color.DKGRAY);
        TextView label = new TextView(context);
        label.setText("AD " + slot.codeId);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        label.setMinHeight(150);
        label.setOnClickListener(v -> onClick.run());
        frame.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView mark = new TextView(context);
        mark.setText(markText);
        mark.setTextColor(Color.WHITE);
        mark.setPadding(24, 24, 24, 24);
        mark.setOnClickListener(v -> onMark.run());
        frame.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return frame;
    }

    // Reports the show once, after the view first enters a window
    void reportShowOnAttach(View target, Runnable onShow) {
        target.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                handler.post(onShow);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    // Full-screen ad over the activity's content: show, the video plays, end, then the close mark appears; false without a content view
    boolean showFullScreen(Activity activity, Runnable onShow, Runnable onClick, Runnable onEnd, Runnable onClose) {
        ViewGroup root = activity == null ? null : activity.findViewById(android.R.id.content);
        if (root == null) {
            return false;
        }
        FrameLayout overlay = frame(activity, onClick, "X", () -> {
            release();
            onClose.run();
        });
        View close = overlay.getChildAt(1);
        close.setVisibility(View.GONE);
        overlay.setClickable(true);
        view = overlay;
        root.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        handler.post(onShow);
        handler.postDelayed(() -> {
            close.setVisibility(View.VISIBLE);
            onEnd.run();
        }, SHOW_MILLIS);
        return true;
    }

    // Drops pending callbacks and takes the ad's view off the screen
    void release() {
        handler.removeCallbacksAndMessages(null);
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
