// Stand-in for the embedded vector-animation engine (Lottie-like, carried under these names):
// the scale animation over ScalePair keyframes.
package app;

import java.util.List;

public final class ScaleKeyframeAnimation extends KeyframeAnimation<ScalePair, ScalePair> {
    public ScaleKeyframeAnimation(List<Keyframe<ScalePair>> keyframes) {
        super(keyframes);
    }
}
