// Stand-in for the embedded vector-animation engine (Lottie-like, carried under these names):
// a horizontal and vertical scale.
package app;

public final class ScalePair {
    public final float scaleX;
    public final float scaleY;

    public ScalePair(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
