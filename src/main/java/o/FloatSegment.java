/*
 * Holds Float keyframes, either a given list or, from the no-arg constructor, a single 0.0 value.
 * createValue wraps the stored keyframes in a new FloatKeyframeAnimation.
 */
package o;

import app.BaseKeyframeValue;
import app.FloatKeyframeAnimation;
import app.Keyframe;
import app.KeyframeAnimation;

import java.util.List;

/**
 * Segment of {@link Float} values.
 *
 */
public final class FloatSegment extends BaseKeyframeValue<Float, Float> {

    FloatSegment() {
        super(Float.valueOf(0.0F));
    }

    public FloatSegment(List<Keyframe<Float>> values) {
        super(values);
    }

    @Override
    public KeyframeAnimation<Float, Float> createValue() {
        return new FloatKeyframeAnimation(keyframes);
    }
}
