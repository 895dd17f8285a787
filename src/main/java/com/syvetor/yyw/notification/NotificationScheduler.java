/*
 * Shows one local notification a day at an hour and minute read from RemoteConfigManager.
 * scheduleAlarm checks a remote flag, parses the configured time, works out the delay to its next
 * occurrence (today or tomorrow), and posts dailyTask on the main thread after cancelling any
 * earlier post. When dailyTask runs, it sends reports through NotificationReporter, shows the
 * notification and posts itself again a fixed 24 hours later. showNotification calls init first,
 * so the channel is registered before any notify. The builder is made once and reused, with title,
 * text and timestamp set again on every show.
 */
package com.syvetor.yyw.notification;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.syvetor.basis.constants.StorageConfig;
import com.syvetor.basis.notification.NotificationChannelBean;
import com.syvetor.basis.notification.NotificationHelper;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.MmkvCacheManager;
import com.syvetor.basis.utils.ChannelUtils;
import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.vipgift.StringDecoder;
import com.syvetor.yyw.R;
import com.syvetor.yyw.manger.RemoteConfigManager;
import com.syvetor.yyw.tracking.NotificationReporter;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mmkv.MMKV;

import java.util.Calendar;

public class NotificationScheduler implements ReminderController {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String sharedTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String intentAction = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String settingKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String timeSetting = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Sum of the class's simple-name hash and the integer parsed from StorageConfig.indexPath, so
     * the value changes with either of them.
     */
    private static final int baseRequestCode = NotificationScheduler.class.getSimpleName().hashCode() + Integer.parseInt(StorageConfig.indexPath);
    /**
     * This single value serves as both the notification id and the PendingIntent request code, so
     * every daily show reuses the same id.
     */
    private static final int requestCode = baseRequestCode + StringDecoder.decode(new byte[]{}, new byte[]{})
            .hashCode();

    /**
     * Used to create the channel, to check whether it is enabled, and as the builder's channel id
     * on API 26 and up.
     */
    private final NotificationChannelBean channel = new NotificationChannelBean(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));

    private final Runnable dailyTask = new Runnable() {
        @Override
        public void run() {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // The same style value, 2, is passed to all three reports.
            int pushStyle = 2;
            NotificationReporter.reportType1(pushStyle);
            // The two extra reports are sent only when ChannelUtils says the channel is enabled,
            // but the notification is shown either way.
            if (ChannelUtils.isChannelEnabled(AppContextHolder.getApplication(), channel.channelId)) {
                NotificationReporter.reportType2(pushStyle);
                NotificationReporter.reportType3WithStyle(pushStyle, "");
            }
            showNotification();
            // Reposts itself after 86,400,000 ms (24 hours) without recomputing the configured
            // time. Because the same Runnable instance is reposted, scheduleAlarm's cancelMain
            // also removes this pending repeat.
            ThreadUtils2.postMainDelayed(this, 24 * 60 * 60 * 1000L);
        }
    };

    private final MMKV store = MmkvCacheManager.getInstance().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));

    private void showNotification() {
        // dailyTask can run before anyone else has called init, so the channel is registered here
        // first.
        init();
        int notifyId = requestCode;
        Notification.Builder builder = buildNotification(notifyId);
        // The builder is shared between shows, so the timestamp, title and text must be set again
        // each time.
        builder.setWhen(System.currentTimeMillis());
        builder.setContentTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.setContentText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        NotificationHelper.getInstance(AppContextHolder.getApplication()).notifyWithoutTag(notifyId, channel, builder, false,
                true);
    }

    /**
     * Created lazily on the first buildNotification call and returned unchanged after that. Icons,
     * flags and content intent are therefore fixed by that first call.
     */
    private Notification.Builder cachedBuilder;

    private Notification.Builder buildNotification(int requestCode) {
        Intent pushIntent = new Intent(intentAction);
        pushIntent.setClass(AppContextHolder.getApplication(), YYWNotificationPolytechnicActivity.class);
        Application application = AppContextHolder.getApplication();
        // The tracking hooks receive the same context, request code, intent and flag as
        // PendingIntent.getActivity, one call before it and one after.
        PushAutoTrackHelper.hookIntentGetActivity(application, requestCode, pushIntent, 134217728);
        PendingIntent pushPendingIntent = PendingIntent.getActivity(application, requestCode, pushIntent,
                134217728);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pushPendingIntent, application, requestCode, pushIntent,
                134217728);
        if (cachedBuilder == null) {
            cachedBuilder = new Notification.Builder(AppContextHolder.getApplication())
                    .setDefaults(8)
                    .setSmallIcon(R.drawable.business_app_icon_small)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setCategory(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setVibrate(new long[]{0})
                    .setLights(0, 0, 0)
                    .setSound(null)
                    .setVibrate(new long[]{0})
                    .setSound(null)
                    .setShowWhen(true)
                    .setLargeIcon(BitmapFactory.decodeResource(AppContextHolder.getApplication().getResources(),
                            R.drawable.hh_yyw_notification_caimi))
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .setContentIntent(pushPendingIntent);
            // setVisibility exists only from API 21 and setChannelId only from API 26, so both
            // calls are guarded by the SDK level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cachedBuilder.setVisibility(Notification.VISIBILITY_PRIVATE);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                cachedBuilder.setChannelId(channel.channelId);
            }
        }
        return cachedBuilder;
    }

    /**
     * Makes init register the channel only once for each instance.
     */
    private boolean initialized = false;

    @Override
    public NotificationChannelBean getChannel() {
        return channel;
    }

    @Override
    public void registerChannel() {
        NotificationHelper.getInstance(AppContextHolder.getApplication()).createChannelIfAbsent(channel, true, true);
    }

    @Override
    public void reschedule() {
        // Rescheduling is just a fresh scheduleAlarm, which itself cancels any pending post.
        scheduleAlarm();
    }

    @Override
    public void scheduleAlarm() {
        Boolean flag = RemoteConfigManager.Companion.getInstance().getFlag();
        // Only an explicit FALSE stops scheduling; a null flag goes on to read the time.
        if (Boolean.FALSE.equals(flag)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        String timeStr = RemoteConfigManager.Companion.getInstance().getCachedValue();
        // A null or empty time string stops scheduling, and nothing is posted.
        if (TextUtils.isEmpty(timeStr)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        int curHour, curMinute;
        try {
            // Only the first two parts are read, as hour and minute. Too few parts or non-numeric
            // text throw, and the catch turns that into an early return.
            String[] parts = timeStr.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            curHour = Integer.parseInt(parts[0]);
            curMinute = Integer.parseInt(parts[1]);
            if (curHour < 0 || curMinute < 0) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return;
            }
        } catch (Exception e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }

        Calendar targetTime = Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        int nowHour = now.get(Calendar.HOUR_OF_DAY);
        int nowMinute = now.get(Calendar.MINUTE);

        // The day is chosen by comparing the current hour and minute. With now 08:30 and a setting
        // of 9:00, the target is 09:00:00 today. With now 09:00, equal minutes count as passed, so
        // the target is 09:00:00 tomorrow.
        if (nowHour < curHour || (nowHour == curHour && nowMinute < curMinute)) {
            // 当前时间 < 设定时间 → 今天
            targetTime.set(Calendar.HOUR_OF_DAY, curHour);
            targetTime.set(Calendar.MINUTE, curMinute);
            targetTime.set(Calendar.SECOND, 0);
            String debugMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + curHour
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + curMinute
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            TimeUtils.millis2String(targetTime.getTimeInMillis());
        }else {
            // 当前时间 ≥ 设定时间 → 明天
            targetTime.add(Calendar.DAY_OF_MONTH, 1);
            targetTime.set(Calendar.HOUR_OF_DAY, curHour);
            targetTime.set(Calendar.MINUTE, curMinute);
            targetTime.set(Calendar.SECOND, 0);
            String debugMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + curHour
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + curMinute
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            TimeUtils.millis2String(targetTime.getTimeInMillis());
        }
        // The delay is clamped at zero, so a target already a moment in the past posts at once
        // instead of with a negative delay.
        long delay = Math.max(targetTime.getTimeInMillis() - System.currentTimeMillis(), 0);
        String timeFormat = StringDecoder.decode(new byte[]{}, new byte[]{}) + curHour
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + curMinute
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Whole minutes split into hours and minutes; for example, 5,400,000 ms gives 90 minutes,
        // which is 1 and 30.
        long delayMinutes = delay / 1000L / 60L;
        String remainText = delayMinutes / 60L + StringDecoder.decode(new byte[]{}, new byte[]{})
                + delayMinutes % 60L + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Cancelling before posting leaves at most one pending dailyTask, however often
        // scheduleAlarm is called.
        ThreadUtils2.cancelMain(dailyTask);
        ThreadUtils2.postMainDelayed(dailyTask, delay);
    }

    @Override
    public void init() {
        if (initialized)
            return;
        initialized = true;

        registerChannel();
    }

    @Override
    public void release() {
    }
}
