/*
 * Draws a tinted divider below each RecyclerView child whose BaseViewHolder supplies a divider
 * color string, inset by the same padding on the left and right. Children whose holder gives no
 * color get no divider.
 */
package app

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable

import androidx.core.graphics.drawable.DrawableCompat as DrawableTint
import androidx.recyclerview.widget.RecyclerView
import app.ResourceCompatUtils as ResourceUtils

import hr.telleza.android.jimba.mUCI.sme.rs.R

public final class ColoredDividerDecoration(private val context: Context?) : RecyclerView.ItemDecoration() {

    private var divider: Drawable? = ResourceUtils.getDrawable(context!!, R.drawable.divider)
    /**
     * The padding is read from a dimension resource and falls back to 0 when the context or its
     * resources are null.
     */
    private val padding = context?.resources?.getDimensionPixelSize(2131165523) ?: 0

    public override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val childCount = parent.childCount
        // Returns early when no children are laid out, so nothing is drawn.
        if (childCount == 0) return
        val width = parent.width
        val right = parent.paddingRight

        for (i in 0 until childCount) {
            val view = parent.getChildAt(i)
            val holder = parent.getChildViewHolder(view) as BaseViewHolder
            // A null dividerColor skips this child. A non-null value goes to Color.parseColor,
            // which throws IllegalArgumentException for a string it cannot parse.
            val println = holder.dividerColor ?: continue //color hex

            val params: RecyclerView.LayoutParams = view.layoutParams as RecyclerView.LayoutParams
            // The divider follows the child's visual bottom, including translationY and the bottom
            // margin. For example, bottom 200, translationY 10 and margin 4 give top 214.
            var top = view.bottom + view.translationY.toInt() + params.bottomMargin

            if (holder is PaddedViewHolder) {
                // For a PaddedViewHolder the divider is moved up by the view's bottom padding, so
                // it sits inside that padding.
                top -= view.paddingBottom
            }

            divider?.also {
                DrawableTint.wrap(it).apply {
                    DrawableTint.setTint(this, Color.parseColor(println))
                }
                // With width 1080, paddingRight 0 and padding 16, the bounds run from x 16 to x
                // 1064. The height is the drawable's intrinsic height.
                it.setBounds(padding, top, width - right - padding, top + it.intrinsicHeight)
                it.draw(canvas)
            }
        }
    }

}
