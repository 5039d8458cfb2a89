/*
 * Keyframe list of ShapePath values animated as Path objects; createValue builds a fresh
 * ShapeKeyframeAnimation over the stored keyframes.
 */
package app;

import android.graphics.Path;

import java.util.List;

public final class PathKeyframeList extends BaseKeyframeValue<ShapePath, Path> {
    public PathKeyframeList(List<Keyframe<ShapePath>> list) {
        super(list);
    }

    @Override
    public final KeyframeAnimation<ShapePath, Path> createValue() {
        return new ShapeKeyframeAnimation(super.keyframes);
    }
}
