// Stand-in for the embedded vector-animation engine (Lottie-like, carried under these names):
// an animation over a list of keyframes.
package app;

import java.util.List;

public abstract class KeyframeAnimation<K, A> {
    public final List<? extends Keyframe<K>> keyframes;

    protected KeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }
}
