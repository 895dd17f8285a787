/*
 * Builds and posts one ongoing, high-priority notification whose body is a custom RemoteViews.
 * init runs once per instance and builds the click PendingIntent that opens
 * YYWNotificationPolytechnicActivity, the builder, the content views and the channel.
 * scheduleAlarm and reschedule ask the views to load their data, and the notification is posted
 * only when that load calls back. release cancels the notification using the same tag and id.
 */
package com.syvetor.yyw.notification;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.constants.StorageConfig;
import com.syvetor.basis.notification.NotificationChannelBean;
import com.syvetor.basis.notification.NotificationHelper;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.vipgift.StringDecoder;
import com.syvetor.yyw.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class ResidentNotificationController implements ReminderController {

    private static final String CHANNEL_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * scheduleAlarm replaces the views once rebuildCount exceeds this value. Counting from zero,
     * the views are rebuilt on the call that follows the eleventh post.
     */
    private static final int MAX_REBUILD_COUNT = 10;
    static final String ACTION_NOTIFICATION_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String NOTIFICATION_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String NOTIFICATION_TAG = StorageConfig.indexPath + ResidentNotificationController.class.getSimpleName();
    private static final String GROUP_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final NotificationChannelBean channelBean = new NotificationChannelBean(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    private boolean initialized = false;
    /**
     * The id is the class-name hash plus StorageConfig.indexPath parsed as an int, so indexPath
     * must be numeric text or class initialisation throws NumberFormatException. If the int sum
     * overflows it wraps, and the id is still a fixed value.
     */
    private static final int NOTIFICATION_ID = ResidentNotificationController.class.getSimpleName().hashCode() + Integer.parseInt(StorageConfig.indexPath);

    private Notification.Builder builder;
    private IYYWNotificationRemoteViews remoteViews;
    private int rebuildCount;

    public ResidentNotificationController() {
        init();
    }

    /**
     * A notification is posted only from this callback, so nothing is shown until the views finish
     * loading.
     */
    private void loadRemoteContent(UnaryCallback<String> cb) {
        if (remoteViews != null) {
            remoteViews.loadData(cb);
        }
    }

    private void createRemoteViews() {
        // Private visibility hides the notification's contents on a secure lock screen on API 21
        // and later.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.builder.setVisibility(Notification.VISIBILITY_PRIVATE);
        }
        remoteViews = new YYWNotificationRemoteViews1(AppContextHolder.getApplication());
        builder.setContent(remoteViews);
    }

    @Override
    public NotificationChannelBean getChannel() {
        return this.channelBean;
    }

    @Override
    public void registerChannel() {
        NotificationHelper.getInstance(AppContextHolder.getApplication()).createChannelIfAbsent(channelBean, true, true);
    }

    @Override
    public void release() {
        NotificationHelper.getInstance(AppContextHolder.getApplication()).cancelNotification(NOTIFICATION_TAG, NOTIFICATION_ID);
    }

    @Override
    public void reschedule() {
        scheduleAlarm();
    }

    @Override
    public void scheduleAlarm() {
        init();
        if (rebuildCount > MAX_REBUILD_COUNT) {
            remoteViews = null;
            rebuildCount = 0;
            createRemoteViews();
        }
        // rebuildCount counts completed posts, not calls, because it only grows when loadData's
        // callback fires.
        loadRemoteContent(new UnaryCallback<String>() {
            @Override
            public void invoke(String s) {
                rebuildCount++;
                // A single zero-length vibration step and a null sound are set again before each
                // post, so the updates stay silent.
                builder.setVibrate(new long[]{0});
                builder.setSound(null);
                builder.setOngoing(true);//ongoing为true时，设置不可清除
                builder.setDefaults(64);
                // The timestamp is refreshed on every post, so the time shown is that of the
                // latest update.
                builder.setWhen(System.currentTimeMillis());
                builder.setShowWhen(true);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                NotificationHelper.getInstance(AppContextHolder.getApplication()).
                        notifyWithTag(NOTIFICATION_TAG, NOTIFICATION_ID, channelBean, builder, false, true);
            }
        });
    }

    @Override
    public void init() {
        // The guard makes init run only once: the constructor calls it and scheduleAlarm calls it
        // again.
        if (initialized) return;
        initialized = true;
        Intent intent = new Intent(ACTION_NOTIFICATION_CLICK);
        intent.setClass(AppContextHolder.getApplication(), YYWNotificationPolytechnicActivity.class);
        Application application = AppContextHolder.getApplication();
        PushAutoTrackHelper.hookIntentGetActivity(application, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Request code 0 with FLAG_UPDATE_CURRENT means that building this again updates the
        // existing PendingIntent for an equal intent instead of creating a second one.
        PendingIntent pendingIntent = PendingIntent.getActivity(application, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, application, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        builder = new Notification.Builder(AppContextHolder.getApplication())
                .setDefaults(64)
                .setSmallIcon(R.drawable.business_app_icon_small)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setPriority(Notification.PRIORITY_HIGH)
                .setCategory(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setVibrate(new long[]{0})
                .setLights(0,0,0)
                .setSound(null)
                .setOngoing(true)
                .setContentIntent(pendingIntent);
        createRemoteViews();
        // The channel id is set only on API 26 and later, where channels exist. registerChannel
        // then creates the channel if it is absent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(channelBean.channelId);
        }
        registerChannel();
    }

    /**
     * Builds from the builder's current state. The builder exists because the constructor has
     * already run init.
     */
    public Notification getNotification() {
        return this.builder.build();
    }

    public int getNotificationId() {
        return NOTIFICATION_ID;
    }
}
