/*
 * Draws rectangles, given as dp values in a JSON array, as plain child views spread over eight
 * inflated containers. showPoints makes the view visible and posts renderPoints, which clears
 * every container and reads the current size and its halves and quarters. It then converts each
 * entry's four values to pixels and passes them to placeRecord. placeRecord tests each rectangle
 * against eight conditions, two columns split at half the width and four rows split at quarters of
 * the height. It adds a view to every container whose condition holds, with margins shifted by
 * that container's column and row offset, so one rectangle can appear in several containers.
 */
package com.syvetor.basis.review;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.syvetor.basis.R;

import java.util.HashMap;

import org.json.JSONArray;

public class ReviewFrameLayout extends FrameLayout {

    private final HashMap<String, View> viewsById = new HashMap<>();
    private FrameLayout topLeftFirst;
    private FrameLayout topLeftSecond;
    private FrameLayout bottomLeftFirst;
    private FrameLayout bottomLeftSecond;
    private FrameLayout topRightFirst;
    private FrameLayout topRightSecond;
    private FrameLayout bottomRightFirst;
    private FrameLayout bottomRightSecond;

    /**
     * Set by each renderPoints call from the view's current size before any placeRecord call,
     * because placeRecord reads them for both its tests and its margin offsets.
     */
    private int height;
    private int width;
    private int halfHeight;
    private int halfWidth;
    private int quarterHeight;
    private int quarterWidth;

    public ReviewFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    private void renderPoints(JSONArray point) {
        // Any exception ends the render with no report, and the rectangles added before it stay on
        // screen.
        try {
            // 每次传入点位先清除原有数据
            topLeftFirst.removeAllViews();
            topLeftSecond.removeAllViews();
            bottomLeftFirst.removeAllViews();
            bottomLeftSecond.removeAllViews();
            topRightFirst.removeAllViews();
            topRightSecond.removeAllViews();
            bottomRightFirst.removeAllViews();
            bottomRightSecond.removeAllViews();

            // These are read inside the posted call rather than in showPoints, so they hold the
            // laid-out pixel size. A view not yet measured gives 0 here, and every half and
            // quarter is then 0 as well.
            height = this.getHeight();
            width = this.getWidth();
            halfHeight = this.getHeight() / 2;
            halfWidth = this.getWidth() / 2;
            quarterHeight = this.getHeight() / 4;
            quarterWidth = this.getWidth() / 4;

            // The containers are cleared before this check, so a null or empty array simply
            // removes all rectangles shown so far.
            if (point == null) {
                return;
            }
            int length = point.length();
            if (length <= 0) {
                return;
            }

            for (int i = 0; i < length; i++) {
                JSONArray jsonRect = point.optJSONArray(i);
                // Entries with fewer than four values are skipped, and values after the fourth are
                // ignored. optInt gives 0 for a value that is not a number.
                if (jsonRect.length() <= 3) {
                    continue;
                }

                String key = jsonRect.toString();

                int left = jsonRect.optInt(0);
                int top = jsonRect.optInt(1);
                int right = jsonRect.optInt(2);
                int bottom = jsonRect.optInt(3);

                // The values are converted from dp to px so that they share a unit with getWidth
                // and getHeight, which placeRecord compares them against.
                int realLeft = SizeUtils.dp2px(left);
                int realTop = SizeUtils.dp2px(top);
                int realRight = SizeUtils.dp2px(right);
                int realBottom = SizeUtils.dp2px(bottom);

                placeRecord(key, realLeft, realTop, realRight, realBottom);
            }

        } catch (Exception e) {
        }
    }

    /**
     * The eight tests are separate ifs, not else-ifs, so a rectangle goes into each container
     * whose test passes. Each child is an empty View of size right-left by bottom-top, pinned
     * top-left, and its margins are the rectangle's corner minus that container's offset. Example:
     * in a 1000x2000 px view, halfWidth is 500 and quarterHeight is 500. Rect (100,400,300,700)
     * passes the first test (left 100<500, top 400<500), giving margins (100,400). It also passes
     * the second test (bottom 700>500), giving margins (100,-100). It fails the third test because
     * bottom 700 is not more than halfHeight 1000, and it fails every right-column test because
     * right 300 is not more than 500.
     */
    private void placeRecord(String key, int left, int top, int right, int bottom) {

        // 左上角|左
        if (left < halfWidth && top < quarterHeight) {
            View child = new View(getContext());
            LayoutParams layoutParams = new LayoutParams(
                    right - left,
                    bottom - top
            );
            layoutParams.gravity = Gravity.LEFT | Gravity.TOP;

            layoutParams.setMargins(
                    left,
                    top,
                    0,
                    0
            );
            child.setLayoutParams(layoutParams);
            topLeftFirst.addView(child);
        }

        // 左上角|左
        if (left < halfWidth && bottom > quarterHeight) {
            View child = new View(getContext());
            LayoutParams layoutParams = new LayoutParams(
                    right - left,
                    bottom - top
            );
            layoutParams.gravity = Gravity.LEFT | Gravity.TOP;

            layoutParams.setMargins(
                    left,
                    top - (quarterHeight),
                    0,
                    0
            );
            child.setLayoutParams(layoutParams);
            topLeftSecond.addView(child);
        }

        // 左下角|左
        if (left < halfWidth && bottom > halfHeight && top < halfHeight + quarterHeight) {
            View child = new View(getContext());
            LayoutParams layoutParams = new LayoutParams(
                    right - left,
                    bottom - top
            );
            layoutParams.gravity = Gravity.LEFT | Gravity.TOP;

            layoutParams.setMargins(
                    left,
                    top - (halfHeight),
                    0,
                    0
            );
            child.setLayoutParams(layoutParams);
            bottomLeftFirst.addView(child);
        }

        // 左下角|左
        if (left < halfWidth && bottom > halfHeight + quarterHeight) {
            View child = new View(getContext());
            LayoutParams layoutParams = new LayoutParams(
                    right - left,
                    bottom - top
            );
            layoutParams.gravity = Gravity.LEFT | Gravity.TOP;

            layoutParams.setMargins(
                    left,
                    top - (halfHeight + quarterHeight),
                    0,
                    0
            );
            child.setLayoutParams(layoutParams);
            bottomLeftSecond.addView(child);
        }

        // 右上角|右
        if (right > halfWidth && top < quarterHeight) {
            View child = new View(getContext());
            LayoutParams layoutParams = new LayoutParams(
                    right - left,
                    bottom - top
            );
            layoutParams.gravity = Gravity.LEFT | Gravity.TOP;

            layoutParams.setMargins(
                    left - halfWidth,
                    top,
                    0,
                    0
            );
            child.setLayoutParams(layoutParams);
            topRightFirst.addView(child);
        }

        // 右上角|右
        if (right > halfWidth && bottom > quarterHeight) {
            View child = new View(getContext());
            LayoutParams layoutParams = new LayoutParams(
                    right - left,
                    bottom - top
            );
            layoutParams.gravity = Gravity.LEFT | Gravity.TOP;

            layoutParams.setMargins(
                    left - halfWidth,
                    top - (quarterHeight),
                    0,
                    0
            );
            child.setLayoutParams(layoutParams);
            topRightSecond.addView(child);
        }

        // 右下角|右
        if (right > halfWidth && bottom > halfHeight && top < halfHeight + quarterHeight) {
            View child = new View(getContext());
            LayoutParams layoutParams = new LayoutParams(
                    right - left,
                    bottom - top
            );
            layoutParams.gravity = Gravity.LEFT | Gravity.TOP;

            layoutParams.setMargins(
                    left - halfWidth,
                    top - (halfHeight),
                    0,
                    0
            );
            child.setLayoutParams(layoutParams);
            bottomRightFirst.addView(child);
        }

        // 右下角|右
        if (right > halfWidth && bottom > halfHeight + quarterHeight) {
            View child = new View(getContext());
            LayoutParams layoutParams = new LayoutParams(
                    right - left,
                    bottom - top
            );
            layoutParams.gravity = Gravity.LEFT | Gravity.TOP;

            layoutParams.setMargins(
                    left - halfWidth,
                    top - (halfHeight + quarterHeight),
                    0,
                    0
            );
            child.setLayoutParams(layoutParams);
            bottomRightSecond.addView(child);
        }

    }


    /**
     * post defers the render until after the view is laid out, so that getWidth and getHeight are
     * no longer 0 on a first show.
     */
    public void showPoints(JSONArray point) {
        this.setVisibility(VISIBLE);
        this.post(() -> renderPoints(point));
    }

    public ReviewFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReviewFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ReviewFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs,
                             int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflates the layout into this view. Every one of the eight ids must be found, because
        // renderPoints calls removeAllViews on each container without a null check.
        inflate(context, R.layout.hh_basic_review_layout2, this);
        topLeftFirst = findViewById(R.id.fl_lt1);
        topLeftSecond = findViewById(R.id.fl_lt2);
        bottomLeftFirst = findViewById(R.id.fl_lb1);
        bottomLeftSecond = findViewById(R.id.fl_lb2);

        topRightFirst = findViewById(R.id.fl_rt1);
        topRightSecond = findViewById(R.id.fl_rt2);
        bottomRightFirst = findViewById(R.id.fl_rb1);
        bottomRightSecond = findViewById(R.id.fl_rb2);


    }
}
