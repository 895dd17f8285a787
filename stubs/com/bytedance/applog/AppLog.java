// Stand-in for the RangersAppLog SDK (com.bytedance.applog.AppLog), not the SDK: the device has no OAID, so observers hear an empty id.
package com.bytedance.applog;

import android.os.Handler;
import android.os.Looper;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class AppLog {
    private static final Set<IOaidObserver> oaidObservers = new CopyOnWriteArraySet<>();

    // Answers on the main looper, unless the observer was removed by then
    public static void setOaidObserver(IOaidObserver observer) {
        if (observer == null) {
            return;
        }
        oaidObservers.add(observer);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (oaidObservers.contains(observer)) {
                observer.onOaidLoaded(new IOaidObserver.Oaid(""));
            }
        });
    }

    public static void removeOaidObserver(IOaidObserver observer) {
        oaidObservers.remove(observer);
    }
}
