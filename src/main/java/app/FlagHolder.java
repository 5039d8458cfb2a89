/*
 * Exposes flag values through one static instance whose delegate wraps DefaultFlagValues in
 * ValueSources.memoize. Both isEnabled and get read through getFlags, which casts the delegate's
 * result to FlagValues.
 */
package app;

import core.FlagValues;

public final class FlagHolder implements ValueSource {
    private static final FlagHolder INSTANCE = new FlagHolder();
    private final ValueSource delegate = ValueSources.memoize(ValueSources.of(new DefaultFlagValues()));

    public static boolean isEnabled() {
        return INSTANCE.getFlags().isEnabled();
    }

    public final FlagValues getFlags() {
        return (FlagValues) this.delegate.get();
    }

    @Override
    public final Object get() {
        return getFlags();
    }

    public FlagHolder() {
    }
}
