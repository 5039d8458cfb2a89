// Stand-in for Lottie's BaseKeyframeAnimation<K, A>, under the name o.SegmentCollection carried it as:
// an animation running over a list of keyframes of K, giving values of A. It keeps its keyframes.
package o;

import java.util.List;

public class ValueAnimation<K, A> {
    protected final List<? extends ValueKeyframe<K>> keyframes;

    public ValueAnimation(List<? extends ValueKeyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }
}
