package o;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * A generated lifecycle adapter (androidx.lifecycle.GeneratedAdapter): the lifecycle library finds
 * it by its observer's name and calls it on each event; it runs the observer's annotated methods.
 */
public interface _parseNumericValue extends GeneratedAdapter {
    void write(_releaseBuffers.read event, boolean hasCalledMethod, reset owner);

    @Override
    default void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        for (_releaseBuffers.read read : _releaseBuffers.read.values()) {
            if (read.getEvent() == event) {
                write(read, onAny, logger == null ? null : new reset(logger));
                return;
            }
        }
    }
}
