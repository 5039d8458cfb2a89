package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Maps animator start and end onto the target's onRevealStart and onRevealEnd callbacks.
 */
public final class RevealListener extends AnimatorListenerAdapter
{
    private RevealTarget base;
    
    public RevealListener(final RevealTarget base) {
        this.base = base;
    }
    
    @Override
    public final void onAnimationStart(final Animator animator) {
        this.base.onRevealStart();
    }
    
    @Override
    public final void onAnimationEnd(final Animator animator) {
        this.base.onRevealEnd();
    }
}
