package com.syvetor.basis.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

/**
 * Restarts the app after a crash: {@link #triggerRebirth(Context)} starts this activity in its own
 * process (manifest: {@code android:process=":phoenix"}), and the caller then ends the app's process; the
 * activity then opens the app's launcher activity and ends its own process.
 */
public class ProcessPhoenix extends Activity {
    private static final String KEY_RESTART_INTENT = "phoenix_restart_intent";

    public static void triggerRebirth(Context context) {
        Intent restart = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        restart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Intent intent = new Intent(context, ProcessPhoenix.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(KEY_RESTART_INTENT, restart);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent restart = getIntent().getParcelableExtra(KEY_RESTART_INTENT);
        startActivity(restart);
        finish();
        Process.killProcess(Process.myPid());
    }
}
