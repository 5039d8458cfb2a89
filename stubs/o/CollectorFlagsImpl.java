// Stand-in for the Play-services measurement SDK's flag set behind o.CollectorFlags: no flag
// service stands here, so the flag keeps the value it was last given (off at first).
package o;

public final class CollectorFlagsImpl implements CollectorFlags {
    private volatile boolean enabled;

    public CollectorFlagsImpl() {
    }

    public CollectorFlagsImpl(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void refresh() {
        // No flag service to read again: the kept value stays.
    }
}
