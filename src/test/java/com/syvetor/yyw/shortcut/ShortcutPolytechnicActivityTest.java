/*
 * Builds ShortcutPolytechnicActivity from a shortcut intent and checks what it starts. With the
 * uninstall action it starts UninstallActivity and finishes. UninstallActivity in turn starts
 * UninstallAdPageActivity with an entry-type extra, then finishes. An intent with no action starts
 * nothing and only finishes.
 */
package com.syvetor.yyw.shortcut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.IAppStateService;
import com.syvetor.main.StandIns;
import com.syvetor.main.UninstallAdPageActivity;
import com.syvetor.yyw.YywTestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The uninstall shortcut opens the uninstall ad page (by its route); an unknown shortcut only closes. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutPolytechnicActivityTest {

    @Test
    public void uninstallShortcutOpensTheUninstallAdPageByItsRoute() {
        // The settings get a local base address, and nothing in these tests waits for an answer
        // from it.
        YywTestEnv.setUp("http://127.0.0.1:9/");
        // The app-state service answers null to every call.
        StandIns.provide(ComponentManager.ROUTE_APP_STATE, IAppStateService.class, (p, m, a) -> null);
        // the shortcut actions are hidden strings: "" is the uninstall one
        ShortcutPolytechnicActivity activity = Robolectric.buildActivity(ShortcutPolytechnicActivity.class,
                new Intent("")).setup().get();
        // Pending main-looper work runs before the started intent is read.
        YywTestEnv.idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(UninstallActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // UninstallActivity goes on by ARouter to /main/main/UninstallAdPageActivity
        UninstallActivity uninstall = Robolectric.buildActivity(UninstallActivity.class, started).setup().get();
        Intent page = shadowOf(uninstall).getNextStartedActivity();
        assertEquals(UninstallAdPageActivity.class.getName(), page.getComponent().getClassName());
        // Only the presence of the entry-type extra is checked, not its value.
        assertTrue(page.hasExtra(UninstallActivity.UNINSTALL_ENTER_TYPE));
        assertTrue(uninstall.isFinishing());
    }

    @Test
    public void shortcutWithoutActionOnlyCloses() {
        YywTestEnv.setUp("http://127.0.0.1:9/");
        ShortcutPolytechnicActivity activity = Robolectric.buildActivity(ShortcutPolytechnicActivity.class,
                new Intent()).setup().get();
        YywTestEnv.idle();

        // getNextStartedActivity returns null when no activity was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
