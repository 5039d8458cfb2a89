// Stand-in for the embedded vector-animation engine (Lottie-like, carried under these names):
// the layer whose shape contents are drawn; it holds nothing of its own here.
package app;

public abstract class ShapeLayer {
}
