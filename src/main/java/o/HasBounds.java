/*
 * Declares one accessor for a Rect of bounds.
 */
package o;

import android.graphics.Rect;

public abstract interface HasBounds
{
  public abstract Rect getBounds();
}
