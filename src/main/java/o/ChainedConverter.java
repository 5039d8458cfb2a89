package o;

public final class ChainedConverter<A, B, C> implements TwoWayConverter<A, C> {
    private final TwoWayConverter<A, B> first;
    private final TwoWayConverter<B, C> second;

    public ChainedConverter(TwoWayConverter<A, B> first, TwoWayConverter<B, C> second) {
        this.first = first;
        if (second == null) {
            throw new IllegalArgumentException("Second converter cannot be null.");
        }
        this.second = second;
    }

    @Override
    public final C forward(A a) {
        TwoWayConverter<B, C> converter = this.second;
        return converter.forward(this.first.forward(a));
    }

    @Override
    public final A backward(C c) {
        TwoWayConverter<A, B> converter = this.first;
        return converter.backward(this.second.backward(c));
    }
}
