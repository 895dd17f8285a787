/*
 * Keeps a started service in the foreground using the app's shared notification, and while it is
 * alive relays screen events from a ScreenStatusReceiver to ScreenStatusBroadcaster.
 * startHbService starts it only when no notification is already active on the configured channel.
 * onCreate registers the receiver and onDestroy unregisters it. onStartCommand reports counters,
 * promotes the service to the foreground and asks to be restarted if killed. The notification, its
 * id and its channel all come from the NotificationSettings singleton.
 */
package com.syvetor.yyw.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.syvetor.basis.notification.NotificationChannelBean;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ChannelUtils;
import com.syvetor.yyw.notification.NotificationSettings;
import com.syvetor.yyw.tracking.NotificationReporter;
import com.syvetor.yyw.utils.ScreenStatusBroadcaster;
import com.syvetor.yyw.utils.ScreenStatusReceiver;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class HBService extends Service {
    /**
     * Created and registered in onCreate and unregistered in onDestroy, so it is null before
     * onCreate has run.
     */
    private ScreenStatusReceiver screenStatusReceiver;

    public static void startHbService() {
        try {
            // Skips the start when a notification on the configured channel is already active. Any
            // exception from the check or from startService is swallowed, so callers never see a
            // failure.
            if (!NotificationSettings.hasActiveNotification(null, -1, NotificationSettings.getInstance().getChannelConfig().channelId)) {
                Intent intent = new Intent(AppContextHolder.getContext(), HBService.class);
                AppContextHolder.getContext().startService(intent);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        screenStatusReceiver = new ScreenStatusReceiver();
        // The first, second and third actions are forwarded as screen-on, screen-off and
        // user-present broadcasts, in that order.
        screenStatusReceiver.setListener(new ScreenStatusReceiver.ScreenStatusListener() {
            @Override
            public void onFirstAction() {
                ScreenStatusBroadcaster.sendScreenOn();
            }

            @Override
            public void onSecondAction() {
                ScreenStatusBroadcaster.sendScreenOff();
            }

            @Override
            public void onThirdAction() {
                ScreenStatusBroadcaster.sendUserPresent();
            }
        });
        screenStatusReceiver.register();
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so the receiver stops delivering events before the
        // service is torn down.
        screenStatusReceiver.unregister();
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is used only in started mode.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        super.onStartCommand(intent, flags, startId);
        Notification notification = NotificationSettings.getInstance().getNotification();
        // The active count is used as the foreground notification id. startForeground requires a
        // nonzero id.
        int notificationId = NotificationSettings.getInstance().getActiveCount();
        // reportType1 fires on every start command; the two reports below fire only when the
        // channel is enabled.
        NotificationReporter.reportType1(1);
        NotificationChannelBean channelBean = NotificationSettings.getInstance().getChannelConfig();
        if (ChannelUtils.isChannelEnabled(AppContextHolder.getContext(),channelBean.channelId )) {
            NotificationReporter.reportType2(1);
            NotificationReporter.reportType3WithStyle(1,"");
        }
        // From Android Q onward, the three-argument overload passes
        // FOREGROUND_SERVICE_TYPE_MANIFEST, which applies every foreground type declared for this
        // service in the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST);
        } else {
            startForeground(notificationId, notification);
        }
        // START_STICKY asks the system to recreate the service after it is killed. A restart can
        // call onStartCommand with a null intent.
        return START_STICKY;
    }

}
