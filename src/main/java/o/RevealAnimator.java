/*
 * Builds a circular-reveal animation from two animators played together. An ObjectAnimator moves
 * the widget's RevealInfo to the target centre and radius. The platform circular reveal animates
 * the clip from the widget's current radius to endRadius.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

import com.google.android.material.circularreveal.CircularRevealWidget;

public final class RevealAnimator
{
    public static Animator createRevealAnimator(final CircularRevealWidget view, final float centerX, final float centerY, final float endRadius) {
        final ObjectAnimator stateAnimator = ObjectAnimator.ofObject(view, CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL, CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL, new CircularRevealWidget.RevealInfo[] { new CircularRevealWidget.RevealInfo(centerX, centerY, endRadius) });
        // The current radius becomes the start radius, so the widget must already hold a
        // RevealInfo, or an IllegalStateException is thrown.
        final CircularRevealWidget.RevealInfo revealState = view.getRevealInfo();
        if (revealState != null) {
            final float startRadius = revealState.radius;
            // The centre coordinates are truncated to int for the platform call; for example, 10.7
            // becomes 10.
            final Animator circularReveal = ViewAnimationUtils.createCircularReveal((View)view, (int)centerX, (int)centerY, startRadius, endRadius);
            final AnimatorSet set = new AnimatorSet();
            set.playTogether(new Animator[] { stateAnimator, circularReveal });
            return set;
        }
        throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
    }
}
