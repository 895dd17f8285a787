/*
 * Tests CrashHandler installed as the JVM default uncaught-exception handler. setUp saves the
 * current default and puts a recording lambda in its place, so that lambda is the handler
 * CrashHandler finds at install. tearDown puts the saved handler back so later tests are not
 * affected. The tests check that a crash reaches the previous handler, that a ProcessPhoenix
 * activity starts carrying the app's launch intent before the crash is passed on, and that after
 * restoreDefaultHandler crashes skip CrashHandler.
 */
package com.syvetor.basis.crashreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.syvetor.basis.BasisTestEnv;
import com.syvetor.basis.utils.ProcessPhoenix;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A crash goes on to the handler before and the app is started again in a new process. */
@SuppressWarnings("deprecation")
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    /**
     * This is the JVM-wide handler in place before the test; tearDown reinstalls it.
     */
    private Thread.UncaughtExceptionHandler before;
    private final List<Throwable> passedOn = new ArrayList<>();

    @Before
    public void setUp() {
        before = Thread.getDefaultUncaughtExceptionHandler();
        // Stands in for the previous handler and records each throwable that reaches it.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> passedOn.add(e));
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(before);
    }

    @Test
    public void crashIsPassedOnAndTheAppRestarted() {
        Application app = BasisTestEnv.app();
        CrashHandler handler = new CrashHandler();
        // Must come after setUp has set the lambda, because the crash is passed on to whichever
        // handler was the default when install ran.
        handler.installDefaultHandler();
        RuntimeException crash = new RuntimeException("c111");

        // Calling the default handler directly on the current thread runs CrashHandler
        // synchronously, with no real crash and without ending the test process.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

        assertEquals(List.of(crash), passedOn);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ProcessPhoenix.class.getName(), started.getComponent().getClassName());
        // The intent to relaunch travels in the "phoenix_restart_intent" extra. It must point at
        // the package's launcher activity.
        Intent restart = started.getParcelableExtra("phoenix_restart_intent");
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(),
                restart.getComponent());

        // After restoring, the default is the recording lambda again, so the second crash reaches
        // it directly and passedOn grows to 2.
        handler.restoreDefaultHandler();
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        assertEquals(2, passedOn.size());
    }

    @Test
    public void restartIsStartedBeforeTheCrashIsPassedOn() {
        Application app = BasisTestEnv.app();
        List<Intent> startedBeforePassingOn = new ArrayList<>();
        // the platform's handler ends the process: nothing after it runs
        Thread.setDefaultUncaughtExceptionHandler(
                (t, e) -> startedBeforePassingOn.add(shadowOf(app).peekNextStartedActivity()));
        // Installed after the peeking lambda is set, so that lambda is the previous handler this
        // CrashHandler passes crashes to.
        new CrashHandler().installDefaultHandler();

        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new RuntimeException("c112"));

        // A non-null peek taken inside the previous handler shows that the ProcessPhoenix start
        // was already queued when the crash was passed on.
        assertNotNull(startedBeforePassingOn.get(0));
        assertEquals(ProcessPhoenix.class.getName(), startedBeforePassingOn.get(0).getComponent().getClassName());
    }
}
