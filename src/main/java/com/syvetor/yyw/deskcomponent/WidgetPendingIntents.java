/*
 * Builds the PendingIntents that widget taps fire. createPendingIntent retargets the caller's
 * intent to WidgetPolytechnicBroadcast when the splash scene is enabled and the device supports
 * broadcasts; otherwise it targets WidgetPolytechnicActivity. Each PendingIntent creation is
 * bracketed by PushAutoTrackHelper hooks before and after, so the analytics SDK sees both the
 * request and its result.
 */
package com.syvetor.yyw.deskcomponent;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.syvetor.basis.config.SplashConfig;
import com.syvetor.basis.utils.DeviceCapability;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class WidgetPendingIntents {
    /**
     * The passed-in intent is changed in place by setClass. requestCode and flag go unchanged to
     * both the hooks and PendingIntent.
     */
    public static PendingIntent createPendingIntent(Context context, int requestCode, Intent intent, int flag) {
        if (SplashConfig.getInstance().isSplashSceneEnabled() && DeviceCapability.isBroadcastSupported()) {
            intent.setClass(context, WidgetPolytechnicBroadcast.class);
            PushAutoTrackHelper.hookIntentGetBroadcast(context, requestCode, intent, flag);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, flag);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, requestCode, intent, flag);
            return pendingIntent;
        }

        intent.setClass(context, WidgetPolytechnicActivity.class);
        PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, intent, flag);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, flag);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, requestCode, intent, flag);
        return pendingIntent;
    }

    /**
     * The fixed request code 0, the fixed action and FLAG_UPDATE_CURRENT make every call resolve
     * to the same PendingIntent rather than a distinct one.
     */
    public static PendingIntent createActionPendingIntent(Context context) {
        Intent intent = new Intent();
        intent.setAction(BaseAppWidgetProvider.PACKAGE_ACTION_PREFIX);
        intent.setClass(context, WidgetPolytechnicActivity.class);
        PushAutoTrackHelper.hookIntentGetActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        return pendingIntent;
    }
}
