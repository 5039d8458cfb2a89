package o;

/** Filters over a pair of flags: a Condition tells whether a Flags pair matches. */
public final class FlagFilter {
    private FlagFilter() {
    }

    public interface Condition {
        boolean matches(Flags flags);
    }

    public static final class Flags {
        public final boolean primary;
        public final boolean secondary;

        public Flags(boolean primary, boolean secondary) {
            this.primary = primary;
            this.secondary = secondary;
        }
    }
}
