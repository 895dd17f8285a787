// Stand-in for logging.core.format.LogPrinter, an outside logger that no registry serves; not the real library: it hands each message to the registered adapters, which write to android.util.Log.
package logging.core.format;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LogPrinter {

    private static final List<LogcatAdapter> ADAPTERS = new CopyOnWriteArrayList<>();

    private LogPrinter() {
    }

    public static void addLogAdapter(LogcatAdapter adapter) {
        if (adapter == null) {
            throw new NullPointerException("adapter");
        }
        ADAPTERS.add(adapter);
    }

    /** Sends the message to every adapter that accepts it (priority as in android.util.Log). */
    public static void log(int priority, String tag, String message) {
        for (LogcatAdapter adapter : ADAPTERS) {
            if (adapter.isLoggable(priority, tag)) {
                adapter.log(priority, tag, message);
            }
        }
    }
}
