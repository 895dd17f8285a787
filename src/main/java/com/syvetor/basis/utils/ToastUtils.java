package com.syvetor.basis.utils;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import com.syvetor.basis.utils.toast.ToastCompat;

public class ToastUtils {

    /** A toast that, on Android 7.1 (whose toasts can crash on a dead window token), swallows that crash. */
    public static Toast makeText(Context context, String text, int duration) {
        Toast toast = Toast.makeText(context, text, duration);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            ToastCompat.injectSafeHandler(toast);
        }
        return toast;
    }

    public static void showToast(Context context, String text) {
        makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, String text) {
        showToast(context, text);
    }
}
