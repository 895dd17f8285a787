/*
 * Builds identifiers. generateUniqueId hashes the Android ID together with a random UUID, the
 * wall-clock time and elapsed nanoseconds through KeyHasher, while randomNumber returns a
 * nine-digit number.
 */
package com.syvetor.gzsyhsdk.util;

import android.os.SystemClock;

import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.KeyHasher;

import java.util.Random;
import java.util.UUID;

/**
 * 生成每次都不同的标识
 */
public final class IdGenerator {
    public static String generateUniqueId() {
        String homeId = "";
        try {
            homeId = DeviceInfo.getAndroidId(AppContextHolder.getContext());
        } catch (Exception ignore) {}
        String str = homeId + UUID.randomUUID().toString() + System.currentTimeMillis()
                + SystemClock.elapsedRealtimeNanos();
        return KeyHasher.hash(str);
    }

    public static int randomNumber() {
        Random random = new Random(System.nanoTime());
        // The result ranges from 100000000 to 999999998, since nextInt excludes its bound.
        return 100000000 + random.nextInt(899999999);
    }
}
