/*
 * Condition that matches only flags where both primary and secondary are set.
 */
package o;

public final class BothFlagsPredicate implements FlagFilter.Condition {
    public final boolean matches(FlagFilter.Flags flags) {
        return flags.primary && flags.secondary;
    }
}
