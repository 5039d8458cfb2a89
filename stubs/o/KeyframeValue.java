// Stand-in for Lottie's BaseAnimatableValue<V, O> (package-private in the served library), under the
// name o.SegmentCollection carried it as: an animatable value holding its keyframes, which makes the
// animation that runs over them.
package o;

import java.util.List;

public abstract class KeyframeValue<K, A> {
    protected final List<ValueKeyframe<K>> keyframes;

    public KeyframeValue(List<ValueKeyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public abstract ValueAnimation<K, A> createAnimation();
}
