/*
 * Holds a single Animator in a package-visible mutable field.
 */
package o;

import android.animation.Animator;

public final class AnimatorHolder
{
    Animator animator;
}
