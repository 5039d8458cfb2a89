/*
 * Keyframe list of ScalePair values; createValue builds a fresh ScaleKeyframeAnimation over the
 * stored keyframes.
 */
package app;

import java.util.List;

public final class ScaleKeyframeList extends BaseKeyframeValue<ScalePair, ScalePair> {
    @Override
    public final KeyframeAnimation<ScalePair, ScalePair> createValue() {
        return new ScaleKeyframeAnimation(super.keyframes);
    }

    /**
     * With no keyframes given, it starts from one ScalePair of 1.0 by 1.0, passed to the
     * single-value constructor.
     */
    ScaleKeyframeList() {
        this(new ScalePair(1.0f, 1.0f));
    }

    private ScaleKeyframeList(ScalePair scalePair) {
        super(scalePair);
    }

    public ScaleKeyframeList(List<Keyframe<ScalePair>> list) {
        super(list);
    }
}
