/*
 * Works with other installed apps through the PackageManager: it launches one by its launch
 * intent, reads its label or version name, and finds the Activity behind a context. Five public
 * methods (openPage, report, reportLaunch, reportEvent and reportInstalled) do nothing but call
 * launchApp.
 */
package com.syvetor.basis.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** Launching an app by its package, and package and activity look-ups. */
public class WxPayReporter {

    /** Brings the app of the package to the front through its launcher activity. */
    public static void launchApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // A null launch intent means the package is not installed or has no launcher activity, and
        // the call then does nothing.
        if (intent == null) return;
        // NEW_TASK lets a non-Activity context start the intent, and together with
        // RESET_TASK_IF_NEEDED an existing task of that app is brought to the front instead of a
        // second one being started.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        context.startActivity(intent);
    }

    public static void openPage(Context context, String packageName) {
        launchApp(context, packageName);
    }

    public static void report(Context context, String packageName) {
        launchApp(context, packageName);
    }

    public static void reportLaunch(Context context, String packageName) {
        launchApp(context, packageName);
    }

    public static void reportEvent(Context context, String packageName) {
        launchApp(context, packageName);
    }

    public static void reportInstalled(Context context, String packageName) {
        launchApp(context, packageName);
    }

    public static String getAppName(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            return pm.getApplicationLabel(info).toString();
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string when the package is not installed.
            return "";
        }
    }

    /** The version name of the package. */
    public static String getValue(Context context, String packageName) {
        try {
            // A missing package gives an empty string, but versionName itself can be null when the
            // package declares none.
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The activity the context belongs to, else the app's top activity. */
    public static Activity getCurrentActivity(Context context) {
        Context c = context;
        // Walks down the chain of base contexts. Activity is itself a ContextWrapper, so it is
        // tested inside the loop before unwrapping.
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        // Reached when the chain holds no Activity, for example for the application context.
        return ActivityTracker.getInstance().getTopActivity();
    }

    public static Activity findActivity(Context context) {
        return getCurrentActivity(context);
    }
}
