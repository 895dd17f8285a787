// Stand-in plumbing for the ToBid-style mediation SDK (com.syvetor.hhbt.sdk), not the SDK: the plain views its ad stand-ins show.
package com.syvetor.hhbt.sdk.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class StandInView {
    /** How long a splash counts down or a video plays. */
    public static final long SHOW_MILLIS = 5000L;

    public interface FullScreenEvents {
        void onStart();

        void onClick();

        void onEnd();

        void onClose();
    }

    private StandInView() {
    }

    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    // The ad: a label that reports clicks, and a corner mark (skip or close)
    public static FrameLayout frame(Context context, String placementId, View.OnClickListener onClick, TextView mark) {
        FrameLayout frame = new FrameLayout(context);
        frame.setBackgroundColor(Color.DKGRAY);
        TextView label = new TextView(context);
        label.setText("AD " + placementId);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        label.setMinHeight(150);
        label.setOnClickListener(onClick);
        frame.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frame.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return frame;
    }

    public static TextView mark(Context context, String text, View.OnClickListener onTap) {
        TextView mark = new TextView(context);
        mark.setText(text);
        mark.setTextColor(Color.WHITE);
        mark.setPadding(24, 24, 24, 24);
        mark.setOnClickListener(onTap);
        return mark;
    }

    // Full-screen ad over the activity's content: start, the video plays, end, then the close mark shows; null without a content view
    public static View fullScreen(Activity activity, Handler handler, String placementId, FullScreenEvents events) {
        ViewGroup root = activity == null ? null : activity.findViewById(android.R.id.content);
        if (root == null) {
            return null;
        }
        FrameLayout[] overlay = new FrameLayout[1];
        TextView close = mark(activity, "X", v -> {
            root.removeView(overlay[0]);
            events.onClose();
        });
        close.setVisibility(View.GONE);
        overlay[0] = frame(activity, placementId, v -> events.onClick(), close);
        overlay[0].setClickable(true);
        root.addView(overlay[0], new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        handler.post(events::onStart);
        handler.postDelayed(() -> {
            close.setVisibility(View.VISIBLE);
            events.onEnd();
        }, SHOW_MILLIS);
        return overlay[0];
    }
}
