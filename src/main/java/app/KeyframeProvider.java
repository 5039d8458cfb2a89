/*
 * Supplies keyframes, builds a KeyframeAnimation over them, and reports whether the value is
 * static.
 */
package app;

import java.util.List;

public interface KeyframeProvider<K, A> {
    KeyframeAnimation<K, A> createValue();

    List<Keyframe<K>> getKeyframes();

    boolean isStatic();
}
