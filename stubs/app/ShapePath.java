// Stand-in for the embedded vector-animation engine (Lottie-like, carried under these names):
// the path shape that shape keyframes hold (another class than o.ShapePath, the named shape model).
package app;

public final class ShapePath {
}
