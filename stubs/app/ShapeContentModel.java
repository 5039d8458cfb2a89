// Stand-in for the embedded vector-animation engine (Lottie-like, carried under these names):
// the model of a shape's content, which makes the content that draws it.
package app;

public interface ShapeContentModel {
    ShapeContent toContent(CompositionDrawable drawable, ShapeLayer layer);
}
