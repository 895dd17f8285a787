/*
 * Fetches the OAID through an AppLog observer and races it against a 3-second timeout posted on
 * the main looper. The static timeoutHandler works as a flag: if the answer arrives first, the
 * observer cancels the timeout and clears the handler; if the timeout fires first, it clears the
 * handler and reports ERROR_TIMEOUT, and the late observer sees null, unregisters itself and
 * returns. A non-empty id goes to onSuccess and a null or empty one to onError(ERROR_UNKNOWN).
 */
package com.syvetor.gzsyhsdk.oaid;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.IOaidObserver;
import com.syvetor.vipgift.StringDecoder;

public class OaidLoader {
    /**
     * 请求超时时间
     */
    private static final long TIMEOUT_MILLIS = 3000L;
    /**
     * 未知错误
     */
    public static final int ERROR_UNKNOWN = -1;
    /**
     * 超时错误
     */
    public static final int ERROR_TIMEOUT = 500;
    /**
     * 获取成功
     */
    public static final int CODE_SUCCESS = 200;

    /**
     * Non-null while a request is waiting; null once the timeout has fired or an answer has
     * arrived.
     */
    private static Handler timeoutHandler;
    private static Runnable timeoutRunnable;

    public static void loadOaid(OaidCallback callback) {
        // Bound to the main looper, so the timeout runs on the main thread whichever thread calls
        // loadOaid.
        timeoutHandler = new Handler(Looper.getMainLooper());
        timeoutRunnable = () -> {
            //已超时，之后返回的数据不再回调
            timeoutHandler = null;
            //没有回调时直接返回
            if (callback == null) {
                return;
            }
            callback.onError(ERROR_TIMEOUT);
            //解码结果未使用
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        };
        // Example: if no id has arrived 3000 ms after this post, the callback gets onError(500).
        timeoutHandler.postDelayed(timeoutRunnable, TIMEOUT_MILLIS);

        try {
            AppLog.setOaidObserver(new IOaidObserver() {
                @Override
                public void onOaidLoaded(@NonNull Oaid oaid) {
                    //返回数据了，立即取消超时处理Handler任务
                    if (timeoutHandler != null) {
                        // Cancelling the pending runnable before clearing the fields keeps the
                        // timeout from also reporting an error.
                        timeoutHandler.removeCallbacks(timeoutRunnable);
                        timeoutRunnable = null;
                        timeoutHandler = null;
                    } else {
                        //超时已回调失败
                        AppLog.removeOaidObserver(this);
                        return;
                    }

                    // A null or empty id counts as a failure with ERROR_UNKNOWN; any other string
                    // is passed to onSuccess.
                    String doOaid = oaid.id;
                    if (doOaid == null || doOaid.isEmpty()) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + doOaid;
                        callback.onError(ERROR_UNKNOWN);
                    } else {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + doOaid;
                        callback.onSuccess(doOaid);
                    }
                    // Unregistering after the answer means each observer delivers at most one
                    // result.
                    AppLog.removeOaidObserver(this);
                }
            });
        } catch (Exception ex) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            callback.onError(ERROR_UNKNOWN);
        }
    }

    /**
     * Within this class, onError receives only ERROR_TIMEOUT or ERROR_UNKNOWN.
     */
    public interface OaidCallback {
        void onSuccess(@NonNull String oaid);

        void onError(int code);
    }
}
