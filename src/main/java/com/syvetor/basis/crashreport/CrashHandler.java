package com.syvetor.basis.crashreport;

import android.os.Process;

import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.basis.utils.ProcessPhoenix;
import com.syvetor.vipgift.StringDecoder;

/**
 * Handles the crash logging and restart of the app
 */
public class CrashHandler {

    //variables
    private Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
    private Thread.UncaughtExceptionHandler uncaughtHandler = (thread, ex) -> handleUncaughtException(thread, ex);

    //private methods
    private void handleUncaughtException(Thread thread, Throwable ex) {
        if( FeatureFlags.isTrackingEnabled() ) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            ex.getMessage();
        }

        // start the app again in a new process, pass the crash on (the platform's handler ends this process), then end it
        ProcessPhoenix.triggerRebirth(AppContextHolder.getContext());
        previousHandler.uncaughtException(thread, ex);
        Process.killProcess(Process.myPid());
    }

    //public methods
    public void restoreDefaultHandler() {
        if( previousHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler( previousHandler );
        }
    }

    public void installDefaultHandler() {
        Thread.setDefaultUncaughtExceptionHandler( uncaughtHandler );
    }


}
