/*
 * Moves a tab indicator from one view's bounds to another's along eased curves, so the edge in the
 * direction of travel runs ahead of the trailing edge and the indicator stretches mid-move.
 */
package app;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

final class EasedIndicatorInterpolator
  extends IndicatorInterpolator
{
  @Override
  final void interpolateBounds(TabStrip tabStrip, View startView, View endView, float offset, Drawable indicator)
  {
    RectF startBounds = computeBounds(tabStrip, startView);
    RectF endBounds = computeBounds(tabStrip, endView);
    float leftFraction;
    float rightFraction;
    // The edge in the direction of movement leads, so the indicator stretches while moving
    if (startBounds.left < endBounds.left)
    {
      // At offset 0.5 the angle is pi/4, so the left fraction is 1 - cos = 0.29 and the right is
      // sin = 0.71: the right edge has covered 71% of its way, the left only 29%.
      double angle = offset * 3.141592653589793D / 2.0D;
      leftFraction = (float)(1.0D - Math.cos(angle));
      rightFraction = (float)Math.sin(angle);
    }
    else
    {
      double angle = offset * 3.141592653589793D / 2.0D;
      leftFraction = (float)Math.sin(angle);
      rightFraction = (float)(1.0D - Math.cos(angle));
    }
    int startLeft = (int)startBounds.left;
    int left = startLeft + Math.round(leftFraction * ((int)endBounds.left - startLeft));
    // Offsets 0 and 1 give exactly the start and end edges; top and bottom keep the indicator's
    // current values.
    int top = indicator.getBounds().top;
    int startRight = (int)startBounds.right;
    indicator.setBounds(left, top, startRight + Math.round(rightFraction * ((int)endBounds.right - startRight)), indicator.getBounds().bottom);
  }
}
