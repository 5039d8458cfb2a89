/*
 * Immutable model of a gradient fill: gradient type, fill rule, gradient colors, an integer value,
 * start and end points, a name and an inverted flag. toContent turns it into a FillContent that
 * draws on a given layer.
 */
package o;

import android.graphics.Path;

public final class CurrentSegmentSize implements ContentModel {
    public final GradientType length;
    public final Path.FillType fillType;
    public final GradientColorValue gradientColor;
    public final IntegerValue buffer;
    public final PointValue expandStart;
    public final PointValue expandEnd;
    public final String name;
    private final FloatValue firstValue;
    private final FloatValue secondValue;
    public final boolean inverted;

    public CurrentSegmentSize(String name, GradientType length, Path.FillType fillType, GradientColorValue gradientColor, IntegerValue buffer, PointValue expandStart, PointValue expandEnd, boolean inverted) {
        this.length = length;
        this.fillType = fillType;
        this.gradientColor = gradientColor;
        this.buffer = buffer;
        this.expandStart = expandStart;
        this.expandEnd = expandEnd;
        this.name = name;
        // Both float values are always null, because no constructor argument sets them.
        this.firstValue = null;
        this.secondValue = null;
        this.inverted = inverted;
    }

    @Override
    public final Content toContent(CharsToNameCanonicalizerBucket lottieDrawable, Layer layer) {
        // Each call creates a new FillContent from this model, the drawable and the layer.
        return new FillContent(lottieDrawable, layer, this);
    }
}
