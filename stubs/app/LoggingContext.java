package app;

/** Stand-in for the analytics service's context that hands out its logger (no analytics runs here). */
public interface LoggingContext {
    Log logger();

    /** Logs a message with one value. */
    interface Log {
        void log(String message, Object value);
    }
}
