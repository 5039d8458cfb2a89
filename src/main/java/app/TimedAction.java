package app;

/**
 * An action run at a given time (TimedActionRunnable defers it to another thread).
 */
public interface TimedAction {
    void runAt(long time);

    static void runAt(TimedAction action, long time) {
        action.runAt(time);
    }
}
