/*
 * Forwards an event name and its JSON properties as given to EventTracker.trackEvent through a
 * static method.
 */
package com.syvetor.gzsyhsdk.event;

import com.syvetor.basis.utils.EventTracker;

import org.json.JSONObject;

public class EventReporter {
    public static void reportEvent(String eventName, JSONObject properties) {
        EventTracker.trackEvent(eventName, properties);
    }
}
