/*
 * Measures the soft keyboard's height by comparing a window's decor view bottom with its visible
 * display frame, and reports changes in that height through a global layout listener.
 * addOnKeyboardListener registers the listener on the content view and tags it there so
 * removeOnKeyboardListener can find it later. On each layout pass the height is measured again,
 * and the callback fires only when the height differs from the previous value. getKeyboardHeight
 * keeps its baseline in static fields shared by all windows, so the value it subtracts is whatever
 * bar-only difference it measured most recently.
 */
package com.syvetor.web.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.syvetor.vipgift.StringDecoder;

public final class KeyboardHeightUtils {


    /**
     * Throws, so even a reflective attempt to instantiate the class fails.
     */
    private KeyboardHeightUtils() {
        //工具类,不可实例化
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 键盘监听主键id.
     */
    private static final int KEYBOARD_LISTENER_TAG = -8;


    /**
     * 键盘收起时的高度差.
     */
    private static int lastKeyboardHeight = 0;

    /**
     * Bottom edge used in the latest measurement; only getKeyboardHeight reads it.
     */
    private static int cachedBottom=0;


    public static boolean isKeyboardShowing(@NonNull final Activity activity) {
        // Any positive height counts as showing; this call also refreshes the shared baseline in
        // getKeyboardHeight.
        int keyboardHeight = getKeyboardHeight(activity.getWindow());
        return keyboardHeight > 0;
    }


    /**
     * 监听软键盘的开启和关闭,进行对应的回调.
     *
     * @param listener 回调接口.
     */
    public static void addOnKeyboardListener(@NonNull final Activity activity,
                                             @NonNull final OnKeyboardListener listener) {
        final Window window = activity.getWindow();
        addOnKeyboardListener(window, listener);
    }

    private static int getStatusBarHeight() {
        Resources resources = Utils.getApp().getResources();
        int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * 获取底部导航栏的高度
     */
    private static int getNavigationBarHeight() {
        Resources resources = Utils.getApp().getResources();
        int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // getIdentifier returns 0 when the resource is absent, so such a device adds no navigation
        // height to the threshold.
        if (resourceId != 0) {
            return resources.getDimensionPixelSize(resourceId);
        } else {
            return 0;
        }
    }

    public static void addOnKeyboardListener(@NonNull final Window window,
                                             @NonNull final OnKeyboardListener listener) {

        //清除 FLAG_LAYOUT_NO_LIMITS 标志
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
            // Cleared before the first measurement so that the visible-frame comparison in
            // getKeyboardHeight runs on a window held to the screen's limits.
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        final FrameLayout content = window.findViewById(android.R.id.content);
        // A one-element array lets the anonymous listener update the previous height; it starts at
        // the current height, so registering while the keyboard is already open does not fire a
        // callback.
        final int[] lastHeight = {getKeyboardHeight(window)};

        OnGlobalLayoutListener globalLayoutListener = new OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = getKeyboardHeight(window);
                //高度变化
                if (lastHeight[0] != height) {
                    // Also fires when the height drops back to 0, which signals that the keyboard
                    // has closed.
                    listener.onKeyboardChanged(height);
                    lastHeight[0] = height;
                }

            }
        };
        //添加事件
        content.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        // Calling add twice on the same window overwrites this tag, so only the most recently
        // added listener can be found for removal.
        content.setTag(KEYBOARD_LISTENER_TAG, globalLayoutListener);
    }

    /**
     * @return 软键盘高度
     */
    public static int getKeyboardHeight(@NonNull final Window window) {
        //获取当前窗口装饰的最顶层的view.可以从他获取到Window视图
        View decorView = window.getDecorView();
        Rect mVisibleInsets = new Rect();
        //去取可见矩形,此方法截取的高度不包括状态bar的高度,原因是是从应用窗口开始去截的
        decorView.getWindowVisibleDisplayFrame(mVisibleInsets);
        // Taking the larger of the two bottoms keeps the difference below from being negative.
        cachedBottom = Math.max(decorView.getBottom(), mVisibleInsets.bottom);

        int heightDifference = cachedBottom - mVisibleInsets.bottom;
        //计算出高度差,距离离 导航栏和状态栏处 ,是否大于 系统所提供的 导航栏高度+状态栏高度
        if (heightDifference <= getNavigationBarHeight() + getStatusBarHeight()) {
            lastKeyboardHeight = heightDifference;
            return 0;
        } else {
            return heightDifference - lastKeyboardHeight;
        }
    }


    /**
     * 移除监听.
     *
     * @param window 窗口.
     */

    public static void removeOnKeyboardListener(@NonNull final Window window) {
        View contentView = window.findViewById(android.R.id.content);
        // Returns without doing anything when there is no content view or no tagged listener;
        // removal only runs on API 16 and later, where removeOnGlobalLayoutListener exists.
        if (contentView == null) {
            return;
        }
        Object listener = contentView.getTag(KEYBOARD_LISTENER_TAG);
        if (!(listener instanceof OnGlobalLayoutListener)) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener((OnGlobalLayoutListener) listener);
        }
    }


    /**
     * 键盘监听
     */
    public interface OnKeyboardListener {
        /**
         * 键盘状态改变的回调
         *
         * @param keyboardHeight 键盘的高度. 为0的时候,键盘为关闭
         */
        void onKeyboardChanged(int keyboardHeight);
    }

}
