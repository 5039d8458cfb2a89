package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * How a list item is drawn while it is dragged or swiped, and restored once it is let go.
 */
public interface ItemTouchViewUtil {
    void onDraw(RecyclerView recyclerView, View view, float dX, float dY, boolean isCurrentlyActive);

    void clearView(View view);
}
