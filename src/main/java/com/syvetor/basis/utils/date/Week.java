/*
 * Days of the week from MONDAY (ordinal 0) to SUNDAY (ordinal 6), which is unlike Calendar's
 * numbering.
 */
package com.syvetor.basis.utils.date;

public enum Week {
    MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY
}
