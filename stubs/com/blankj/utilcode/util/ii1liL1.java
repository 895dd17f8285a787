// Stand-in for an obfuscated utilcode class that no published utilcodex jar has (an ActivityUtils twin); not the real library: each member hands on to ActivityUtils.
package com.blankj.utilcode.util;

import android.app.Activity;

import java.util.List;

public final class ii1liL1 {

    private ii1liL1() {
    }

    /** The activity on top of the stack, or null. */
    public static Activity iLiII1l() {
        return ActivityUtils.getTopActivity();
    }

    /** The app's live activities. */
    public static List<Activity> IliLi() {
        return ActivityUtils.getActivityList();
    }

    /** Finishes every activity of the given class. */
    public static void LLi111IL(Class<? extends Activity> clz) {
        ActivityUtils.finishActivity(clz);
    }

    /** Finishes all activities. */
    public static void Ll1i1I1l1lL() {
        ActivityUtils.finishAllActivities();
    }
}
