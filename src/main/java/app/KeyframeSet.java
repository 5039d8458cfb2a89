/*
 * ContentModel that holds a path value, path keyframes, scale keyframes and six more animated or
 * integer values, all public final and set once. toContent always returns null, so the model
 * produces no Content for any host or layer. The no-argument constructor leaves every field null.
 */
package app;

import android.graphics.PointF;

public final class KeyframeSet implements ContentModel {
    public final PathValue array;
    public final KeyframeProvider<PointF, PointF> pathKeyframes;
    public final ScaleKeyframeList scaleKeyframes;
    public final AnimatedValue startValue;
    public final IntegerValue buffer;
    public final AnimatedValue endValue;
    public final AnimatedValue interpolator;
    public final AnimatedValue startTangent;
    public final AnimatedValue endTangent;

    @Override // app.ContentModel
    public final Content toContent(ContentHost host, ContentLayer layer) {
        return null;
    }

    public KeyframeSet() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Each argument goes to the field in the same position: the PathValue lands in array and the
     * IntegerValue lands in buffer.
     */
    public KeyframeSet(PathValue pathValue, KeyframeProvider<PointF, PointF> keyframeProvider, ScaleKeyframeList scaleKeyframeList, AnimatedValue startValue, IntegerValue buffer, AnimatedValue endValue, AnimatedValue interpolator, AnimatedValue startTangent, AnimatedValue endTangent) {
        this.array = pathValue;
        this.pathKeyframes = keyframeProvider;
        this.scaleKeyframes = scaleKeyframeList;
        this.startValue = startValue;
        this.buffer = buffer;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startTangent = startTangent;
        this.endTangent = endTangent;
    }
}
