/*
 * Shows a notification layout that opens the overlay activity when tapped, and switches its image
 * each time loadData runs. The constructor attaches the tap action once. loadData swaps the image
 * in place, flips the toggle and then passes a message to the caller.
 */
package com.syvetor.yyw.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.utils.DeviceCapability;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.vipgift.StringDecoder;
import com.syvetor.yyw.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class NotificationOverlayRemoteView extends IYYWNotificationRemoteViews {
    /**
     * Holds 0 or 1 and picks the image for the next loadData call; it starts at 0, so the first
     * call shows the first image.
     */
    private int toggle;
    static final String openAction = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String hashKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public NotificationOverlayRemoteView(Context context) {
        super(context.getPackageName(), R.layout.hh_yyw_overlay_notification_view);
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setClass(AppContextHolder.getApplication(), YYWNotificationPolytechnicActivity.class);
        // The request code comes from a fixed string's hash, so every instance builds the same
        // PendingIntent; FLAG_UPDATE_CURRENT then updates that one intent rather than adding
        // another.
        int hashCode = StringDecoder.decode(new byte[]{}, new byte[]{}).hashCode();
        // The tracking helper calls wrap the real getActivity call with the same arguments, so the
        // SDK sees both the request and the PendingIntent it produces.
        PushAutoTrackHelper.hookIntentGetActivity(context, hashCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pi = PendingIntent.getActivity(context, hashCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pi, context, hashCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(R.id.content, pi);
    }

    @Override
    public void loadData(UnaryCallback<String> callback) {
        String message;
        // Trace: the first call shows image 1 and sets the toggle to 1, the second shows image 2
        // (the vivo variant on those devices) and sets it back to 0, and so on.
        if (toggle == 0) {
            setImageViewResource(R.id.iv, R.drawable.hh_yyw_overlay_notification_1);
            toggle = 1;
            message = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            if (DeviceCapability.isVivo()) {
                setImageViewResource(R.id.iv, R.drawable.hh_yyw_overlay_notification_2_vivo);
            } else {
                setImageViewResource(R.id.iv, R.drawable.hh_yyw_overlay_notification_2);
            }
            toggle = 0;
            message = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // The callback runs synchronously, exactly once per call, after the image has been set.
        callback.invoke(message);
    }
}
