package com.syvetor.yyw.tracking;

import static org.junit.Assert.assertEquals;

import com.syvetor.yyw.YywTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A widget-shown scene is reported once more when the widget is enabled, then dropped. */
@RunWith(RobolectricTestRunner.class)
public class WidgetEventReporterTest {

    @Test
    public void shownSceneIsFlushedOnce() {
        YywTestSupport.app();
        WidgetEventReporter.reset();

        WidgetEventReporter.reportWidgetShown("scene79", 11);

        assertEquals("scene79", WidgetEventReporter.flushPendingScene(11));
        assertEquals("", WidgetEventReporter.flushPendingScene(11));
    }
}
