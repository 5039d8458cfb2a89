/*
 * Adds horizontal half-spacing around items by adapter position and never sets top or bottom
 * offsets.
 */
package o

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration(private val spacing: Int, private val spanCount: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With spacing 16 and spanCount 3, position 0 gets right 8 and left 0, position 1 gets 8
        // on both sides, and position 2 gets left 8 and right 0.
        val rightSpacing = if (position < spanCount - 1) spacing / 2 else 0
        val leftSpacing = if (position > 0) spacing / 2 else 0
        outRect.right = rightSpacing
        outRect.left = leftSpacing
    }
}
