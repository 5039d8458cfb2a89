/*
 * A keyframe value for SegmentValue whose createAnimation builds a new SegmentAnimation from the
 * stored keyframes on each call.
 */
package o;

import java.util.List;

public final class SegmentCollection extends KeyframeValue<SegmentValue, SegmentValue> {
    @Override
    public final ValueAnimation<SegmentValue, SegmentValue> createAnimation() {
        return new SegmentAnimation(this.keyframes);
    }

    public SegmentCollection(List<ValueKeyframe<SegmentValue>> list) {
        super(list);
    }
}
