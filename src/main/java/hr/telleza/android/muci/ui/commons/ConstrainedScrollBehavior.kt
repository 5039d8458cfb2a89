package hr.telleza.android.muci.ui.commons

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout

/**
 * Behavior for scrolling that constraints expanding [AppBarLayout] to the bottom edge of
 * the view.
 */
class ConstrainedScrollBehavior
(context: Context?, attrs: AttributeSet?) : AppBarLayout.ScrollingViewBehavior(context, attrs) {

    // Set from the first measure that finds an AppBarLayout and reused afterwards; -1 means not
    // yet computed.
    private var baseHeight = -1


    override fun onMeasureChild(
        parent: CoordinatorLayout, child: View, parentWidthMeasureSpec: Int,
        widthUsed: Int, parentHeightMeasureSpec: Int, heightUsed: Int
    ): Boolean {
        // RecyclerView children keep the default scrolling measurement and are never
        // height-constrained here.
        if (child is RecyclerView) {
            return super.onMeasureChild(
                parent, child, parentWidthMeasureSpec, widthUsed,
                parentHeightMeasureSpec, heightUsed
            )
        }
        // Only MATCH_PARENT children are constrained; any other height is measured as usual.
        if (child.layoutParams.height != MATCH_PARENT) {
            return super.onMeasureChild(
                parent, child, parentWidthMeasureSpec, widthUsed,
                parentHeightMeasureSpec, heightUsed
            )
        }

        // Find the dependent AppBarLayout
        val dependencies = parent.getDependencies(child)
        var appBarLayout: AppBarLayout? = null
        for (i in 0 until dependencies.size) {
            val dep = dependencies[i]
            if (dep is AppBarLayout) {
                appBarLayout = dep
                break
            }
        }

        if (appBarLayout == null) {
            // fallback to default child measurement
            return super.onMeasureChild(
                parent, child, parentWidthMeasureSpec, widthUsed,
                parentHeightMeasureSpec, heightUsed
            )
        }

        // Assumes the app bar's behavior is an AppBarLayout.Behavior; any other or absent behavior
        // makes this cast throw.
        val behavior = (appBarLayout.layoutParams as CoordinatorLayout.LayoutParams)
            .behavior as AppBarLayout.Behavior
        if (behavior.topAndBottomOffset == 0) {
            behavior.topAndBottomOffset = -1
        }

        // Calculate base height of app bar
        if (baseHeight == -1) {
            baseHeight = appBarLayout.measuredHeight - appBarLayout.totalScrollRange
        }

        // Apply the app bar's flag to the child as well and re-layout if it took effect
        if (ViewCompat.getFitsSystemWindows(appBarLayout)
            && !ViewCompat.getFitsSystemWindows(child)
        ) {
            ViewCompat.setFitsSystemWindows(child, true)

            if (ViewCompat.getFitsSystemWindows(child)) {
                child.requestLayout()

                // Skips measuring on this pass; the requested layout measures the child again with
                // the flag applied.
                return true
            }
        }

        // Determine available height of CoordinatorLayout
        val heightSize = MeasureSpec.getSize(parentHeightMeasureSpec)
        // A zero spec size, as an UNSPECIFIED spec can give, falls back to the parent's current
        // height.
        val availableHeight = if (heightSize == 0) parent.height else heightSize

        // Determine height of app bar
        val appBarHeight = appBarLayout.measuredHeight

        // Measure child with unspecified height
        parent.onMeasureChild(
            child, parentWidthMeasureSpec, widthUsed, MeasureSpec
                .makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightUsed
        )

        // Calculate ideal height (child's desired height, app bar collapsed)
        val desiredChildHeight = child.measuredHeight
        // Keeps the child between (available - app bar) and available. E.g. available 1000, app
        // bar 300: desired 500 gives max(700, 500) = 700, then min(700, 1000) = 700.
        val maxChildHeight = Math.max(availableHeight - appBarHeight, desiredChildHeight)
        // Desired 1200 gives max(700, 1200) = 1200, capped here to 1000.
        val idealHeight = Math.min(maxChildHeight, availableHeight)
        val heightMeasureSpec = MeasureSpec.makeMeasureSpec(idealHeight, MeasureSpec.EXACTLY)

        // Measure child with desired height if it is different from ideal height
        if (idealHeight != desiredChildHeight) {
            // Re-measure if necessary
            parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed)
        }

        // Adjust collapsing toolbar min height if child size does not match available size
        if (idealHeight != availableHeight) {
            // The space the child leaves, never below baseHeight. E.g. available 1000, ideal 700
            // gives 300.
            val minHeight = Math.max(baseHeight, availableHeight - idealHeight)
            var toolbar: View? = null
            val childCount = appBarLayout.childCount
            for (i in 0..childCount - 1) {
                val child = appBarLayout.getChildAt(i)
                val layoutParams = child.layoutParams as AppBarLayout.LayoutParams
                val scrollFlags = layoutParams.scrollFlags

                // The search stops at the first child without SCROLL, so only scrolling children
                // above it can be chosen.
                if (scrollFlags and AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL == 0) {
                    break
                } else if (scrollFlags and AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED != 0) {
                    toolbar = child
                    break
                }
            }

            // Set new minimum height for toolbar
            toolbar?.minimumHeight = minHeight
        }

        // Tells CoordinatorLayout the child was measured here, so no default measurement follows.
        return true
    }
}
