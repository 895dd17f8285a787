/*
 * Sends one tracking event per long press, describing where the press landed and how long two
 * timers have been running. The touch-area result is added only after the interference manager
 * reports that its area is ready. The elapsed minutes since markStart, and since the stored
 * floating start time, are each added only when that start time is positive. markStart must run
 * before a long press for the first duration to appear.
 */
package com.syvetor.yyw.tracking;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.vipgift.StringDecoder;
import com.syvetor.yyw.utils.DecimalMath;
import com.syvetor.yyw.wallpager.InterfereManager;

import org.json.JSONObject;

public class LongPressReporter {
    /**
     * Start timestamp in milliseconds, set by markStart. It stays zero until the first call, which
     * keeps the first duration field out of the event.
     */
    private static long startTime;

    private static void sendEvent(JSONObject properties) {
        EventTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
        if (FeatureFlags.isTrackingEnabled()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(properties.toString());
        }
    }

    public static void reportLongPress(Float longPressX, Float longPressY) {
        JSONObject event = new JSONObject();
        try {
            if (InterfereManager.Companion.getInstance().isTouchAreaReady()) {
                // Writes one of two labels under the same key, depending on whether the press
                // coordinates fall inside the touch area.
                if (InterfereManager.Companion.getInstance().isInsideTouchArea(longPressX, longPressY)) {
                    event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                } else {
                    event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }


            if (startTime > 0) {
                long readyDuration = System.currentTimeMillis() - startTime;
                // Converts milliseconds to minutes, which are then rounded to two decimals; for
                // example, 90,000 ms becomes 1.5 minutes.
                float minutes = readyDuration / 1000.0f / 60.0f;
                event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DecimalMath.roundDouble(minutes, 2));
            }

            long startFloatingTime = ConfigManager.getInstance().getFloatingStartTime();

            if (startFloatingTime > 0) {
                long readyDuration = System.currentTimeMillis() - startFloatingTime;
                float minutes = readyDuration / 1000.0f / 60.0f;
                event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DecimalMath.roundDouble(minutes, 2));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The event is sent even after a failed put, carrying whatever fields were added before
        // the failure.
        sendEvent(event);
    }

    public static void markStart() {
        startTime = System.currentTimeMillis();
    }

}
