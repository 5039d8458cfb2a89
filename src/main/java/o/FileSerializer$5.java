/*
 * Animation listener that unboxes each frame's Integer animated value and passes it to
 * FileSerializer.applyAnimatedValue; a non-Integer animator value makes the cast throw.
 */
package o;

import android.animation.ValueAnimator;

final class FileSerializer$5 implements ValueAnimator.AnimatorUpdateListener {
    private FileSerializer serializer;

    FileSerializer$5(FileSerializer serializer) {
        this.serializer = serializer;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        serializer.applyAnimatedValue(((Integer) animator.getAnimatedValue()).intValue());
    }
}
