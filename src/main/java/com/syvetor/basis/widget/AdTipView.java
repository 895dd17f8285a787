/*
 * A semi-transparent tip bar laid over the top of an activity's content. setData stores the unit
 * id, the text and an optional click listener. show adds the bar only for a matching unit id, and
 * a delayed post removes it through ViewUtils after SHOW_DURATION.
 */
package com.syvetor.basis.widget;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 广告展示时盖在页面顶部的提示条，数秒后自动移除
 */
public class AdTipView extends TextView {

    private static final long SHOW_DURATION = 3000L;

    private final Activity activity;
    private String unitId;

    public AdTipView(Activity activity) {
        super(activity);
        this.activity = activity;
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // An alpha of 0x99 is 153 of 255, so this is about 60% opaque black.
        setBackgroundColor(0x99000000);
        // Converts 10dp to pixels, which is 30px on each side at density 3.0.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
    }

    /**
     * 设置广告位与提示内容
     *
     * @param clickListener 点击提示条时的回调，可为空
     */
    public void setData(String unitId, String tip, OnClickListener clickListener) {
        this.unitId = unitId;
        setText(tip);
        // Passing null leaves any earlier listener in place.
        if (clickListener != null) {
            setOnClickListener(clickListener);
        }
    }

    /**
     * 展示提示条，仅当广告位与所设数据一致时
     */
    public void show(String unitId) {
        // TextUtils.equals treats two nulls as equal, so show(null) proceeds when no unit id was
        // set.
        if (!TextUtils.equals(unitId, this.unitId)) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // addView needs the bar to have no parent, so show must not run again before the delayed
        // removal.
        content.addView(this, params);
        // Removes the bar 3000 ms later. If it is already detached by then, removeFromParent does
        // nothing.
        postDelayed(() -> ViewUtils.removeFromParent(this), SHOW_DURATION);
    }
}
