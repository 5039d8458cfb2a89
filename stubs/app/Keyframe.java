// Stand-in for the embedded vector-animation engine (Lottie-like, carried under these names):
// one keyframe, a start and an end value.
package app;

public class Keyframe<T> {
    public final T startValue;
    public T endValue;

    public Keyframe(T value) {
        this.startValue = value;
        this.endValue = value;
    }

    public boolean isStatic() {
        return startValue == endValue;
    }
}
