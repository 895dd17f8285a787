/*
 * Requests the device OAID through MdidSdkHelper and hands it to an OaidCallback, with a
 * main-thread timeout as a fallback. After construction, requestOaid creates a main-looper
 * Handler, posts a ten-second timeout task and then initializes the SDK, whose listener reports
 * success or error later. The handler and timeoutTask fields are shared by requestOaid, the
 * listener and onTimeout. The listener and the init-failure branch remove the pending task and
 * clear both fields, so the timeout cannot also fire.
 */
package com.syvetor.gzsyhsdk.oaid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.syvetor.vipgift.StringDecoder;

public class MiitHelper {

    private Handler handler;

    /**
     * 超时时间
     */
    private static final long timeoutMillis = 10 * 1000;


    public static final int timeoutErrorCode = 500;
    public static final int successCode = 200;

    /**
     * 超时回调
     */
    private Runnable timeoutTask;

    private OaidCallback callback;


    /**
     * Runs on the main looper once the delay passes. Nulling callback afterwards drops any later
     * listener result, because both listener branches check callback before calling it.
     */
    private void onTimeout() {
        if (callback == null) return;
        callback.onError(MiitHelper.timeoutErrorCode);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        callback = null;
    }

    public interface OaidCallback {
        void onSuccess(@NonNull String oaid);

        void onError(int code);
    }

    /**
     * Returns the InitSdk result code, which requestOaid inspects at once; the listener may run
     * later and reports through the shared callback.
     */
    private int initOaidSdk(Context cxt) {
        return MdidSdkHelper.InitSdk(cxt, true, new IIdentifierListener() {
            @Override
            public void OnSupport(boolean supported, IdSupplier idSupplier) {
                // A missing supplier, an unsupported device or an empty OAID all count as failure
                // and are reported as 1008612, a value that also appears among the init codes in
                // requestOaid.
                if (idSupplier == null || !idSupplier.isSupported() || TextUtils.isEmpty(idSupplier.getOAID())) {
                    // Cancelling the timeout first stops onTimeout from sending a second error
                    // after this one.
                    if (handler != null) {
                        handler.removeCallbacks(timeoutTask);
                        timeoutTask = null;
                        handler = null;
                    }
                    if (callback != null) {
                        callback.onError(1008612);
                    }
                    return;
                }
                String opid = idSupplier.getOAID();
                if (callback != null) {
                    if (handler != null) {
                        handler.removeCallbacks(timeoutTask);
                        timeoutTask = null;
                        handler = null;
                    }
                    if (callback != null) {
                        callback.onSuccess(opid);
                    }
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String ret = StringDecoder.decode(new byte[]{}, new byte[]{}) + opid;
                }

            }
        });
    }

    public MiitHelper(OaidCallback callback) {
        this.callback = callback;
    }

    public void requestOaid(Context cxt) {
        handler = new Handler(Looper.getMainLooper());
        timeoutTask = () -> {
            onTimeout();
        };
        handler.postDelayed(timeoutTask, timeoutMillis);
        // The preset makes an exception from initOaidSdk fall into the failure branch below. Any
        // code not listed leaves the timeout pending until the listener answers.
        int coder = 1008615;
        try {
            coder = initOaidSdk(cxt);
        } catch (Exception e) {
        }
        switch (coder) {
            // init failed: cancel the timeout and report the code
            case 1008611:
            case 1008612:
            case 1008613:
            case 1008615:
                if (callback != null) {
                    if (handler != null) {
                        handler.removeCallbacks(timeoutTask);
                        timeoutTask = null;
                        handler = null;
                    }
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    callback.onError(coder);
                }
                break;
        }
    }

}
