package app;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Stand-in for the material tab layout's tab indicator interpolator: it moves the indicator between two tabs as the
 * selection offset goes from 0 to 1. The plain one moves both edges linearly.
 */
class IndicatorInterpolator {
    /** The horizontal extent of a tab in the strip (empty for no tab). */
    static RectF computeBounds(TabStrip tabStrip, View tab) {
        if (tab == null) {
            return new RectF();
        }
        return new RectF(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
    }

    void interpolateBounds(TabStrip tabStrip, View startView, View endView, float offset, Drawable indicator) {
        RectF start = computeBounds(tabStrip, startView);
        RectF end = computeBounds(tabStrip, endView);
        int left = (int) start.left + Math.round(offset * ((int) end.left - (int) start.left));
        int right = (int) start.right + Math.round(offset * ((int) end.right - (int) start.right));
        indicator.setBounds(left, indicator.getBounds().top, right, indicator.getBounds().bottom);
    }
}
