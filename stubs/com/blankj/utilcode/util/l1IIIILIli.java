// Stand-in for an obfuscated utilcode class that no published utilcodex jar has (an app-context getter); not the real library: it hands on to ActivityUtils and Utils.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;

public final class l1IIIILIli {

    private l1IIIILIli() {
    }

    /**
     * A context to open UI with: the top activity when there is one (the debug panels it feeds
     * show windows), else the application.
     */
    public static Context ii1liL1() {
        Activity top = ActivityUtils.getTopActivity();
        return top != null ? top : Utils.getApp();
    }
}
