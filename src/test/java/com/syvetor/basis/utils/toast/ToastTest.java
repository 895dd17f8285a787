/*
 * Checks two toast helpers, with ShadowToast recording each toast shown. ToastHelper.showToast
 * shows a long toast with a custom view and cancels the one shown before it. ToastUtils.showToast
 * shows a toast carrying the given text.
 */
package com.syvetor.basis.utils.toast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.syvetor.basis.BasisTestEnv;
import com.syvetor.basis.utils.ToastUtils;
import com.syvetor.yyw.utils.ToastHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The custom long toast replaces the one before; the app's short toast shows its text. */
@SuppressWarnings("deprecation")
@RunWith(RobolectricTestRunner.class)
public class ToastTest {

    @Test
    public void customToastShowsTheMessageAndReplacesThePrevious() {
        BasisTestEnv.app();

        ToastHelper.showToast("first");
        // Idling the main looper runs anything posted there, before the latest toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        Toast first = ShadowToast.getLatestToast();
        ToastHelper.showToast("second");
        shadowOf(Looper.getMainLooper()).idle();
        Toast second = ShadowToast.getLatestToast();

        assertNotSame(first, second);
        // The first toast must be cancelled once the second is shown, so at most one custom toast
        // is visible.
        assertTrue(shadowOf(first).isCancelled());
        assertEquals(Toast.LENGTH_LONG, second.getDuration());
        // The text is read from the custom view's text id in the other module's resources, not
        // from the toast's own text.
        assertEquals("second", ((TextView) second.getView().findViewById(com.syvetor.yyw.R.id.text)).getText().toString());
    }

    @Test
    public void appToastShowsItsText() {
        ToastUtils.showToast(BasisTestEnv.app(), "t102");

        assertEquals("t102", ShadowToast.getTextOfLatestToast());
    }
}
