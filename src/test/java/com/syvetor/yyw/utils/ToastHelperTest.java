/*
 * Calls ToastHelper.showToast and reads the latest toast from Robolectric. A non-empty message
 * gives a LENGTH_LONG toast; an empty string shows none.
 */
package com.syvetor.yyw.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.Toast;

import com.syvetor.yyw.YywTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The app's long toast. */
@RunWith(RobolectricTestRunner.class)
public class ToastHelperTest {

    @Test
    public void messageIsShownAsALongToast() {
        YywTestSupport.app();

        ToastHelper.showToast("x102");
        // Idling runs the show on the main looper before the toast is read.
        YywTestSupport.idle();

        Toast toast = ShadowToast.getLatestToast();
        assertNotNull(toast);
        assertEquals(Toast.LENGTH_LONG, toast.getDuration());
    }

    @Test
    public void emptyMessageShowsNothing() {
        YywTestSupport.app();

        ToastHelper.showToast("");
        YywTestSupport.idle();

        // No toast was shown in this test, so getLatestToast returns null.
        assertNull(ShadowToast.getLatestToast());
    }
}
