/*
 * Builds the custom notification layout with three tap targets: the left button, the whole content
 * area and the right button. Each target gets an explicit intent to
 * YYWNotificationPolytechnicActivity with its own action and request code, and the activity then
 * decides where the tap leads. The bottom padding view is hidden on large screens and shown
 * otherwise, both here and again in loadData.
 */
package com.syvetor.yyw.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.DeviceCapability;
import com.syvetor.vipgift.StringDecoder;
import com.syvetor.yyw.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class YYWNotificationRemoteViews1 extends IYYWNotificationRemoteViews {
    /**
     * These strings are computed once when the class loads, not on every construction.
     */
    final static String DEFAULT_ACTION = StringDecoder.decode(new byte[]{}, new byte[]{});
    final static String LEFT_ACTION = StringDecoder.decode(new byte[]{}, new byte[]{});
    final static String RIGHT_ACTION = StringDecoder.decode(new byte[]{}, new byte[]{});

    public YYWNotificationRemoteViews1(Context context) {
        // The layout and package name are fixed here; every view id used below must exist in this
        // layout.
        super(context.getPackageName(), R.layout.hh_yyw_notification_view_1);
        // 左侧按钮点击
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Setting the class makes the intent explicit, so only the trampoline activity receives
        // it, while the action still tells it which target was tapped.
        intent.setClass(AppContextHolder.getContext(), YYWNotificationPolytechnicActivity.class);
        int leftBtn = R.id.iv_l_btn;
        // Giving each target its own request code keeps the three PendingIntents separate. With
        // FLAG_UPDATE_CURRENT, a later build of this view updates the matching one instead of
        // adding another.
        int leftRequestCode = StringDecoder.decode(new byte[]{}, new byte[]{}).hashCode();
        // The analytics hooks wrap the real getActivity call, one before and one after with the
        // created PendingIntent, and must keep the same context, code, intent and flags.
        PushAutoTrackHelper.hookIntentGetActivity(context, leftRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent leftPendingIntent = PendingIntent.getActivity(context, leftRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(leftPendingIntent, context, leftRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(leftBtn, leftPendingIntent);

        Intent intent2 = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent2.setClass(AppContextHolder.getContext(), YYWNotificationPolytechnicActivity.class);
        int defaultRequestCode = StringDecoder.decode(new byte[]{}, new byte[]{}).hashCode();
        PushAutoTrackHelper.hookIntentGetActivity(context, defaultRequestCode, intent2, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent defaultIntent = PendingIntent.getActivity(context, defaultRequestCode, intent2, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(defaultIntent, context, defaultRequestCode, intent2, PendingIntent.FLAG_UPDATE_CURRENT);
        // Taps on the content root outside the two buttons fall through to this default intent.
        setOnClickPendingIntent(R.id.content, defaultIntent);

        // 右侧按钮点击
        Intent rightIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        rightIntent.setClass(AppContextHolder.getContext(), YYWNotificationPolytechnicActivity.class);
        int rightBtn = R.id.iv_r_btn;
        int rightRequestCode = StringDecoder.decode(new byte[]{}, new byte[]{}).hashCode();
        PushAutoTrackHelper.hookIntentGetActivity(context, rightRequestCode, rightIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent rightPendingIntent = PendingIntent.getActivity(context, rightRequestCode, rightIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(rightPendingIntent, context, rightRequestCode, rightIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(rightBtn, rightPendingIntent);

        // 适配大屏手机
        if (DeviceCapability.isLargeScreen()) {
            // A large screen hides the bottom padding view and other screens show it; the method
            // name passed to setInt comes from StringDecoder.
            setInt(R.id.b_padding, StringDecoder.decode(new byte[]{}, new byte[]{}), View.GONE);
        } else {
            setInt(R.id.b_padding, StringDecoder.decode(new byte[]{}, new byte[]{}), View.VISIBLE);
        }
    }

    /**
     * Reapplies the same padding visibility as the constructor, so a refresh through loadData sees
     * the device check again.
     */
    @Override
    public void loadData(UnaryCallback<String> callback) {
        // 适配大屏手机
        if (DeviceCapability.isLargeScreen()) {
            setInt(R.id.b_padding, StringDecoder.decode(new byte[]{}, new byte[]{}), View.GONE);
        } else {
            setInt(R.id.b_padding, StringDecoder.decode(new byte[]{}, new byte[]{}), View.VISIBLE);
        }
        // Has no text to load, so the callback always gets an empty string right away on the
        // calling thread.
        callback.invoke("");
    }
}
