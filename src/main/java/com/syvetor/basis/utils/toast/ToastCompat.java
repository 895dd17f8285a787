/*
 * Uses reflection to reach a private field of Toast and a Handler field inside that field's type,
 * both named by StringDecoder strings. injectSafeHandler wraps that Handler in a SafeHandler that
 * swallows its exceptions. If the static lookup fails, the fields stay null; the reflective get in
 * injectSafeHandler then throws, and that is caught and printed.
 */
package com.syvetor.basis.utils.toast;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.syvetor.vipgift.StringDecoder;

import java.lang.reflect.Field;

public class ToastCompat extends Toast {
    private static Field tnField;
    private static Field handlerField;

    static {
        try {
            tnField = Toast.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            tnField.setAccessible(true);
            handlerField = tnField.getType().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            handlerField.setAccessible(true);
        } catch (Exception e) { }
    }

    public ToastCompat(Context context) {
        super(context);
    }

    public static void injectSafeHandler(Toast toast ) {
        try {
            Object tn = tnField.get(toast);
            Handler preHandler = (Handler) handlerField.get(tn);
            handlerField.set(tn, new SafeHandler(preHandler));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
