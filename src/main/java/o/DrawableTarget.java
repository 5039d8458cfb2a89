/*
 * Declares a target that takes a drawable and its bounds, and reports whether it is ready.
 */
package o;

import android.graphics.drawable.Drawable;

public interface DrawableTarget {
  boolean isReady();

  void setBounds(int p0, int p1, int p2, int p3);

  void setDrawable(Drawable p0);
}
