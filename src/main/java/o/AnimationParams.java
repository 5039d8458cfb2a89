/*
 * Holds the X and Y scale factors, both starting at 1.0, and an optional animator update listener
 * passed in at construction.
 */
package o;

import android.animation.ValueAnimator;

public final class AnimationParams {
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    private ValueAnimator.AnimatorUpdateListener updateListener;

    public AnimationParams() {
    }

    public AnimationParams(ValueAnimator.AnimatorUpdateListener animatorUpdateListener) {
        this.updateListener = animatorUpdateListener;
    }
}
