/*
 * Shows a long toast with a custom inflated layout, one at a time. showToast moves to the main
 * thread, cancels the previous toast held in currentToast and replaces it with a new one whose
 * view comes from createToastView. Null or empty messages are ignored.
 */
package com.syvetor.yyw.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.basis.utils.toast.ToastCompat;
import com.syvetor.yyw.R;

/**
 * Helper for displaying common style1 toasts.
 */
public class ToastHelper {

    /**
     * Accessed only inside the runOnMain callback, so it holds the one toast that a later call
     * cancels.
     */
    private static Toast currentToast;


    public static void showToast(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        ThreadUtils2.runOnMain(() -> {
            if (currentToast != null) {
                currentToast.cancel();
            }

            // The text is empty because setView replaces the default view, and the message goes on
            // the inflated TextView instead.
            currentToast = Toast.makeText(AppContextHolder.getContext(), "", Toast.LENGTH_LONG);

            // The handler is injected only on API 25.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                ToastCompat.injectSafeHandler(currentToast);
            }
            currentToast.setView(createToastView(AppContextHolder.getContext(), message));
            currentToast.show();
        }, false);
    }

    /**
     * Inflated with a null parent, so the root's layout params are not applied. The layout must
     * contain a TextView with id text.
     */
    @SuppressLint("InflateParams")
    private static View createToastView(Context context, CharSequence message) {
        // 加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.hh_yyw_common_sytle1_toast_layout, null);
        // 设置消息
        TextView textView = view.findViewById(R.id.text);
        textView.setText(message);
        return view;
    }

}
