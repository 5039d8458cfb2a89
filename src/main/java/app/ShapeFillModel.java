/*
 * Immutable description of a shape fill, holding a name, a fill rule, animated color and opacity,
 * and enabled and hidden flags. It turns itself into a FillShapeContent bound to a drawable and a
 * layer.
 */
package app;

import android.graphics.Path;

public final class ShapeFillModel implements ShapeContentModel {
    public final String name;
    private final boolean fillEnabled;
    public final Path.FillType fillType;
    public final IntegerAnimation opacity;
    public final ColorAnimation color;
    public final boolean hidden;

    public ShapeFillModel(String str, boolean z, Path.FillType fillType, ColorAnimation colorAnimation, IntegerAnimation integerAnimation, boolean z2) {
        this.name = str;
        this.fillEnabled = z;
        this.fillType = fillType;
        this.color = colorAnimation;
        this.opacity = integerAnimation;
        this.hidden = z2;
    }

    @Override
    public final String toString() {
        // Only fillEnabled is printed; the color label has no value after it.
        return "ShapeFill{color=, fillEnabled=" + this.fillEnabled + '}';
    }

    @Override
    public final ShapeContent toContent(CompositionDrawable compositionDrawable, ShapeLayer shapeLayer) {
        // Each call creates a new content object that refers back to this model.
        return new FillShapeContent(compositionDrawable, shapeLayer, this);
    }
}
