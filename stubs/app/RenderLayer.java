// Stand-in for the embedded vector-animation engine (Lottie-like, carried under these names):
// the base of the layers that draw: the layer's model and host, its base matrix, its bounds, and
// the effect and style its model names. Nothing is drawn here.
package app;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.List;

public abstract class RenderLayer {
    protected final AnimationHost host;
    protected final LayerModel layerModel;
    protected final Matrix baseMatrix = new Matrix();

    protected RenderLayer(AnimationHost host, LayerModel layerModel) {
        this.host = host;
        this.layerModel = layerModel;
    }

    abstract void drawLayer(Canvas canvas, Matrix matrix, int alpha);

    /** The layer's own bounds are empty; subclasses add their contents'. */
    public void computeBounds(RectF bounds, Matrix matrix, boolean applyParents) {
        bounds.set(0f, 0f, 0f, 0f);
        baseMatrix.set(matrix);
    }

    public LayerEffect layerEffect() {
        return layerModel.effect;
    }

    public LayerStyle layerStyle() {
        return layerModel.style;
    }

    protected void resolveChildKeyPath(KeyPath keyPath, int depth, List<KeyPath> results, KeyPath current) {
    }
}
