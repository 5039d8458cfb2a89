package o;

/**
 * A motion spec: an interpolated value and the value it settles on.
 */
public abstract class MotionSpecBase<T> {
    protected final T from;
    protected final T to;

    protected MotionSpecBase(T from, T to) {
        this.from = from;
        this.to = to;
    }
}
