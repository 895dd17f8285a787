/*
 * Provides an overlay view that inflates its own layout, starts hidden, and can be placed over the
 * host activity's content area. showWithDelay schedules showView on the main thread; showView
 * posts the attach to the content view and makes the view visible. addToContainer adds it
 * right-aligned in front of the other children, using the class name as a tag so that one instance
 * per content view stays attached. hide makes the view gone and detaches it, and window focus
 * changes are forwarded to the listener set through setFocusListener.
 */
package com.syvetor.basis.ad;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.R;
import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.utils.threading.ThreadUtils2;

public class ACView extends FrameLayout {
    private final Context context;
    /**
     * Called on every window focus change, and onWindowFocusChanged invokes it directly, so it is
     * expected to be set before the view gains a window.
     */
    private UnaryCallback<Boolean> focusListener;

    public ACView(@NonNull Context context) {
        this(context, null);
    }

    public ACView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ACView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.basis_gz_a_c, this);
        init();

        // Starts GONE, so the inflated content stays invisible until showView runs.
        setVisibility(GONE);
    }

    private void init() {

    }

    /**
     * The tag is the class name from attachToActivity. If a view with that tag is already this
     * view, the method returns so the view is not added twice. If it is a different instance, that
     * instance is removed, so only one stays on the container.
     */
    private void addToContainer(View decorView, String tag) {
        ACView currentView = decorView.findViewWithTag(tag);
        ViewGroup viewGroup = (ViewGroup) decorView;
        if (currentView != null) {
            if (currentView == this) {
                return;
            } else {
                viewGroup.removeView(currentView);
            }
        }
        setTag(tag);
        // A view that still has a parent cannot be added to another ViewGroup, because addView
        // throws IllegalStateException.
        removeFromParent();
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // These are FrameLayout params, so the right gravity takes effect when the container lays
        // out children as a FrameLayout.
        LayoutParams layoutParams = new LayoutParams(width, height);
        layoutParams.gravity = Gravity.RIGHT;
        viewGroup.addView(this, layoutParams);
        bringToFront();
    }

    private void showView() {
        // attachToActivity only posts the add, so visibility is set before the view actually joins
        // the hierarchy.
        attachToActivity();
        setVisibility(View.VISIBLE);
    }

    public void showWithDelay() {
        // The 100 ms delay and main-thread post mean the view shows after the current frame's work
        // has run.
        ThreadUtils2.postMainDelayed(this::showView, 100L);
    }

    public void hide() {
        setVisibility(View.GONE);
        removeFromParent();
    }

    public void removeFromParent() {
        ViewParent parent = getParent();
        if (parent != null && parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            viewGroup.removeView(ACView.this);
        }
    }

    public void attachToActivity() {
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        if (activity != null) {
            View viewDecor = activity.findViewById(android.R.id.content);
            // getName gives the fully qualified class name, so every instance of the same class
            // shares one tag and replaces the others in addToContainer.
            final String simpleName = getClass().getName();
            if (viewDecor instanceof ViewGroup) {
                // Posting runs the add on the content view's message queue, after the current call
                // returns.
                viewDecor.post(() -> addToContainer(viewDecor, simpleName));
            }
        }
    }

    public void setFocusListener(UnaryCallback<Boolean> onWindowFocusChangedCommonRunnable) {
        this.focusListener = onWindowFocusChangedCommonRunnable;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        focusListener.invoke(hasWindowFocus);
    }


}
