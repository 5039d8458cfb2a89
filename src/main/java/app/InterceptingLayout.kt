/*
 * A container that, while shouldInterceptTouch is set, claims every touch gesture, so its children
 * receive none; otherwise the parent class decides.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

class InterceptingLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseContainerLayout(context, attrs, defStyleAttr) {
    // When set, touch events are taken from the children
    var shouldInterceptTouch = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return shouldInterceptTouch || super.onInterceptTouchEvent(event)
    }
}
