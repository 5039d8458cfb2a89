/*
 * Animator listener that builds the widget's circular-reveal cache when an animation starts and
 * destroys it when the animation ends, so the cache exists only while the animation runs.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;

public final class RevealListener extends AnimatorListenerAdapter
{
    private CircularRevealWidget base;
    
    public RevealListener(final CircularRevealWidget base) {
        this.base = base;
    }
    
    @Override
    public final void onAnimationStart(final Animator animator) {
        this.base.buildCircularRevealCache();
    }
    
    @Override
    public final void onAnimationEnd(final Animator animator) {
        this.base.destroyCircularRevealCache();
    }
}
