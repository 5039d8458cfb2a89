/*
 * A pager that sizes its height to its tallest child. Each child is measured with the pager's
 * width spec less horizontal padding and with an unconstrained height. The largest measured height
 * is then passed to the base measure as an exact height.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.view.View

class WrapContentPager : BasePager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    // Uses the tallest child's height as the exact height of this view
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val childCount = childCount
        var maxHeight = 0
        for (childIndex in 0 until childCount) {

            val view = getChildAt(childIndex)
            var height = 0

            if (view != null) {
                val childWidthMeasureSpec = getChildMeasureSpec(
                    widthMeasureSpec,
                    paddingLeft + paddingRight,
                    view.layoutParams.width)

                // UNSPECIFIED lets each child report its natural height. For example, children of
                // 120, 300 and 80 give 300.
                val childHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

                view.measure(childWidthMeasureSpec, childHeightMeasureSpec)
                height = view.measuredHeight
            }

            if (height > maxHeight){
                maxHeight = height
            }
        }


        // With no children, or only null children, the height is exactly 0.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.EXACTLY))
    }
}
