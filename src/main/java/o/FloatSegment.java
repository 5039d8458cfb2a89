package o;

import java.util.List;

/**
 * Segment of {@link Float} values.
 *
 */
public final class FloatSegment extends emptyAndGetCurrentSegment<Float, Float> {

    FloatSegment() {
        // Starts from a value of 0.0f.
        super(Float.valueOf(0.0F));
    }

    public FloatSegment(List<hasAsValueAnnotation<Float>> values) {
        super(values);
    }

    @Override
    public completeAndCoalesce<Float, Float> createAnimation() {
        return new isInline(write);
    }
}
