/*
 * Keyframe source for animated points that holds a list of point keyframes. It reports itself
 * static when there is a single keyframe with no interpolators. createValue builds the linear
 * animator when the first keyframe has no interpolators and the interpolated animator otherwise.
 */
package app;

import android.graphics.PointF;

import java.util.Collections;
import java.util.List;

public final class PointKeyframes implements KeyframeProvider<PointF, PointF> {
    private final List<Keyframe<PointF>> points;

    public PointKeyframes() {
        // The default is one keyframe at the origin, held in a singleton list that cannot be
        // modified.
        this.points = Collections.singletonList(new Keyframe<PointF>(new PointF(0.0f, 0.0f)));
    }

    @Override
    public final List<Keyframe<PointF>> getKeyframes() {
        return this.points;
    }

    /**
     * The list must hold at least one keyframe, since createValue reads get(0).
     */
    public PointKeyframes(List<Keyframe<PointF>> list) {
        this.points = list;
    }

    @Override
    public final boolean isStatic() {
        if (this.points.size() == 1) {
            Keyframe<PointF> keyframe = this.points.get(0);
            if (keyframe.interpolator == null && keyframe.xInterpolator == null && keyframe.yInterpolator == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final KeyframeAnimation<PointF, PointF> createValue() {
        Keyframe<PointF> keyframe = this.points.get(0);
        if (keyframe.interpolator == null && keyframe.xInterpolator == null && keyframe.yInterpolator == null) {
            return new LinearPointAnimator(this.points);
        }
        return new InterpolatedPointAnimator(this.points);
    }
}
