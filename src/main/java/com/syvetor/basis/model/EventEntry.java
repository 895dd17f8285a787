/*
 * Pairs an event name with its value, with five shared separator strings decoded once when the
 * class loads. joinEventValue joins name and value with a decoded separator, and toString quotes
 * both for logging.
 */
package com.syvetor.basis.model;

import com.syvetor.vipgift.StringDecoder;

/**
 * 事件名及其取值
 */

public class EventEntry {
    /**
     * These separators are not final, so reassigning one changes it for every user of the class.
     */
    public static String eventSeparator = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String valueSeparator = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String prefixSeparator = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String suffixSeparator = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String terminator = StringDecoder.decode(new byte[]{}, new byte[]{});
    public String eventName;
    public String eventValue;

    public EventEntry(String eventName, String eventValue) {
        this.eventName = eventName;
        this.eventValue = eventValue;
    }

    /**
     * Uses its own decoded separator rather than the static fields; null name or value appears as
     * "null" through string concatenation.
     */
    public String joinEventValue() {
        return eventName + StringDecoder.decode(new byte[]{}, new byte[]{}) + eventValue;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + eventName + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + eventValue + '\'' +
                '}';
    }
}
