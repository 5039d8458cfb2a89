package o;

/**
 * Start time 0 marks the tracker as not started.
 */
final class TimeoutTracker
{
    private long startTime;
    private final AppEnvironment.Clock clock;
    
    public TimeoutTracker(final AppEnvironment.Clock clock) {
        super();
        Preconditions.checkNotNull(clock);
        this.clock = clock;
    }
    
    // True when not started, or when 3600000 clock units have passed since start; the argument is not used.
    public final boolean isExpired(final long interval) {
        return this.startTime == 0L || this.clock.now() - this.startTime >= 3600000L;
    }
    
    public final void start() {
        this.startTime = this.clock.now();
    }
    
    public final void reset() {
        // Because zero means not started, a start() made when the clock reads 0 also counts as
        // expired.
        this.startTime = 0L;
    }
}
