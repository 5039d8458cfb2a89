/*
 * Holds a linear layout manager along with two helpers: a shared MATCH_PARENT margin-params object
 * with all margins zero, and a recursive check that reports whether a view tree is running a
 * layout-change animation.
 */
package app;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

final class LayoutChangeDetector {

    static final ViewGroup.MarginLayoutParams ZERO_MARGINS;

    static {
        // Width and height of -1 are MATCH_PARENT. The margins are zeroed on the same object after
        // it is stored, so the static field sees them.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-1, -1);
        ZERO_MARGINS = marginLayoutParams;
        marginLayoutParams.setMargins(0, 0, 0, 0);
    }

    androidx.recyclerview.widget.LinearLayoutManager layoutManager;

    LayoutChangeDetector(androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }


    // Whether any view in the tree is running a layout-change transition.
    static boolean isChangingLayout(View view) {
        // Depth-first search. A group returns true if its own LayoutTransition is changing layout,
        // or else if any child subtree is; plain views and empty groups give false.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
            if (layoutTransition != null && layoutTransition.isChangingLayout()) {
                return true;
            }
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                if (isChangingLayout(viewGroup.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
