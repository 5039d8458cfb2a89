package o

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

/**
 * The scroll view of the segmented scan group: while a segment is scanned it leaves touches to the
 * fields under it; once the scan is released it scrolls again.
 */
class ScanScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    private var shouldInterceptTouch = true

    fun setShouldInterceptTouch(intercept: Boolean) {
        shouldInterceptTouch = intercept
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        shouldInterceptTouch && super.onInterceptTouchEvent(ev)
}
