/*
 * Tracks battery state in a single process-wide instance. A broadcast receiver reads battery
 * extras from each matching broadcast, updates one shared BatteryState, derives charge-rate
 * estimates from successive charge-counter samples and pushes the state to every registered
 * listener. Accumulated charging time is persisted through ChargeTimeRecord, and each
 * load-modify-save task is queued on a single-thread executor so these tasks run one after
 * another. Once registered, a handler ticks every 1000 ms and adds elapsed time to the record
 * whenever the last handled broadcast left the device marked as charging. registerReceiver must
 * run before the receiver, timers and stored context are in use, and unregister stops the receiver
 * and drops every pending handler callback.
 */
package com.syvetor.yyw.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.Toast;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.filelog.FileLogger;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.vipgift.StringDecoder;
import com.syvetor.yyw.debug.InformationEdit;
import com.syvetor.yyw.utils.DecimalMath;
import com.syvetor.yyw.utils.TimeSplitUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BatteryMonitor {
    /**
     * Status codes stored in BatteryState.status. The receiver sets them per broadcast action, and
     * addListener writes 4 and 5 directly for its initial state.
     */
    public static final int STATE_RESTART = 5;
    public static final int STATE_PAUSE = 4;
    public static final int STATE_STOP = 3;
    public static final int STATE_RESUME = 2;
    public static final int STATE_START = 1;
    public static final int STATE_IDLE = 0;
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private boolean debug;
    private final IntentFilter intentFilter = new IntentFilter();
    private Intent batteryIntent;
    private Context appContext;
    private final ExecutorService executor;
    private final List<BatteryStateListener> listeners = new ArrayList<>();
    private long lastUpdateTime = 0;
    /**
     * The state object the receiver mutates and reuses across broadcasts. Once set, each later
     * broadcast updates this same instance in place, so listeners that keep the reference see
     * later changes.
     */
    private BatteryState lastState;
    private TimeSource timeSource;
    private int batteryLevel = -1;
    /**
     * Baseline for rate estimates. -1 marks that no baseline exists yet, and fillEstimates
     * replaces it with the first sample it takes.
     */
    private double lastChargeCounter = -1;
    /**
     * Elapsed-realtime of that baseline in milliseconds, -1 until the first sample.
     */
    private long lastSampleTime = -1;
    private Handler handler;
    /**
     * Charging flag as judged from the last handled broadcast. tick reads it every second, and the
     * receiver compares it with powerConnected to detect plug changes.
     */
    private boolean charging;
    /**
     * Guards registerReceiver against a second registration and tells removeListener whether to
     * restart the tick.
     */
    private boolean registered = false;
    /**
     * Cached design capacity. Only positive values short-circuit the lookup, so a failed lookup is
     * retried on the next call.
     */
    private double designCapacity;


    /**
     * Snapshot passed to listeners, with JSON names for serialization. Before any broadcast the
     * defaults are status -1, level 1 and scale 100.
     */
    public static class BatteryState {

        @JSONField(name = "status")
        public int status = -1;
        @JSONField(name = "level")
        public int level = 1;
        @JSONField(name = "scale")
        public int scale = 100;
        @JSONField(name = "levelPercent")
        public String levelPercent = StringDecoder.decode(new byte[]{}, new byte[]{});

        @JSONField(name = "isPowerConnected")
        public boolean powerConnected;
        @JSONField(name = "temperature")
        public String temperature;
        @JSONField(name = "voltage")
        public String voltage;
        @JSONField(name = "power")
        public String power;
        @JSONField(name = "capacity")
        public double capacity;


        @JSONField(name = "propertyCurrentNow")
        public double currentNow;

        @JSONField(name = "chargingTime")
        public int[] chargingTime;
        @JSONField(name = "chargeCounter")
        public double chargeCounter;
        @JSONField(name = "pluggedUsb")
        public boolean pluggedUsb;

        @JSONField(name = "batteryRemainingMinutes")
        public int[] remainingTime;

        /**
         * True when level reaches scale, e.g. 100 of 100; the default 1 of 100 is not full.
         */
        public boolean isFull() {
            return scale == level;
        }

        public String getPowerText() {
            // Takes the magnitude of currentNow so charging and discharging give the same positive
            // figure, then divides through DecimalMath before multiplying by voltage at scale 0.
            String currentA = DecimalMath.divideString(String.valueOf(Math.abs(currentNow)), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Without a voltage reading there is nothing to multiply, so a fixed string is
            // returned instead.
            if (voltage == null) return StringDecoder.decode(new byte[]{}, new byte[]{});
            return DecimalMath.multiplyScaledString(voltage, currentA, 0);
        }

        @Override
        public String toString() {
            // Concatenates each field with separators. The two arrays go through Arrays.toString,
            // so a null array prints as "null" instead of throwing.
            return StringDecoder.decode(new byte[]{}, new byte[]{})
                    + status + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + powerConnected + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + level + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + scale + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + levelPercent + "'" + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + temperature + "'" + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + voltage + "'" + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + power + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + capacity + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + currentNow + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + Arrays.toString(chargingTime) + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + chargeCounter + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + Arrays.toString(remainingTime) + '}';
        }
    }

    /**
     * Runs on the executor. It adds the time since the stored start to the accumulated total and
     * moves the start to now, so repeated calls each add only their own interval. With start 1000
     * and now 4000, chargeTime grows by 3000 and start becomes 4000. A start of -1 means none was
     * stored, so it is set to now and this call adds 0.
     */
    private void updateChargeTime() {
        ChargeTimeRecord record = ChargeTimeRecord.load(appContext);
        long elapsedTime = timeSource.getElapsedTime();
        if (record.startTime == -1) {
            record.startTime = elapsedTime;
        }

        // A time source that went backwards gives a negative diff here, which the clamp below
        // absorbs.
        long diff = elapsedTime - record.startTime;
        record.chargeTime += diff;
        // 累计充电时长不小于 0
        if (record.chargeTime < 0) {
            record.chargeTime = 0;
        }
        record.startTime = elapsedTime;
        ChargeTimeRecord.save(appContext, record);
    }

    /**
     * The JVM initialises this holder class on the first getInstance call, which creates the
     * single instance lazily and exactly once.
     */
    private static class InstanceHolder {
        private static final BatteryMonitor instance = new BatteryMonitor();
    }

    public static BatteryMonitor getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Receives the actions added in the constructor. Registered without a handler, it runs on the
     * main thread.
     */
    private final BroadcastReceiver batteryReceiver
            = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Hands every broadcast to the tracking helper before the null checks, so the helper
            // also sees broadcasts dropped below.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (intent == null) return;
            String action = intent.getAction();
            if (action == null) return;

            boolean isPlugged;
            Bundle bundle = intent.getExtras();
            // Reuses lastState so fields not carried by this broadcast keep their previous values.
            // A fresh BatteryState is used only before any state exists.
            BatteryState state = lastState;
            if (state == null)
                state = new BatteryState();
            int actionIndex = -1;
            if (bundle != null) {
                // Each of the four int extras defaults to -1, which the checks below treat as
                // missing.
                int level = bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                int voltage = bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                int temperature = bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                int max = bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);

                // With the tracking flag on, a non-zero stored value from InformationEdit replaces
                // the reported level and forces the scale to 100.
                if (FeatureFlags.isTrackingEnabled()) {
                    int spoofedB = InformationEdit.getStoredIntB();
                    if (spoofedB != 0) {
                        level = spoofedB;
                        max = 100;
                    }
                }

                // Level and scale are applied only together. Integer division truncates the
                // percentage, e.g. level 57 of scale 200 gives 28 before the suffix.
                if (level != -1 && max != -1) {
                    String levelPercentage = (level * 100) / max + StringDecoder.decode(new byte[]{}, new byte[]{});
                    state.level = level;
                    state.scale = max;
                    state.levelPercent = levelPercentage;

                }
                // Voltage is divided by 1000 and temperature by 10 before formatting. Both are
                // skipped unless both were present.
                if (voltage != -1 && temperature != -1) {
                    state.voltage = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(voltage / 1000.0);
                    state.temperature = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(temperature / 10.0);
                }
            }
            // Matches the action by hash first and confirms it with equals, mapping each
            // recognised action to an index 0 to 4. Any other action leaves -1, so only the shared
            // updates after the second switch run.
            switch (action.hashCode()) {
                case -1980154005:
                    if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        actionIndex = 2;
                    }
                    break;
                case -1886648615:
                    if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        actionIndex = 4;
                    }
                    break;
                case -1538406691:
                    if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        actionIndex = 0;
                    }
                    break;
                case 490310653:
                    if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        actionIndex = 1;
                    }
                    break;
                case 1019184907:
                    if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        actionIndex = 3;
                    }
                    break;
                default:
                    break;
            }
            switch (actionIndex) {
                case 0:
                    FileLogger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The plug extra is read twice, each time with a default of 1. The USB flag
                    // compares it with BATTERY_PLUGGED_USB, and the device counts as plugged only
                    // for the values 2 and 5.
                    int plugged = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                    state.pluggedUsb = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1) == BatteryManager.BATTERY_PLUGGED_USB;
                    isPlugged = plugged == 2 || plugged == 5;
                    if (isPlugged) {
                        // A plug event right after the restart status keeps charging off and
                        // clears the stored start, so no time is accumulated. Otherwise the status
                        // becomes start and one charge-time update is queued.
                        if (state.status == STATE_RESTART) {
                            charging = false;
                            clearStartTimeAsync();
                        } else {
                            state.status = STATE_START;
                            charging = true;
                            scheduleChargeUpdate();
                        }
                    } else {
                        // When unplugged, the status becomes idle and the stored start is cleared,
                        // so the next charge begins a new interval.
                        state.status = STATE_IDLE;
                        charging = false;
                        clearStartTimeAsync();

                    }
                    break;
                case 1:
                    FileLogger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    state.status = STATE_RESUME;
                    break;
                case 2:
                    FileLogger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    state.status = STATE_STOP;
                    break;
                case 3:
                    FileLogger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The pause action sets charging and records a fresh start time instead of
                    // adding elapsed time, so the gap before this broadcast is not counted.
                    state.status = STATE_PAUSE;
                    charging = true;
                    markStartTime();
                    break;
                case 4:
                    FileLogger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    state.status = STATE_RESTART;
                    charging = false;
                    clearStartTimeAsync();
                    break;
                default:
                    break;
            }
            // Capacity is refreshed on every broadcast from getDesignCapacity, which yields 0 when
            // its lookup fails.
            state.capacity = getDesignCapacity();

            // 状态发生切换（插拔），重置测算基准
            if (state.powerConnected != charging) {
                recordBaseline();
            }

            // powerConnected is assigned only after the comparison above, so during that check it
            // still holds the previous broadcast's value.
            state.powerConnected = charging;

            FileLogger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + state.toString());
            // Listeners get the state, with estimates filled in, before it is stored. Because
            // state is usually lastState itself, this order matters only for the first broadcast.
            notifyListeners(state);
            lastState = state;

        }
    };

    /**
     * Resets the stored start to the -1 marker, so the next updateChargeTime adds nothing for the
     * gap before it.
     */
    private void clearStartTime() {
        ChargeTimeRecord record = ChargeTimeRecord.load(appContext);
        record.startTime = -1;
        ChargeTimeRecord.save(appContext, record);
    }

    /**
     * Queued on the same single-thread executor as the other record tasks, so it cannot interleave
     * with an update's load and save.
     */
    private void clearStartTimeAsync() {
        executor.execute(this::clearStartTime);
    }

    private boolean isPluggedIn() {
        int status = batteryIntent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL;
    }

    private void markStartTime() {
        executor.execute(this::saveStartTime);
    }

    /**
     * Stamps the stored start with the time source's current value and keeps the accumulated
     * total.
     */
    private void saveStartTime() {
        ChargeTimeRecord record = ChargeTimeRecord.load(appContext);
        record.startTime = timeSource.getElapsedTime();
        ChargeTimeRecord.save(appContext, record);
    }

    /**
     * 估算剩余时间（充电/放电）
     * 基于上一次采样的 chargeCounter 与本次差值算出速度，再换算剩余时间与功率。
     */
    private void fillEstimates(BatteryState state) {
        // The clock for dt is SystemClock.elapsedRealtime, which is separate from timeSource;
        // timeSource drives only the charge-time record.
        long now = SystemClock.elapsedRealtime();
        long dt = now - lastSampleTime;
        double designCapacity = getDesignCapacity();
        double current = getChargeCounter();
        double currentReal = current;
        // A negative counter is treated as an offset below the design capacity, e.g. -500 with a
        // capacity of 4000 gives 3500.
        if (currentReal < 0) currentReal = designCapacity + currentReal;
        double dc = currentReal - lastChargeCounter;

        FileLogger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + lastSampleTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + now + StringDecoder.decode(new byte[]{}, new byte[]{}) + dt + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastChargeCounter + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentReal + StringDecoder.decode(new byte[]{}, new byte[]{}) + dc + StringDecoder.decode(new byte[]{}, new byte[]{}) + designCapacity);

        // An estimate needs a baseline older than 120000 ms, positive old and new counters, and a
        // nonzero change. Otherwise the baseline is left alone, so the interval keeps growing
        // until a change can be measured.
        if (lastSampleTime > 0 &&
                dt > 120000 &&
                lastChargeCounter > 0 && currentReal > 0 && dc != 0
        ) {
            // dt is in milliseconds, so ds is in seconds and dcHour is the counter change per
            // second.
            double ds = (float) dt / 1000;
            double dcHour = dc / ds;

            if (dc > 0) {
                double needC = designCapacity - currentReal;
                // Time to fill is the missing charge divided by that rate. Example: capacity 4000,
                // counter 2000, and baseline 1940 taken 180000 ms earlier give ds 180, a rate of
                // 1/3 per second, and a dmTime of 6000, which goes to TimeSplitUtils.split.
                int dmTime = (int) (needC / dcHour);

                state.chargingTime = TimeSplitUtils.split(dmTime);

                FileLogger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + needC + StringDecoder.decode(new byte[]{}, new byte[]{}) + dcHour + StringDecoder.decode(new byte[]{}, new byte[]{}) + dmTime);

                // Power is the missing charge scaled by 1000 and multiplied by voltage, then
                // divided by the time in hours. A time of 0 leaves the previous power string in
                // place.
                double dp = needC / 1000;
                String v = state.voltage;
                // A fixed string stands in for a missing voltage so the multiplication still gets
                // two operands.
                if (v == null) v = StringDecoder.decode(new byte[]{}, new byte[]{});

                String powerStr = DecimalMath.multiplyScaledString(String.valueOf(dp), v, 2);
                double h = dmTime / 3600.0;
                if (h != 0) {
                    state.power = DecimalMath.divideScaledString(powerStr, String.valueOf(h), 0);
                }
                FileLogger.log(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + state.power);

            } else if (dc < 0) {
                // 放电：按放电速度估算剩余使用时间
                int dmTime = (int) (currentReal / Math.abs(dcHour));
                state.remainingTime = TimeSplitUtils.split(dmTime);
                FileLogger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + currentReal + StringDecoder.decode(new byte[]{}, new byte[]{}) + dcHour + StringDecoder.decode(new byte[]{}, new byte[]{}) + dmTime);

            }
            // The baseline moves only after an estimate is made, so each estimate spans more than
            // two minutes.
            lastSampleTime = now;
            lastChargeCounter = currentReal;
        }
        // On the first call the -1 marker is replaced with this sample, so estimating can begin
        // once more than two minutes have passed.
        if (lastChargeCounter == -1) {
            lastChargeCounter = currentReal;
            lastSampleTime = now;
        }
        // Listeners see the adjusted counter, not the raw property.
        state.chargeCounter = currentReal;
    }

    /**
     * Every notification recomputes estimates first, so calling this can also move the sampling
     * baseline.
     */
    private void notifyListeners(final BatteryState state) {
        fillEstimates(state);
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onStateChanged(state);
        }
    }

    /**
     * Queues a charge-time update each second while charging, then reposts itself, so the loop
     * runs until the handler's callbacks are removed.
     */
    private void tick() {
        if (charging) scheduleChargeUpdate();
        scheduleTick();
    }

    private void scheduleTick() {
        // 每 1000ms 执行一次
        this.handler.postDelayed(this::tick, 1000);
    }

    /**
     * Each call posts its own delayed dispatch, so several quick addListener calls lead to several
     * later dispatches.
     */
    private void scheduleDelayedNotify() {
        this.handler.postDelayed(this::dispatchCurrentState, 30000);
    }

    /**
     * Resends the shared state to all listeners, not just the newest one. Nothing is sent while no
     * state exists.
     */
    private void dispatchCurrentState() {
        if (this.lastState != null) notifyListeners(this.lastState);
    }

    private void scheduleChargeUpdate() {
        executor.execute(this::updateChargeTime);
    }

    /**
     * Zeroes the total and starts a new interval at the current time, so the next update counts
     * from now.
     */
    private void resetChargeTime() {
        ChargeTimeRecord record = ChargeTimeRecord.load(appContext);
        record.chargeTime = 0;
        record.startTime = timeSource.getElapsedTime();
        ChargeTimeRecord.save(appContext, record);
    }

    /**
     * Removing the last listener drops every pending handler callback, including delayed
     * dispatches and the tick. The tick is then restarted if still registered, so charge time
     * keeps accumulating.
     */
    public void removeListener(BatteryStateListener listener) {
        if (listener == null) return;
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            handler.removeCallbacksAndMessages(null);
            if (registered) scheduleTick();
        }
    }

    /**
     * 重置累计充电时间。
     */
    public void resetChargeTimeAsync() {
        executor.execute(this::resetChargeTime);
    }

    /**
     * Scales the design capacity by a factor chosen from endLevel: 1.6 up to 5, 1.5 up to 10, 1.3
     * up to 15, 1.2 up to 20, and 1.1 above. It then divides by the current's magnitude and
     * multiplies by 3600. With capacity 4000, current 1000 and endLevel 8, the value passed to
     * split is 21600. Returns null when the capacity is not positive or the current is 0.
     */
    public int[] estimateRemainingTime(int endLevel) {
        int minutes;
        double totalCurrentMah = Math.abs(getCurrentAverage());
        double totalCapacityMah = getDesignCapacity();

        if (totalCapacityMah > 0 && totalCurrentMah != 0) {
            if (endLevel <= 5) {
                minutes = (int) (totalCapacityMah * 1.6 / totalCurrentMah * 60 * 60);
                return TimeSplitUtils.split(minutes);
            } else if (endLevel <= 10) {
                minutes = (int) (totalCapacityMah * 1.5 / totalCurrentMah * 60 * 60);
                return TimeSplitUtils.split(minutes);
            } else if (endLevel <= 15) {
                minutes = (int) (totalCapacityMah * 1.3 / totalCurrentMah * 60 * 60);
                return TimeSplitUtils.split(minutes);
            } else if (endLevel <= 20) {
                minutes = (int) (totalCapacityMah * 1.2 / totalCurrentMah * 60 * 60);
                return TimeSplitUtils.split(minutes);
            } else {
                minutes = (int) (totalCapacityMah * 1.1 / totalCurrentMah * 60 * 60);
                return TimeSplitUtils.split(minutes);
            }
        } else {
            return null;
        }
    }

    /**
     * With the tracking flag on, a positive stored value from InformationEdit is returned as is,
     * skipping the system reading and its scaling.
     */
    public double getChargeCounter() {
        // 檢查模擬值 C。
        if (FeatureFlags.isTrackingEnabled()) {
            int spoofedC = InformationEdit.getStoredIntC();
            if (spoofedC > 0) {
                return (double) spoofedC;
            }
        }

        BatteryManager manager = (BatteryManager) AppContextHolder.getContext().getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        // BatteryManager reports this property in microampere-hours. It is passed with 1000 and
        // scale 2 to DecimalMath.divideScaled.
        int chargeCounter = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
        return DecimalMath.divideScaled(chargeCounter, 1000D, 2);
    }

    /**
     * Divides the charge counter by the current's magnitude and multiplies by 3600 before
     * splitting, e.g. 2000 over 500 gives 4.0 and then 14400. Returns null when the current reads
     * 0, which avoids a division by zero.
     */
    public int[] getRemainingTime() {
        double chargeCounter = getChargeCounter();
        double currentAverage = Math.abs(getCurrentAverage());
        if (currentAverage == 0) return null;

        return TimeSplitUtils.split((int) (DecimalMath.divideScaled(chargeCounter, currentAverage, 2) * 60 * 60));
    }

    /**
     * Reads the persisted total on the calling thread, so it may not yet include updates still
     * queued on the executor.
     */
    public long getChargeTime() {
        ChargeTimeRecord record = ChargeTimeRecord.load(appContext);
        return record.chargeTime;
    }

    /**
     * Gets the capacity by reflection: it builds an instance of a class named at runtime, passing
     * the application context, and invokes a no-argument method whose Double result is unboxed.
     * Any exception, including a missing class or a null result, is swallowed and leaves 0.
     */
    public double getDesignCapacity() {
        if (this.designCapacity > 0) return this.designCapacity;

        this.designCapacity = 0;
        String className = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            Constructor<?> constructor = Class.forName(className).getConstructor(Context.class);
            Object object = constructor.newInstance(appContext);

            Method method = Class.forName(className).getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.designCapacity = (double) method.invoke(object);
        } catch (Exception ignored) {
        }

        return this.designCapacity;
    }

    public double getCurrentAverage() {
        BatteryManager manager = (BatteryManager) AppContextHolder.getContext().getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        // Reads BATTERY_PROPERTY_CURRENT_NOW, which is in microamperes, and scales it by 1000 the
        // same way as the charge counter.
        int chargeAverage = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW);
        return DecimalMath.divideScaled(chargeAverage, 1000D, 2);
    }

    /**
     * Lowers health by one point per 20 whole days since the oldest file, with a floor of 0; 400
     * days gives 80 and 39 days gives 99. Returns -1 when the storage state check fails.
     */
    public int getHealthPercent() {
        int result = -1;
        Date date = getOldestFileDate();

        if (date != null) {
            long now = System.currentTimeMillis();
            long record = date.getTime();
            int dayNum = (int) ((now - record) / (1000 * 60 * 60 * 24));
            result = Math.max(100 - dayNum / 20, 0);
        }

        return result;
    }

    /**
     * Must follow registerReceiver. It drops every handler callback, including the tick, and
     * clears the flag so a later registerReceiver call can run again.
     */
    public void unregister(Context context) {
        context.unregisterReceiver(batteryReceiver);
        handler.removeCallbacksAndMessages(null);
        registered = false;
    }

    /**
     * Starts from the current date and keeps the earliest lastModified among the directory's
     * entries, so an empty or unlistable directory yields now. Returns null when the storage state
     * does not match.
     */
    public Date getOldestFileDate() {
        if (Environment.getExternalStorageState().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            File dir = new File(Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode(new byte[]{}, new byte[]{}));

            File[] files = dir.listFiles();

            Date result = new Date();

            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    Date date = new Date(files[i].lastModified());

                    if (date.before(result)) {
                        result = date;
                    }
                }
            }
            return result;
        }
        return null;
    }

    /**
     * Runs only while not registered; repeated calls are ignored until unregister.
     */
    public void registerReceiver(Context context, final TimeSource timeSource, boolean mDebug) {
        if (!registered) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            this.debug = mDebug;
            // 先初始化当前状态
            if (lastState == null) {
                lastState = new BatteryState();
            }
            // BATTERY_PROPERTY_CAPACITY is a percentage, so the seed uses scale 100, e.g. 73 gives
            // level 73 of 100.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                BatteryManager manager = (BatteryManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (manager != null) {
                    lastState.level = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                    lastState.scale = 100;
                    lastState.levelPercent = lastState.level + StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }

            this.timeSource = timeSource;

            // Keeps the application context rather than the caller's, so the singleton holds no
            // reference to the caller itself.
            appContext = context.getApplicationContext();
            // Clears any start time left in the record, so time before this registration is not
            // counted by the next update.
            clearStartTimeAsync();

            // The receiver is registered before the tick starts and before registered is set.
            batteryIntent = context.registerReceiver(batteryReceiver, intentFilter);

            scheduleTick();

            registered = true;
        }

    }

    /**
     * The new listener is added before the notification. It and every existing listener then
     * receive a fresh state that carries only level, percent and scale plus the current charging
     * flag.
     */
    public void addListener(BatteryStateListener listener) {
        listeners.add(listener);
        // 如果有缓存状态先发送，否则发送一个默认的空状态
        BatteryState state = new BatteryState();
        if (lastState != null) {
            state.level = lastState.level;
            state.levelPercent = lastState.levelPercent;
            state.scale = lastState.scale;
        } else if (debug) {
            Toast.makeText(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
        // 根据实时插拔状态初始化 UI
        if (state.powerConnected = charging) {
            state.status = 4; // Charging: 用于提示正在充电中
        } else {
            state.status = 5; // Not Charging: 用于提示未充电
        }

        // This also runs fillEstimates on the fresh state, which may move the sampling baseline.
        notifyListeners(state);
        // 30 秒后再次分发当前状态
        scheduleDelayedNotify();
    }

    /**
     * Adds five actions to the filter and creates the single-thread executor. It also binds the
     * handler to the looper of the thread that first calls getInstance, where the tick and delayed
     * dispatches then run.
     */
    private BatteryMonitor() {

        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));

        executor = Executors.newSingleThreadExecutor();
        handler = new Handler(Looper.myLooper());
    }

    /**
     * Supplies the time values stored in the charge-time record, so chargeTime is in whatever
     * units it returns.
     */
    public interface TimeSource {
        long getElapsedTime();
    }

    /**
     * Called on the thread that notifies, which is either the receiver's main thread or the
     * handler's looper thread.
     */
    public interface BatteryStateListener {
        void onStateChanged(BatteryState state);
    }

    /**
     * 记录当前的计数与时间，作为后续测算的基准
     */
    public void recordBaseline() {
        // Uses elapsedRealtime like fillEstimates, so the two times are comparable. The counter is
        // taken as getChargeCounter returns it.
        lastSampleTime = SystemClock.elapsedRealtime();
        lastChargeCounter = getChargeCounter();
        FileLogger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + lastSampleTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastChargeCounter);
    }
}
