/*
 * Reports, once per privacy-consent grant, how SystemClock.elapsedRealtime compares with a
 * timestamp kept in AppCacheStore. onPrivacyAgreedChanged is the entry point. On consent it waits
 * 2000 ms on the main thread, calls reportElapsedTime only when no activity is listed, and then
 * saves a fresh timestamp. Without consent it saves the timestamp at once. reportElapsedTime picks
 * one JSON property from the comparison and passes it to sendProperties, which hands it to
 * EventTracker.
 */
package com.syvetor.yyw.tracking;

import android.os.SystemClock;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.vipgift.StringDecoder;
import com.syvetor.yyw.cache.AppCacheStore;

import java.util.List;

import org.json.JSONObject;

public class LaunchTimeTracker {

    /**
     * Sends the payload through EventTracker.track under one fixed event name.
     */
    private static void sendProperties(final JSONObject jsonObject) {
        //发送上报
        EventTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        if (FeatureFlags.isTrackingEnabled()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jsonObject.toString());
        }
    }

    private static void reportElapsedTime() {
        // Reads the stamp saved by the previous onPrivacyAgreedChanged call; it is unboxed on the
        // next line, so a null value throws NullPointerException and nothing is sent.
        Long privacyElapsedTime = AppCacheStore.getPrivacyElapsedTime();
        long milliSeconds = privacyElapsedTime;
        // Splits the stored milliseconds for the log text, e.g. 125000 ms gives second 125, minute
        // 2, rest 5.
        Long second = milliSeconds / 1000;
        long minute = second / 60;
        long rest = second % 60;

        long elapsedRealtime = SystemClock.elapsedRealtime();
        long elapsedMilliSeconds = elapsedRealtime;
        Long elapsedSecond = elapsedMilliSeconds / 1000;
        long elapsedMinute = elapsedSecond / 60;
        long elapsedRest = elapsedSecond % 60;


        StringDecoder.decode(new byte[]{}, new byte[]{});
        String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + milliSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}) + minute + StringDecoder.decode(new byte[]{}, new byte[]{}) + rest + StringDecoder.decode(new byte[]{}, new byte[]{}) + elapsedMilliSeconds;

        JSONObject properties = new JSONObject();
        try {
            // a current elapsed time below the stored one means the device has rebooted since
            if (elapsedMilliSeconds < milliSeconds) {
                // A stored 125000 with a current 90000 takes this branch; a current 200000 takes
                // the else branch instead.
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the put threw, the caught exception is printed and the empty object is still sent.
        sendProperties(properties);
    }


    public static void onPrivacyAgreedChanged(boolean isPrivacyAgreed) {
        if (isPrivacyAgreed) {
            // Runs on the main thread after 2000 ms, so the activity list checked below reflects
            // the state after that delay.
            ThreadUtils2.postMainDelayed(() -> {
                List activityRecordList = com.blankj.utilcode.util.ActivityUtils.getActivityList();
                // The report goes out only when no activity is listed, with null counting as
                // empty.
                if (activityRecordList == null || activityRecordList.isEmpty()) {
                    reportElapsedTime();
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + activityRecordList.size();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                // Saved after the comparison so reportElapsedTime still sees the previous stamp;
                // saving first would compare the clock with itself.
                long uptimeMillis = SystemClock.elapsedRealtime();
                AppCacheStore.setPrivacyElapsedTime(uptimeMillis);
            }, 2 * 1000);
        } else {
            long uptimeMillis = SystemClock.elapsedRealtime();
            AppCacheStore.setPrivacyElapsedTime(uptimeMillis);
        }
    }
}
