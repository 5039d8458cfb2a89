package internal;

/**
 * What a DrawableBoundsAnimator needs to know of the views' container: whether the indicator spans whole views.
 */
final class BoundsState
{
  boolean fullWidth = true;
}
