/*
 * Gives items in a grid of spanCount columns equal horizontal gaps and puts top spacing on every
 * row after the first. Each item's column comes from its adapter position modulo spanCount.
 */
package app

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A [RecyclerView.ItemDecoration] that adds equal spacing between items laid out in [spanCount] columns.
 */
class GridSpacingItemDecoration(
  private val spanCount: Int,
  private val spacing: Int
) : RecyclerView.ItemDecoration() {

  private val includeEdge: Boolean = false

  override fun getItemOffsets(
    outRect: Rect, view: View, parent: RecyclerView,
    state: RecyclerView.State
  ) {
    val adapterPosition: Int = parent.getChildAdapterPosition(view)
    val column = adapterPosition % spanCount

    // Each item gets part of the gap on each side. For example, with spanCount 3 and spacing 30,
    // columns 0, 1 and 2 get left/right offsets of 0/20, 10/10 and 20/0. Adjacent items then sum
    // to 30 between them, and the outer edges stay flush.
    outRect.left = spacing * column / spanCount
    outRect.right = spacing - (column + 1) * spacing / spanCount

    if (adapterPosition >= spanCount) {
      outRect.top = spacing
    }
  }
}
