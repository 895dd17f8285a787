// Stand-in for logging.core.format.LogFormatStrategy, an outside logger that no registry serves; not the real library: it lays out a message and writes it to android.util.Log.
package logging.core.format;

import android.util.Log;

/**
 * Formats one log message: an optional thread line, up to {@code methodCount} caller frames
 * (skipping {@code methodOffset} frames above the logger), then the message lines, and writes
 * the result to logcat under the configured tag.
 */
public class LogFormatStrategy {

    private static final int MAX_LINE = 4000;

    private final boolean showThreadInfo;
    private final int methodOffset;
    private final int methodCount;
    private final String tag;

    private LogFormatStrategy(Builder builder) {
        this.showThreadInfo = builder.showThreadInfo;
        this.methodOffset = builder.methodOffset;
        this.methodCount = builder.methodCount;
        this.tag = builder.tag;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public void log(int priority, String onceOnlyTag, String message) {
        String logTag = tagFor(onceOnlyTag);
        StringBuilder out = new StringBuilder();
        if (showThreadInfo) {
            out.append("Thread: ").append(Thread.currentThread().getName()).append('\n');
        }
        appendStack(out);
        out.append(message == null ? "null" : message);
        String text = out.toString();
        for (int i = 0; i < text.length(); i += MAX_LINE) {
            Log.println(priority, logTag, text.substring(i, Math.min(text.length(), i + MAX_LINE)));
        }
    }

    private String tagFor(String onceOnlyTag) {
        String base = tag == null || tag.isEmpty() ? "LOG" : tag;
        if (onceOnlyTag != null && !onceOnlyTag.isEmpty() && !onceOnlyTag.equals(base)) {
            return base + "-" + onceOnlyTag;
        }
        return base;
    }

    private void appendStack(StringBuilder out) {
        if (methodCount <= 0) {
            return;
        }
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        int start = firstCallerIndex(trace) + methodOffset;
        int end = Math.min(trace.length, start + methodCount);
        for (int i = end - 1; i >= start && i >= 0; i--) {
            StackTraceElement e = trace[i];
            out.append("  at ").append(e.getClassName()).append('.').append(e.getMethodName())
                    .append(" (").append(e.getFileName()).append(':').append(e.getLineNumber()).append(")\n");
        }
    }

    /** The first frame outside this package and outside Thread.getStackTrace. */
    private static int firstCallerIndex(StackTraceElement[] trace) {
        String pkg = LogFormatStrategy.class.getPackage().getName() + ".";
        for (int i = 0; i < trace.length; i++) {
            String cls = trace[i].getClassName();
            if (!cls.startsWith(pkg) && !cls.equals(Thread.class.getName())
                    && !cls.startsWith("dalvik.") && !cls.startsWith("java.lang.Thread")) {
                return i;
            }
        }
        return trace.length;
    }

    public static final class Builder {
        private boolean showThreadInfo = true;
        private int methodOffset = 0;
        private int methodCount = 2;
        private String tag = "LOG";

        private Builder() {
        }

        public Builder showThreadInfo(boolean show) {
            this.showThreadInfo = show;
            return this;
        }

        public Builder methodOffset(int offset) {
            this.methodOffset = offset;
            return this;
        }

        public Builder methodCount(int count) {
            this.methodCount = count;
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public LogFormatStrategy build() {
            return new LogFormatStrategy(this);
        }
    }
}
