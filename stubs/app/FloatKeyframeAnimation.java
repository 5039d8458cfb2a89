// Stand-in for the embedded vector-animation engine (Lottie-like, carried under these names):
// the float animation over Float keyframes.
package app;

import java.util.List;

public final class FloatKeyframeAnimation extends KeyframeAnimation<Float, Float> {
    public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }
}
