// Stand-in for the embedded vector-animation engine (Lottie-like, carried under these names):
// the point animation over keyframes without interpolators (linear between points).
package app;

import android.graphics.PointF;

import java.util.List;

public final class LinearPointAnimator extends KeyframeAnimation<PointF, PointF> {
    public LinearPointAnimator(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }
}
