/*
 * Starts GZPermissionTipActivity with the given tip text on the main thread, and keeps the
 * callback it returns so that dismissTip can close it. showTip first calls dismissTip, which drops
 * any show still queued and runs the stored callback, then stores the text and queues a show
 * message that TipHandler handles.
 */
package com.syvetor.basis.permission.standard;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class PermissionTipManager {
    private final int messageWhat = 1;
    private String pendingTip;
    private Runnable dismissCallback = null;

    private class TipHandler extends Handler {

        TipHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == PermissionTipManager.this.messageWhat) {
                dismissCallback = GZPermissionTipActivity.start(
                        PermissionTipManager.this.pendingTip
                );
            }
        }
    }

    public PermissionTipManager() {
        this.handler = new TipHandler(Looper.getMainLooper());
    }

    private Handler handler;

    public void showTip(String tipContent) {
        this.dismissTip();
        pendingTip = tipContent;
        Message message = this.handler.obtainMessage(this.messageWhat);
        // A zero delay still goes through the main looper's queue, so the activity is started on
        // the main thread even when showTip runs on another thread, and a dismissTip before it is
        // handled removes it.
        this.handler.sendMessageDelayed(message, 0);
    }

    public void dismissTip() {
        this.handler.removeMessages(this.messageWhat);
        if (dismissCallback != null) {
            dismissCallback.run();
        }
    }

}
