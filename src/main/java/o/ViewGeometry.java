/*
 * Maps a view's local bounds into an ancestor's coordinate space: accumulateMatrix composes the
 * offsets, scrolls and transforms of each view in between into one Matrix, which computeBounds
 * applies before rounding back to ints.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class ViewGeometry {
  /**
   * Reused per thread so that repeated calls avoid allocating.
   */
  private static final ThreadLocal<Matrix> matrixCache = new ThreadLocal<Matrix>();
  private static final ThreadLocal<RectF> rectCache = new ThreadLocal<RectF>();

  private static void accumulateMatrix(ViewParent viewParent, View view, Matrix matrix) {
    ViewParent parent = view.getParent();
    // Recursing first makes the outer chain apply last, so a point passes through this view's
    // transform, its offset, the parent's scroll, then the parent chain; the walk stops at
    // viewParent or at a non-View parent.
    if ((parent instanceof View) && (parent != viewParent)) {
      View parentView = (View) parent;
      accumulateMatrix(viewParent, parentView, matrix);
      matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
    }
    matrix.preTranslate(view.getLeft(), view.getTop());
    if (!view.getMatrix().isIdentity()) {
      matrix.preConcat(view.getMatrix());
    }
  }

  // Maps the bounds of view into the coordinate space of viewGroup.
  public static void computeBounds(ViewGroup viewGroup, View view, Rect rect) {
    RectF rectF;
    ThreadLocal<Matrix> matrixLocal = matrixCache;
    ThreadLocal<RectF> rectLocal = rectCache;
    rect.set(0, 0, view.getWidth(), view.getHeight());
    Matrix matrix = matrixLocal.get();
    if (matrix == null) {
      matrix = new Matrix();
      matrixLocal.set(matrix);
    } else {
      matrix.reset();
    }
    accumulateMatrix(viewGroup, view, matrix);
    RectF cachedRect = rectLocal.get();
    if (cachedRect == null) {
      rectF = new RectF();
      rectLocal.set(rectF);
    } else {
      rectF = cachedRect;
    }
    rectF.set(rect);
    matrix.mapRect(rectF);
    // Adding 0.5 before the int cast rounds non-negative edges, so 10.4 becomes 10 and 10.6
    // becomes 11.
    rect.set((int) (rectF.left + 0.5F), (int) (rectF.top + 0.5F),
            (int) (rectF.right + 0.5F), (int) (rectF.bottom + 0.5F));
  }
}
