/*
 * View that intercepts touches as its base does, except for drags that are mostly horizontal and
 * beyond the system touch slop, which it leaves to its children.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

class SlopInterceptView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseTouchView(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var downX = 0f
    private var downY = 0f

    final override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                val copy = MotionEvent.obtain(ev)
                downX = copy.x
                downY = copy.y
                copy.recycle()
            }
            MotionEvent.ACTION_MOVE -> {
                val x = ev.x
                val y = ev.y
                val xDiff = Math.abs(x - downX)
                // With slop 16, a down at (100,100) and a move to (130,110) give xDiff 30, which
                // beats both 16 and yDiff 10, so the method returns false.
                val yDiff = Math.abs(y - downY)
                // Mostly horizontal drags past the touch slop are left to the children
                if (xDiff > touchSlop && xDiff > yDiff) {
                    return false
                }
            }
        }
        // Down events and all other moves fall through to the base.
        return super.onInterceptTouchEvent(ev)
    }
}
