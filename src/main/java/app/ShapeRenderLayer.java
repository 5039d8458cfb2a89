/*
 * Renders a shape layer by wrapping its contents in a group named "__container" and passing
 * drawing, bounds and key-path resolution to a ContentContainer built from it. Effect and style
 * lookups fall back to the enclosing composition layer when this layer defines none.
 */
package app;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.Collections;
import java.util.List;

public final class ShapeRenderLayer extends RenderLayer {

    private final ContentContainer layerRenderer;

    private final ContainerLayer version;

    ShapeRenderLayer(AnimationHost lottieDrawable, LayerModel layer, ContainerLayer compositionLayer) {
        super(lottieDrawable, layer);
        this.version = compositionLayer;
        ShapeGroupModel group = new ShapeGroupModel("__container", layer.contents, false);
        this.layerRenderer = new ContentContainer(lottieDrawable, this, group);
        // The container starts with empty lists of preceding and following contents.
        this.layerRenderer.setContents(Collections.emptyList(), Collections.emptyList());
    }

    @Override
    final void drawLayer(Canvas canvas, Matrix matrix, int alpha) {
        this.layerRenderer.draw(canvas, matrix, alpha);
    }

    @Override
    public final void computeBounds(RectF rectF, Matrix matrix, boolean applyParents) {
        super.computeBounds(rectF, matrix, applyParents);
        // The base bounds come first, then the container adds its contents' bounds using the
        // inherited baseMatrix instead of the matrix passed in.
        this.layerRenderer.collectBounds(rectF, this.baseMatrix, applyParents);
    }

    @Override
    public final LayerEffect layerEffect() {
        LayerEffect effect = super.layerEffect();
        // A null effect on this layer means the enclosing layer's effect is used.
        return effect != null ? effect : this.version.layerEffect();
    }

    @Override
    public final LayerStyle layerStyle() {
        LayerStyle style = super.layerStyle();
        // Style falls back the same way effects do.
        return style != null ? style : this.version.layerStyle();
    }

    @Override
    protected final void resolveChildKeyPath(KeyPath keyPath, int depth, List<KeyPath> results, KeyPath current) {
        this.layerRenderer.resolveKeyPath(keyPath, depth, results, current);
    }
}
