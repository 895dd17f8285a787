/*
 * Reports three uninstall-flow steps: entering the flow, seeing the page, and clicking on it. Each
 * step is reported at most once until reset is called. Each step has its own AtomicBoolean,
 * flipped with compareAndSet, so among repeated or concurrent calls only the first gets through.
 * All events come from a shared builder that writes a numeric state and a label; the enter and
 * click steps also add the caller's string.
 */
package com.syvetor.yyw.tracking;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.vipgift.StringDecoder;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * 卸载相关上报
 */
public class UninstallReporter {

    /**
     * False means the step may still report; the first successful compareAndSet sets it to true.
     */
    private static AtomicBoolean enterReported = new AtomicBoolean(false);
    private static AtomicBoolean pageReported = new AtomicBoolean(false);
    private static AtomicBoolean clickReported = new AtomicBoolean(false);

    public static void reportUninstallEnter(String uninstallEnterType) {
        // compareAndSet succeeds for exactly one caller, so any later call returns without sending
        // anything.
        if (enterReported.compareAndSet(false, true)) {
            JSONObject event = buildEvent(1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uninstallEnterType);
            } catch (Exception e) {
                e.printStackTrace();
            }
            sendEvent(event);
        }
    }

    public static void reportUninstallPage() {
        if (pageReported.compareAndSet(false, true)) {
            sendEvent(buildEvent(2, StringDecoder.decode(new byte[]{}, new byte[]{})));

        }
    }

    public static void reportUninstallPageClick(String uninstallPageClick) {
        if (clickReported.compareAndSet(false, true)) {
            JSONObject event = buildEvent(3, StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uninstallPageClick);
            } catch (Exception e) {
                e.printStackTrace();
            }

            sendEvent(event);
        }
    }


    /**
     * Clears all three flags together, so each step can report once more; no single step can be
     * reset on its own.
     */
    public static void reset() {
        enterReported.set(false);
        pageReported.set(false);
        clickReported.set(false);
    }

    private static void sendEvent(JSONObject properties) {
        EventTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
        if (FeatureFlags.isTrackingEnabled()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(properties.toString());
        }
    }

    /**
     * Public, so other code can build an event with the same state and label fields without
     * sending it. A failing put is printed, and the possibly partial object is still returned.
     */
    public static JSONObject buildEvent(int state, String stateString) {
        JSONObject event = new JSONObject();
        try {
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stateString);
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), state);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return event;
    }
}
