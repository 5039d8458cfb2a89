package common;

/**
 * Controls the refreshing of one request (held by RefreshControllerRef).
 */
public class RefreshController {
    /** Says whether refreshing is on. */
    public interface Policy {
        boolean isEnabled();
    }

    /** The time source of staleness checks (millis). */
    public interface Clock {
        long now();
    }

    /** Runs a refresh after a delay (millis). */
    public interface Scheduler {
        void schedule(Runnable refresh, long delayMillis);
    }

    Policy refreshPolicy;
    Object pendingRequest;
    ResponseCache source;
    Object request;
    Clock clock;
    boolean stopped;
    String scopeName;
    Scheduler scheduler;
    Runnable refresh;

    String scope() {
        return scopeName;
    }

    static ResponseCache cacheFor(ResponseCache source) {
        return source;
    }

    /** Hands the refresh to the scheduler to run after the delay. */
    void scheduleRefresh(long delayMillis) {
        scheduler.schedule(refresh, delayMillis);
    }
}
