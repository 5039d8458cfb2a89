// Stand-in for the embedded vector-animation engine (Lottie-like, carried under these names):
// the point animation over keyframes that carry interpolators.
package app;

import android.graphics.PointF;

import java.util.List;

public final class InterpolatedPointAnimator extends KeyframeAnimation<PointF, PointF> {
    public InterpolatedPointAnimator(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }
}
