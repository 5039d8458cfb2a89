/*
 * Works out where an indicator drawable should sit under an item bar entry and sets the drawable's
 * left and right edges to match. computeBounds returns the view's own rectangle, or, for an
 * ItemView when the bar is not full width, a box around its visible text, secondary and tertiary
 * views, centred on the item. setBoundsFor applies one such box, and interpolateBounds blends two
 * boxes by a fraction. Both keep the drawable's current top and bottom.
 */
package o;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

class BoundsInterpolator {
    static RectF computeBounds(ItemBar itemBar, View view) {
        if (view == null) {
            // A null view gives a rectangle with every edge at zero, so the drawable collapses to
            // zero width at the left edge.
            return new RectF();
        }
        if (!itemBar.fullWidth && (view instanceof ItemBar.ItemView)) {
            ItemBar.ItemView itemView = (ItemBar.ItemView) view;
            int contentLeft = 0;
            int contentRight = 0;
            boolean foundHorizontal = false;
            // horizontal extent of the visible content views
            for (View child : new View[]{itemView.textView, itemView.secondaryView, itemView.tertiaryView}) {
                if (child != null && child.getVisibility() == 0) {
                    // The first visible child sets the extent and later ones can only widen it. If
                    // no child is visible, both edges stay zero and the width is zero.
                    contentLeft = foundHorizontal ? Math.min(contentLeft, child.getLeft()) : child.getLeft();
                    contentRight = foundHorizontal ? Math.max(contentRight, child.getRight()) : child.getRight();
                    foundHorizontal = true;
                }
            }
            int contentWidth = contentRight - contentLeft;
            int contentTop = 0;
            int contentBottom = 0;
            boolean foundVertical = false;
            // vertical extent of the visible content views
            for (View child : new View[]{itemView.textView, itemView.secondaryView, itemView.tertiaryView}) {
                if (child != null && child.getVisibility() == 0) {
                    contentTop = foundVertical ? Math.min(contentTop, child.getTop()) : child.getTop();
                    contentBottom = foundVertical ? Math.max(contentBottom, child.getBottom()) : child.getBottom();
                    foundVertical = true;
                }
            }
            int contentHeight = contentBottom - contentTop;
            // Unit 1 is COMPLEX_UNIT_DIP, so this is 24 dp in pixels. At density 3 that is 72, and
            // narrower content is widened to 72 px.
            int applyDimension = (int) TypedValue.applyDimension(1, 24.0f, itemView.getContext().getResources().getDisplayMetrics());
            if (contentWidth < applyDimension) {
                contentWidth = applyDimension;
            }
            // Integer midpoint of the item, used as the box centre. For example, left 100 and
            // right 301 give 200.
            int left = (itemView.getLeft() + itemView.getRight()) / 2;
            int top = (itemView.getTop() + itemView.getBottom()) / 2;
            return new RectF(left - (contentWidth / 2), top - (contentHeight / 2), (contentWidth / 2) + left, top + (left / 2));
        }
        return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    static void setBoundsFor(ItemBar itemBar, View view, Drawable drawable) {
        RectF computeBounds = computeBounds(itemBar, view);
        drawable.setBounds((int) computeBounds.left, drawable.getBounds().top, (int) computeBounds.right, drawable.getBounds().bottom);
    }

    void interpolateBounds(ItemBar itemBar, View view, View nextView, float f, Drawable drawable) {
        RectF startBounds = computeBounds(itemBar, view);
        RectF endBounds = computeBounds(itemBar, nextView);
        // Each edge is cast to int before blending, so fractional edges are truncated.
        int startLeft = (int) startBounds.left;
        int startRight = (int) startBounds.right;
        // Each edge moves linearly, where f 0 gives the start and f 1 the end. With start left 0,
        // end left 100 and f 0.25, the left edge becomes 25.
        drawable.setBounds(startLeft + Math.round((((int) endBounds.left) - startLeft) * f), drawable.getBounds().top, startRight + Math.round(f * (((int) endBounds.right) - startRight)), drawable.getBounds().bottom);
    }
}
