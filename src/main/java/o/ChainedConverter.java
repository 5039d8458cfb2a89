/*
 * Two-way converter built from two others: forward conversion runs first and then second, and
 * reverse undoes them in the opposite order.
 */
package o;

import app.TwoWayConverter;

public final class ChainedConverter<A, B, C> implements TwoWayConverter<A, C> {
    private final TwoWayConverter<A, B> first;
    private final TwoWayConverter<B, C> second;

    public ChainedConverter(TwoWayConverter<A, B> first, TwoWayConverter<B, C> second) {
        this.first = first;
        // Only the second converter is null-checked; the first is stored as given.
        if (second == null) {
            throw new IllegalArgumentException("Second converter cannot be null.");
        }
        this.second = second;
    }

    @Override
    public final C convert(A a) {
        TwoWayConverter<B, C> converter = this.second;
        return converter.convert(this.first.convert(a));
    }

    @Override
    public final A reverse(C c) {
        TwoWayConverter<A, B> converter = this.first;
        // Reverse runs second before first; for String→Integer→Long, reversing 5L goes
        // Long→Integer and then Integer→String.
        return converter.reverse(this.second.reverse(c));
    }
}
