// Stand-in for the embedded vector-animation engine (Lottie-like, carried under these names):
// the shape animation over ShapePath keyframes.
package app;

import java.util.List;

public final class ShapeKeyframeAnimation extends KeyframeAnimation<ShapePath, android.graphics.Path> {
    public ShapeKeyframeAnimation(List<Keyframe<ShapePath>> keyframes) {
        super(keyframes);
    }
}
