// Stand-in for the embedded vector-animation engine (Lottie-like, carried under these names):
// the integer animation over Integer keyframes.
package app;

import java.util.List;

public final class IntegerKeyframeAnimation extends KeyframeAnimation<Integer, Integer> {
    public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }
}
