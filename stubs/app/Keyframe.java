// Stand-in for the embedded vector-animation engine (Lottie-like, carried under these names):
// one keyframe, a start and an end value, and the interpolators it eases with (null: linear).
package app;

public class Keyframe<T> {
    public final T startValue;
    public T endValue;
    public android.view.animation.Interpolator interpolator;
    public android.view.animation.Interpolator xInterpolator;
    public android.view.animation.Interpolator yInterpolator;

    public Keyframe(T value) {
        this.startValue = value;
        this.endValue = value;
    }

    public boolean isStatic() {
        return startValue == endValue;
    }
}
