/*
 * Walks the app's start as a device would. Starting from the launcher intent, it builds each
 * activity, idles the main looper and prints visible texts from the window and from each newly
 * shown dialog. It clicks a visible agree button in those dialogs, then follows the next started
 * activity. The walk ends after ten activities, when nothing further starts, or at the first
 * throwable, which is printed instead of failing the test; nothing is asserted.
 */
package com.syvetor.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android does (the manifest's Application, then the launcher activity) and prints each
 * activity reached and its visible texts, and the dialogs shown; where a dialog asks for consent, the user agrees. Run alone: mvn -B -ntp test-compile surefire:test -Dtest=StartAppRunner
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppRunner {

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // null when the manifest has no launcher activity, and then the loop never runs.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // ShadowDialog keeps every dialog shown so far, so without this list each step would print
        // them all again.
        List<Dialog> seen = new ArrayList<>();
        try {
            // The cap of ten ends a start that keeps opening activities.
            for (int step = 0; intent != null && step < 10; step++) {
                System.out.println("Activity: " + intent.getComponent().getClassName());
                // setup runs create, start, postCreate, resume and visible, so views are in place
                // before texts are read.
                ActivityController<Activity> controller = Robolectric.buildActivity(activityClass(intent), intent).setup();
                Activity activity = controller.get();
                // Idling runs work posted to the main looper, such as dialogs shown from handlers,
                // before anything is printed.
                shadowOf(Looper.getMainLooper()).idle();
                printTexts(activity.getWindow().getDecorView(), "  ");
                // A copy, because clicking agree can show or dismiss dialogs and change the list
                // during iteration.
                for (Dialog dialog : new ArrayList<>(ShadowDialog.getShownDialogs())) {
                    if (!seen.contains(dialog) && dialog.isShowing()) {
                        seen.add(dialog);
                        System.out.println("  Dialog: " + dialog.getClass().getName());
                        printTexts(dialog.getWindow().getDecorView(), "    ");
                        // The id comes from the SDK's resources; dialogs without that view give
                        // null and are only printed.
                        View agree = dialog.findViewById(com.syvetor.gzsyhsdk.R.id.agree);
                        if (agree != null && agree.getVisibility() == View.VISIBLE) { // the user agrees
                            System.out.println("  (agree clicked)");
                            agree.performClick();
                            shadowOf(Looper.getMainLooper()).idle();
                        }
                    }
                }
                System.out.println(activity.isFinishing() ? "  (finishing)" : "  (stays)");
                Intent next = shadowOf(activity).getNextStartedActivity();
                // The activity's own started intent comes first. If there is none and the page is
                // finishing, the next start made through the application is taken instead. A page
                // that stays with nothing started ends the walk with null.
                intent = next != null || !activity.isFinishing() ? next : shadowOf(app).getNextStartedActivity();
            }
        } catch (Throwable t) {
            // Catching Throwable keeps the output printed so far as the result even when a page
            // crashes.
            System.out.println("The start stopped: " + t);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> activityClass(Intent intent) {
        try {
            // Unchecked cast: the launched component is taken to be an Activity; a missing class
            // becomes an AssertionError.
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void printTexts(View view, String indent) {
        // An invisible or gone view hides all of its children, so the whole subtree is skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "\"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }
}
