package internal;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Moves an indicator drawable between two views as a fraction runs from 0 to 1.
 */
abstract class DrawableBoundsAnimator
{
  abstract void interpolateBounds(BoundsState state, View startView, View endView, float fraction, Drawable drawable);

  // The horizontal span of the view, less its padding unless the state spans full views; empty for no view.
  static RectF computeBounds(BoundsState state, View view)
  {
    if (view == null) {
      return new RectF();
    }
    if (state.fullWidth) {
      return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }
    return new RectF(view.getLeft() + view.getPaddingLeft(), view.getTop(),
        view.getRight() - view.getPaddingRight(), view.getBottom());
  }
}
