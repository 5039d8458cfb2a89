// Stand-in for the embedded vector-animation engine (Lottie-like, carried under these names):
// the content of a shape fill: it keeps the fill's model and its layer, and draws nothing here.
package app;

import java.util.List;

public class FillShapeContent implements ShapeContent {
    private final CompositionDrawable drawable;
    private final ShapeLayer layer;
    private final ShapeFillModel fill;

    public FillShapeContent(CompositionDrawable drawable, ShapeLayer layer, ShapeFillModel fill) {
        this.drawable = drawable;
        this.layer = layer;
        this.fill = fill;
    }

    @Override
    public String getName() {
        return fill.name;
    }

    @Override
    public void setContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter) {
    }
}
