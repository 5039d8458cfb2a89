/*
 * Pager subclass (of _parseMediumName) that blocks swiping and sizes its own height to the
 * currently selected page. A page listener is added when the view is attached; it records the
 * selected index and asks for a new layout whenever that index changes. onMeasure then measures
 * only that child and measures the pager again with the child's height as an exact height.
 * Detaching removes the listener and resets the index to 0.
 */
package o

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.ranges.coerceAtLeast

/**
 * Pager measuring the height of only the selected (current) child
 */
class MrtdSpecificationPreset : _parseMediumName {
    /**
     * Index of the page whose height decides the pager's height; it is kept only while attached.
     */
    private var selectedPosition = 0

    private val pageListener: _parseMediumName.MediaBrowserCompatMediaItem = object : _parseMediumName.MediaBrowserCompatMediaItem {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageScrollStateChanged(state: Int) {}

        // Layout is requested only on a real change, so selecting the current page again does not
        // trigger a new measure pass.
        override fun onPageSelected(position: Int) {
            if (selectedPosition != position) {
                selectedPosition = position
                requestLayout()
            }
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The inherited listener list can still be null at this point, so it is created here
        // before the listener is added.
        if (pageChangeListeners == null) {
            pageChangeListeners = ArrayList()
        }
        // The listener is added on every attach and removed on detach, so one attach/detach cycle
        // leaves no extra entry behind.
        pageChangeListeners.add(pageListener)
    }

    override fun onDetachedFromWindow() {
        pageChangeListeners?.remove(pageListener)
        selectedPosition = 0
        super.onDetachedFromWindow()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Don't allow swipe gestures
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Don't allow swipe gestures
        return false
    }

    override fun canScrollHorizontally(direction: Int): Boolean {
        // Don't allow swipe gestures
        return false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The first pass uses the parent's specs; if no child exists at selectedPosition, that
        // result stands as the final size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val child = getChildAt(selectedPosition) ?: return

        // Padding is taken off the width and the result floored at 0, e.g. width 400 with padding
        // 16+16 gives 368.
        val childWidthMeasure = (MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight).coerceAtLeast(0)
        val width = MeasureSpec.makeMeasureSpec(childWidthMeasure, MeasureSpec.getMode(widthMeasureSpec))
        // The child gets the parent's height spec, so it reports its own preferred height instead
        // of the pager's.
        child.measure(width, heightMeasureSpec)

        // A measured height of 0 counts as unknown and falls back to the parent's spec; a height
        // of 250 becomes an EXACTLY 250 spec for the second pass.
        val height = child.measuredHeight.takeIf { it > 0 }
        val childHeightSpec = height?.let { MeasureSpec.makeMeasureSpec(it, View.MeasureSpec.EXACTLY) }
        super.onMeasure(widthMeasureSpec, childHeightSpec ?: heightMeasureSpec)
    }
}
