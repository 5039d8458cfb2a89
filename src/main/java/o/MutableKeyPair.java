package o;

/**
 * A pair that can be refilled and used as a map key; equal when both members are equal.
 */
public final class MutableKeyPair<T> {
    public T first;
    public T second;

    public final void set(T first, T second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MutableKeyPair)) {
            return false;
        }
        MutableKeyPair<?> other = (MutableKeyPair<?>) obj;
        return java.util.Objects.equals(first, other.first) && java.util.Objects.equals(second, other.second);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hashCode(first) ^ java.util.Objects.hashCode(second);
    }
}
