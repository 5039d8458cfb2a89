// Stand-in for the embedded vector-animation engine (Lottie-like, carried under these names):
// an animatable value that keeps its keyframes and builds an animation over them.
package app;

import java.util.Collections;
import java.util.List;

public abstract class BaseKeyframeValue<V, O> implements KeyframeProvider<V, O> {
    public final List<Keyframe<V>> keyframes;

    protected BaseKeyframeValue(V value) {
        this(Collections.singletonList(new Keyframe<>(value)));
    }

    protected BaseKeyframeValue(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public List<Keyframe<V>> getKeyframes() {
        return keyframes;
    }

    @Override
    public boolean isStatic() {
        return keyframes.isEmpty() || (keyframes.size() == 1 && keyframes.get(0).isStatic());
    }
}
