/*
 * Posts an EventEntry to the event hub of the ComponentManager singleton, one public method per
 * event kind. Each method chooses its own EventEntry constant as the first argument and takes the
 * second from pickAction. No state is kept between calls.
 */
package com.syvetor.yyw.utils;

import com.syvetor.basis.model.EventEntry;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.utils.lifecycle.ForegroundTracker;

/**
 * Posts screen on/off/user-present events to the event hub.
 * Usage:
 *
 * ScreenStatusBroadcaster.sendScreenOn();
 * ScreenStatusBroadcaster.sendScreenOff();
 * ScreenStatusBroadcaster.sendUserPresent();
 *
 */
public class ScreenStatusBroadcaster {
    /**
     * Reads ForegroundTracker at call time: suffixSeparator when the app is in the foreground,
     * terminator otherwise, so the same method can post different entries.
     */
    private static String pickAction() {
        return ForegroundTracker.getInstance().isForeground() ? EventEntry.suffixSeparator : EventEntry.terminator;
    }

    public static void sendUserPresent() {
        String s = pickAction();
        // The event hub is looked up on every call rather than cached.
        ComponentManager.Companion.getInstance().getEventHub()
                .post(new EventEntry(EventEntry.valueSeparator, s));
    }

    public static void sendScreenOn() {
        String s = pickAction();
        ComponentManager.Companion.getInstance().getEventHub()
                .post(new EventEntry(EventEntry.eventSeparator, s));
    }

    public static void sendScreenOff() {
        String s = pickAction();
        ComponentManager.Companion.getInstance().getEventHub()
                .post(new EventEntry(EventEntry.prefixSeparator, s));
    }
}
