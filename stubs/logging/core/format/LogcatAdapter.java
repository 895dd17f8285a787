// Stand-in for logging.core.format.LogcatAdapter, an outside logger that no registry serves; not the real library: it sends messages through its LogFormatStrategy to android.util.Log.
package logging.core.format;

/** One output of LogPrinter; subclasses decide per message with {@link #isLoggable}. */
public class LogcatAdapter {

    private final LogFormatStrategy formatStrategy;

    public LogcatAdapter(LogFormatStrategy formatStrategy) {
        if (formatStrategy == null) {
            throw new NullPointerException("formatStrategy");
        }
        this.formatStrategy = formatStrategy;
    }

    public boolean isLoggable(int priority, String tag) {
        return true;
    }

    public void log(int priority, String tag, String message) {
        formatStrategy.log(priority, tag, message);
    }
}
