/*
 * Handles the visuals of a RecyclerView item while it is dragged. On the first active onDraw of a
 * drag, it saves the view's current elevation in a view tag and raises the view one unit above its
 * highest sibling. Every frame moves the view by the given offsets. clearView restores the saved
 * elevation, removes the tag and resets the translation, so onDraw and clearView must be paired
 * for each drag.
 */
package o;

import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

final class ItemTouchViewUtilImpl implements ItemTouchViewUtil {

    static final ItemTouchViewUtil INSTANCE = new ItemTouchViewUtilImpl();

    @Override
    public void onDraw(androidx.recyclerview.widget.RecyclerView recyclerView,
                       View view, float dX, float dY, boolean isCurrentlyActive) {
        if (isCurrentlyActive) {
            Object originalElevation = view.getTag(R.id.item_touch_helper_previous_elevation);
            // Only the first active frame stores the tag. Later frames find it and leave the
            // elevation alone. For example, siblings at elevations 2 and 4 raise the dragged view
            // to 5 once.
            if (originalElevation == null) {
                originalElevation = ViewCompatHelper.getElevation(view);
                float newElevation = 1f + findMax(recyclerView, view);
                ViewCompatHelper.setElevation(view, newElevation);
                view.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
            }
        }

        view.setTranslationX(dX);
        view.setTranslationY(dY);
    }

    private float findMax(androidx.recyclerview.widget.RecyclerView recyclerView, View itemView) {
        final int childCount = recyclerView.getChildCount();
        float max = 0;
        for (int i = 0; i < childCount; i++) {
            final View child = recyclerView.getChildAt(i);
            // Skipping the dragged view keeps its own raised elevation from being counted, which
            // would push it higher on each new drag.
            if (child == itemView) {
                continue;
            }
            final float elevation = ViewCompatHelper.getElevation(child);
            if (elevation > max) {
                max = elevation;
            }
        }
        return max;
    }

    @Override
    public void clearView(View view) {
        final Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        // Elevation is restored only when the tag holds a Float. The tag is cleared in either
        // case, so the next drag saves a fresh value.
        if (tag instanceof Float) {
            ViewCompatHelper.setElevation(view, (Float) tag);
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }
}
