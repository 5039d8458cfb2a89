// Stand-in for the embedded vector-animation engine (Lottie-like, carried under these names):
// the content that draws a group of shape contents of a layer; it keeps the group and draws
// nothing here.
package app;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.List;

public class ContentContainer implements ShapeContent {
    private final AnimationHost host;
    private final RenderLayer layer;
    private final ShapeGroupModel group;

    public ContentContainer(AnimationHost host, RenderLayer layer, ShapeGroupModel group) {
        this.host = host;
        this.layer = layer;
        this.group = group;
    }

    @Override
    public String getName() {
        return group.name;
    }

    @Override
    public void setContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter) {
    }

    public void draw(Canvas canvas, Matrix matrix, int alpha) {
    }

    public void collectBounds(RectF bounds, Matrix matrix, boolean applyParents) {
    }

    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> results, KeyPath current) {
    }
}
