/*
 * Wraps a BroadcastReceiver that forwards three intent actions to a ScreenStatusListener. The
 * constructor builds an IntentFilter from the three action strings. register and unregister attach
 * and detach the receiver on the context taken from AppContextHolder. setListener may be called at
 * any time because each dispatch checks the listener for null. Pair each register with one
 * unregister, since Android's unregisterReceiver throws IllegalArgumentException for a receiver
 * that is not registered.
 */
package com.syvetor.yyw.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class ScreenStatusReceiver {
    public final static String actionConst = StringDecoder.decode(new byte[]{}, new byte[]{});

    private ScreenStatusListener listener;

    String firstAction = StringDecoder.decode(new byte[]{}, new byte[]{});

    String thirdAction = StringDecoder.decode(new byte[]{}, new byte[]{});

    String secondAction = StringDecoder.decode(new byte[]{}, new byte[]{});

    private IntentFilter intentFilter = null;

    private final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reports every broadcast to the analytics auto-track helper before any action is
            // matched.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            // Actions are tested in first, second, third order. A null or unmatched action falls
            // through all branches because String.equals(null) is false.
            if (firstAction.equals(intent.getAction())) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // With no listener set, or one cleared by setListener(null), the broadcast is
                // dropped.
                if (listener != null) {
                    listener.onFirstAction();
                }
            } else if (secondAction.equals(intent.getAction())) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (listener != null) {
                    listener.onSecondAction();
                }
            } else if (thirdAction.equals(intent.getAction())) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (listener != null) {
                    listener.onThirdAction();
                }
            }

        }
    };
    /**
     * Captured once when the object is built. If it is null, register and unregister both do
     * nothing.
     */
    private Context context = AppContextHolder.getContext();

    public ScreenStatusReceiver() {
        // Field initializers, including the three action strings and context, run before this
        // body, so the filter receives their values.
        intentFilter = new IntentFilter();
        intentFilter.addAction(firstAction);
        intentFilter.addAction(secondAction);
        intentFilter.addAction(thirdAction);

    }

    public void unregister() {
        if (context != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            context.unregisterReceiver(screenReceiver);
        }
    }


    public void register() {
        if (context != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // No Handler is passed, so onReceive and the listener callbacks run on the main
            // thread.
            context.registerReceiver(screenReceiver, intentFilter);
        }
    }


    public void setListener(ScreenStatusListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback corresponds to exactly one of the three filtered actions.
     */
    public interface ScreenStatusListener {
        void onThirdAction();

        void onSecondAction();

        void onFirstAction();
    }
}
