/*
 * Returns the shared DebugManager after clearing its model list, ready for chaining.
 */
package com.syvetor.debugtool;

import android.content.Context;

public class DebugTools {
    public static DebugManager getManager(Context context) {
        DebugManager manager = DebugManager.getInstance(context);
        return manager.clearModels();
    }
}
