package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class Logger extends ViewDataBinding {
    public final FrameLayout MediaBrowserCompatCustomActionResultReceiver;

    /**
     * Every static method forwards to this one sink, shared process-wide.
     */
    private static LogSink delegate = new DefaultLogSink();

    public static void debug(String message) {
        delegate.debug(message);
    }

    public static void error(String message, Throwable e) {
        delegate.error(message);
    }

    /** A debug entry whose text the caller does not give. */
    public static void logDebug() {
        delegate.debug("");
    }

    /** An error entry made of the given values. */
    public static void logError(Object[] values) {
        delegate.error(java.util.Arrays.toString(values));
    }

    public static void flush() {
    }

    public static void reset() {
    }

    protected Logger(Object obj, View view, FrameLayout frameLayout) {
        super(obj, view, 0);
        this.MediaBrowserCompatCustomActionResultReceiver = frameLayout;
    }

    /** Binds a layout whose root is the container (activity_action). */
    public static Logger bind(View view) {
        return new LoggerImpl(androidx.databinding.DataBindingUtil.getDefaultComponent(), view);
    }
}
