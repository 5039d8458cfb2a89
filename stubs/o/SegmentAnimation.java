// Stand-in for Lottie's ShapeKeyframeAnimation, under the name o.SegmentCollection carried it as: the
// animation of a shape's path segments over its keyframes.
package o;

import java.util.List;

public class SegmentAnimation extends ValueAnimation<SegmentValue, SegmentValue> {
    public SegmentAnimation(List<ValueKeyframe<SegmentValue>> keyframes) {
        super(keyframes);
    }
}
