package com.syvetor.basis.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.SparseArray;

import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class AlarmHelper {

    /**
     * none value
     */
    public static final int NONE = -1;

    /**
     * context
     */
    private Context context;

    /**
     * alarm manager
     */
    private AlarmManager alarmManager = null;

    /**
     * alarm receiver
     */
    private AlarmReceiver receiver = null;

    /**
     * action
     */
    private String alarmAction;

    /**
     * event key
     */
    private static final String EXTRA_ALARM_ID = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * registered alarm map
     */
    private SparseArray<AlarmEntry> entries = new SparseArray<>();

    /**
     * alarm callback interface
     */
    public interface AlarmListener {

        /**
         * callback
         */
        void onAlarm(int alarmId);
    }

    /**
     * registered alarm entry
     */
    private class AlarmEntry {

        /**
         * pending intent
         */
        PendingIntent pendingIntent;

        /**
         * listener
         */
        AlarmListener listener;

        /**
         * is repeating
         */
        boolean repeating;

        /**
         * AlarmManager.RTC or AlarmManager.RTC_WAKEUP if repeating = true
         */
        int alarmType;

        /**
         * repeat interval if repeating = true
         */
        long intervalMillis;

        AlarmEntry(PendingIntent _pendingIntent, AlarmListener listener, boolean repeating, int alarmType, long intervalMillis) {
            this.pendingIntent = _pendingIntent;
            this.listener = listener;
            this.repeating = repeating;
            this.alarmType = alarmType;
            this.intervalMillis = intervalMillis;
        }
    }

    /**
     * alarm broadcast receiver
     */
    private class AlarmReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            if (alarmAction.equals(action)) {
                int alarmId = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), NONE);

                AlarmEntry entry = entries.get(alarmId);
                if (entry != null) {
                    if (!entry.repeating) {
                        entries.remove(alarmId);
                    } else {
                        try {
                            // re-arm the one-shot alarm for the next period
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,System.currentTimeMillis()+entry.intervalMillis, entry.pendingIntent);
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                alarmManager.setWindow(AlarmManager.RTC_WAKEUP,System.currentTimeMillis()+entry.intervalMillis, entry.intervalMillis, entry.pendingIntent);
                            }
                        } catch (Throwable e) {
                            //ignore
                        }
                    }
                    entry.listener.onAlarm(alarmId);
                }
            }
        }
    }

    /**
     * create a helper bound to context and action
     *
     * @param ctx    context
     * @param action action of this alarm, a receiver for it is registered
     */
    public AlarmHelper(Context ctx, String action) {
        context = ctx;

        alarmManager = (AlarmManager) ctx.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        receiver = new AlarmReceiver();
        alarmAction = action;
        registerReceiver();

        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + action;
    }

    /**
     * register alarm receiver
     */
    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(alarmAction);
        context.registerReceiver(receiver, filter);
    }

    /**
     * set a one-shot alarm
     *
     * @param alarmId    alarm ID, 用来区分不同用途的闹钟，不可与其他闹钟重复
     * @param delay      延迟多久开始（毫秒）
     * @param useRtcWake 是否在睡眠状态下唤醒设备
     * @param listener   回调
     */
    public void scheduleOnce(int alarmId, long delay, boolean useRtcWake, final AlarmListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        try {
            Intent intent = new Intent(alarmAction);
            intent.putExtra(EXTRA_ALARM_ID, alarmId);
            PushAutoTrackHelper.hookIntentGetBroadcast(context, alarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, alarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, alarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            long firstTime = System.currentTimeMillis() + delay;
            int alarmType = (useRtcWake ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC);

            alarmManager.set(alarmType, firstTime, pendingIntent);

            entries.put(alarmId, new AlarmEntry(pendingIntent, listener, false, AlarmManager.RTC_WAKEUP, 0L));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void cancel(int alarmId){
        AlarmEntry entry = entries.get(alarmId);
        if (entry != null) {
            alarmManager.cancel(entry.pendingIntent);
            entries.remove(alarmId);
        }
    }

    public void cancelAll(){
        for (int i = 0; i < entries.size(); i++) {
            AlarmEntry entry = entries.valueAt(i);
            alarmManager.cancel(entry.pendingIntent);
        }
    }

    /**
     * schedule repeating alarm.
     *
     * @param alarmId      alarm id，different id indicate different purpose
     * @param delay        delay to start alarm
     * @param repeatPeriod repeating interval
     * @param useRtcWake   alarm type kept in the entry; the alarm itself always wakes the device
     * @param listener     callback
     */
    public void scheduleRepeating(int alarmId, long delay, long repeatPeriod, boolean useRtcWake, final AlarmListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        try {
            Intent intent = new Intent(alarmAction);
            intent.putExtra(EXTRA_ALARM_ID, alarmId);
            PushAutoTrackHelper.hookIntentGetBroadcast(context, alarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, alarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, alarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            long firstTime = System.currentTimeMillis() + delay;
            int alarmType = (useRtcWake ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC);

            // an exact alarm fires once; the receiver sets the next one
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, firstTime, pendingIntent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setWindow(AlarmManager.RTC_WAKEUP,firstTime,repeatPeriod,pendingIntent);
            } else {
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, firstTime, repeatPeriod, pendingIntent);
            }
            entries.put(alarmId, new AlarmEntry(pendingIntent, listener, true, alarmType, repeatPeriod));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * to check whether alarm is set
     *
     * @param alarmId alarm id
     * @return true: is set
     */
    public boolean isScheduled(int alarmId) {
        return (entries.get(alarmId) != null);
    }

}
