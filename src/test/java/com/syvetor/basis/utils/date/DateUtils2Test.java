/*
 * Checks that DateUtils2 uses the JVM default time zone as it is at call time, both for day counts
 * and for formatting. Each test changes the default and restores it afterwards.
 */
package com.syvetor.basis.utils.date;

import static org.junit.Assert.assertEquals;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Dates by the local calendar, in the device's time zone of the moment. */
@RunWith(RobolectricTestRunner.class)
public class DateUtils2Test {

    /**
     * Captured when the test instance is built, before the test changes the default, so
     * restoreZone can put it back.
     */
    private final TimeZone before = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(before);
    }

    @Test
    public void daysAcrossTheSpringClockChangeAreWholeDays() {
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));

        // The two noons fall either side of the spring-forward night, so only 47 hours lie between
        // them. Expecting 2 shows days are counted by calendar date; truncating 47 hours by 24
        // would give 1.
        assertEquals(2, DateUtils2.daysBetween(
                new GregorianCalendar(2024, 2, 9, 12, 0).getTime(), new GregorianCalendar(2024, 2, 11, 12, 0).getTime()));
    }

    @Test
    public void aDateIsFormattedInTheZoneTheDeviceMovedTo() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        assertEquals("2024-03-09", DateUtils2.formatDate(new Date(1709985600000L)));

        // The same instant is noon in UTC and 02:00 of the next day at UTC+14. The formatter must
        // read the current default zone, not a zone fixed earlier.
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati"));

        assertEquals("2024-03-10", DateUtils2.formatDate(new Date(1709985600000L)));
    }
}
