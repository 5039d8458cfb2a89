package internal;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

final class CrossFadeBoundsAnimator
extends DrawableBoundsAnimator
{
  // fades out over the first half of the fraction and back in over the second half
  @Override
  final void interpolateBounds(BoundsState state, View startView, View endView, float fraction, Drawable drawable)
  {
    // Bounds follow the start view until the midpoint, then the end view. Only the left and right
    // edges change.
    RectF bounds = computeBounds(state, !(fraction < 0.5F) ? endView : startView);
    // For example, fraction 0.25 gives alpha 0.5, and 0.5 gives alpha 0.
    float alpha = fraction < 0.5F ? Interpolation.remap(1.0F, 0.0F, 0.0F, 0.5F, fraction)
        : Interpolation.remap(0.0F, 1.0F, 0.5F, 1.0F, fraction);
    drawable.setBounds((int)bounds.left, drawable.getBounds().top, (int)bounds.right, drawable.getBounds().bottom);
    drawable.setAlpha((int)(alpha * 255.0F));
  }
}
