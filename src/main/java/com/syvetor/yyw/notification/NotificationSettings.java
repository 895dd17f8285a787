/*
 * Keeps one process-wide object that runs periodic notification checks and passes channel, style
 * and display requests on to four helper objects. startMonitoring reads the remote interval once
 * and caches it in intervalMinutes. A positive interval starts an RxJava timer whose first tick is
 * lined up with the last stored notification time; otherwise a single check runs at once. Each
 * tick goes through throttledCheck, which ignores calls within three seconds of the last full
 * check, reports events and asks primaryNotifier to set its alarm. Most other public methods
 * forward to one of the helper instances.
 */
package com.syvetor.yyw.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Build;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.syvetor.basis.notification.NotificationChannelBean;
import com.syvetor.basis.notification.NotificationHelper;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ChannelUtils;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.vipgift.StringDecoder;
import com.syvetor.yyw.config.RemoteConfigManager;
import com.syvetor.yyw.tracking.NotificationReporter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class NotificationSettings {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 上一次检查通知的时间; 用于节流
     */
    private long lastCheckTime;
    /**
     * 通知检查轮询的间隔; 单位: 分钟
     */
    private long intervalMinutes = -1;
    /**
     * Handle of the running interval timer; scheduleCheck disposes it before creating a new one,
     * so repeated calls never leave two timers ticking.
     */
    private Disposable timerDisposable;
    private boolean enabled = false;
    private ResidentNotificationController channelHelper = new ResidentNotificationController();
    /**
     * On each unthrottled check, the state of this helper's channel decides whether the extra
     * events are reported, and its alarm is set.
     */
    private NotificationScheduler2 primaryNotifier = new NotificationScheduler2();
    private NotificationScheduler secondaryNotifier = new NotificationScheduler();
    private OverlayNotificationManager tertiaryNotifier = new OverlayNotificationManager();
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly built object.
     */
    private static volatile NotificationSettings instance;

    private NotificationSettings() {
    }

    public static NotificationSettings getInstance() {
        // The first check skips the lock once the instance exists; the second check inside the
        // lock stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (NotificationSettings.class) {
                if (instance == null) {
                    instance = new NotificationSettings();
                }
            }
        }

        return instance;
    }

    private void scheduleCheck() {
        // Converts minutes to milliseconds, e.g. 30 gives 1,800,000. getIntervalMinutes never
        // returns a negative value, so only 0 stops here.
        long intervalMillis = getIntervalMinutes() * 60 * 1000;
        if (intervalMillis <= 0) return;

        long lastNotification = ConfigManager.getInstance().getLastNotificationTime();
        long initialDelay = 0L;
        // Lines the first tick up with the interval grid that starts at the last notification. For
        // example, with a 60 min interval and the last one 130 min ago, 130 % 60 = 10, so the
        // delay is 50 min. With no stored time the delay stays 0 and ticking starts at once.
        if (lastNotification > 0) {
            long sinceLastNotification = System.currentTimeMillis() - lastNotification;
            long tempDelay = intervalMillis - (sinceLastNotification % intervalMillis);
            initialDelay = tempDelay;
        }


        String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                + TimeUtils.millis2String(lastNotification)
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + intervalMillis / 1000L / 60L
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + TimeUtils.millis2String(System.currentTimeMillis() + initialDelay);
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        // Math.max keeps the start delay non-negative. Observable.interval emits on RxJava's
        // computation scheduler by default, so onTimerTick runs off the main thread.
        timerDisposable = Observable.interval(Math.max(initialDelay, 0L), intervalMillis, TimeUnit.MILLISECONDS)
                .subscribe(this::onTimerTick);
    }

    /**
     * Returns true as soon as one active status-bar notification passes all three filters. A null
     * tag or an id of -1 matches anything. The channel is compared only on API 26+, where a null
     * channelId matches only notifications whose channel id is also null.
     */
    public static boolean hasActiveNotification(String tag, int notificationId, String channelId) {
        NotificationManager manager = (NotificationManager) AppContextHolder.getContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StatusBarNotification[] notifications = manager.getActiveNotifications();
        for (StatusBarNotification notification : notifications) {
            boolean tagMatches = tag == null ? true : TextUtils.equals(notification.getTag(), tag);
            boolean idMatches = notificationId == -1 ? true : notification.getId() == notificationId;
            boolean channelMatches = Build.VERSION.SDK_INT >= 26 ? TextUtils.equals(notification.getNotification().getChannelId(), channelId) : true;
            if (tagMatches && idMatches && channelMatches) {
                return true;
            }
        }

        return false;
    }

    /**
     * The tick count from the interval stream is ignored; every tick runs the same check.
     */
    private void onTimerTick(Long second) throws Exception {
        throttledCheck();
    }

    private void throttledCheck() {
        // Uses elapsedRealtime, which is monotonic, so wall-clock changes don't affect throttling.
        // lastCheckTime starts at 0, so the first call passes unless the device booted under three
        // seconds ago.
        long sinceLastCheck = SystemClock.elapsedRealtime() - lastCheckTime;
        // 3秒内只进入1次
        if (sinceLastCheck < 3 * 1000) {
            return;
        }

        // This event is reported on every unthrottled check, before the channel state is known.
        NotificationReporter.reportType1(2);

        NotificationChannelBean channelBean = primaryNotifier.getChannel();
        boolean isChannelEnabled = ChannelUtils.isChannelEnabled(AppContextHolder.getContext(), channelBean.channelId);
        if (isChannelEnabled) {
            NotificationReporter.reportType2(2);
            NotificationReporter.reportType3WithStyle(2, "");
        }

        primaryNotifier.scheduleAlarm();
        // The timestamp is set only after the alarm call returns, so throttling counts from the
        // end of a completed check.
        lastCheckTime = SystemClock.elapsedRealtime();
    }

    public NotificationChannelBean getChannelConfig() {
        return channelHelper.getChannel();
    }

    /**
     * Registers the resident and the primary channels again when the user or system has disabled
     * them; enabled channels are left alone.
     */
    public void ensureChannelsEnabled() {
        NotificationChannelBean channelBean = channelHelper.getChannel();
        boolean enabled = ChannelUtils.isChannelEnabled(AppContextHolder.getContext(), channelBean.channelId);
        if (!enabled) {
            channelHelper.registerChannel();
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            String title = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        NotificationChannelBean channelBean2 = primaryNotifier.getChannel();
        boolean isEnabled2 = ChannelUtils.isChannelEnabled(AppContextHolder.getContext(), channelBean2.channelId);
        if (!isEnabled2) {
            primaryNotifier.registerChannel();
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            String title = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public void refreshState() {
        tertiaryNotifier.release();
    }

    /**
     * Returns the resident controller's notification id exactly as getNotificationId gives it.
     */
    public int getActiveCount() {
        return channelHelper.getNotificationId();
    }

    public void resetStatus() {
        channelHelper.reschedule();
    }

    public void applyPrimaryStyle() {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        String title = StringDecoder.decode(new byte[]{}, new byte[]{});
        tertiaryNotifier.scheduleAlarm();
    }

    public void applySecondaryStyle() {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        String title = StringDecoder.decode(new byte[]{}, new byte[]{});

        secondaryNotifier.scheduleAlarm();
    }

    public void showNotification() {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        String title = StringDecoder.decode(new byte[]{}, new byte[]{});
        NotificationHelper.getInstance(AppContextHolder.getContext()).createChannelIfAbsent(tertiaryNotifier.getChannel(), true, false);
    }

    public String getNotificationText() {
        return tertiaryNotifier.getStyle();
    }

    public void restorePrimaryStyle() {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        String title = StringDecoder.decode(new byte[]{}, new byte[]{});

        tertiaryNotifier.scheduleDisplay();
    }


    /**
     * A value of -1 means the remote interval has not been fetched yet, so it is read once and
     * reused. A negative remote value is stored but reported as 0; for example -5 returns 0, which
     * makes startMonitoring run a single check instead of a timer.
     */
    public long getIntervalMinutes() {
        if (intervalMinutes == -1) {
            intervalMinutes = RemoteConfigManager.getInstance().getScheduleInnerNotificationInterval();
        }
        return Math.max(intervalMinutes, 0L);
    }

    public void dismissAll() {
        tertiaryNotifier.scheduleRefresh();
    }

    public Notification getNotification() {
        return channelHelper.getNotification();
    }

    /**
     * A positive interval starts the repeating timer; 0 runs one throttled check now and schedules
     * nothing.
     */
    public void startMonitoring() {
        if (getIntervalMinutes() > 0) {
            scheduleCheck();
        } else {
            throttledCheck();
        }
    }
}
