/*
 * Turns a swipe to the left into a reveal: the last child (the menu) slides over the first child
 * (the content), and its translationX runs from 0 (closed, content hidden) down to minus the
 * content's measured width (fully open). A touch-down over the menu is intercepted, and state
 * moves from CLOSING (pressed, not yet dragging) to OPENING once a horizontal drag passes the
 * touch slop. On release the menu animates open or closed, or a plain tap is passed on as a click
 * to the child under the finger. Listeners hear only the start of each leftward swipe.
 */
package ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import common.ViewAnimationListener
import common.ViewAnimations
import java.math.BigDecimal

class SwipeLayout : FrameLayout {

    /**
     * System touch slop in pixels, read once in the constructor; movement at or under it counts as
     * a tap, not a drag.
     */
    private var touchSlop: Int = 0
    private var state = STATE_IDLE
    private var swipeEnabled = true
    /**
     * Whether the latest horizontal step moved left; a release opens the menu only if this is
     * still true.
     */
    private var allowOpen = true
    /**
     * Counts leftward steps within one gesture so onSwipeStarted fires on the first one only;
     * reset on release.
     */
    private var dragStartCount = 0
    /**
     * Last touch point, moved forward on every drag step, so each diff is the distance since the
     * previous event.
     */
    private var downX = 0f
    private var downY = 0f
    private var menuView: View? = null
    private var contentView: View? = null
    var onSwipeStateChangedListener: OnSwipeStateChangedListener? = null

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Children are resolved once, on the first measure, and kept after that.
        if (menuView == null) {
            menuView = if (childCount == 0) null else getChildAt(childCount - 1)
        }
        if (contentView == null) {
            contentView = getChildAt(0)
            contentView!!.visibility = if (menuView?.translationX == 0f) View.INVISIBLE else View.VISIBLE
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        val menuView = this.menuView
        if (!swipeEnabled || event.actionMasked != MotionEvent.ACTION_DOWN || menuView == null || contentView == null) {
            return super.onInterceptTouchEvent(event)
        }
        // translationX is zero or negative, so the limit is at least the menu width: width 300 and
        // translation -100 give 400.
        if (event.x < menuView.measuredWidth - menuView.translationX) {
            // Keeps ancestors such as a scrolling list from stealing the gesture while it may
            // become a swipe.
            parent.requestDisallowInterceptTouchEvent(true)
            setState(STATE_CLOSING)
            return true
        }
        return super.onInterceptTouchEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!swipeEnabled) {
            return super.onTouchEvent(event)
        }

        val eventX = event.x
        val eventY = event.y

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // An intercepted DOWN is then handed to this method, which is where the start
                // point gets recorded.
                if (state == STATE_CLOSING) {
                    downX = eventX
                    downY = eventY
                    return true
                }

                return super.onTouchEvent(event)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (state == STATE_CLOSING) {
                    setState(if (menuView?.translationX != 0f) STATE_OPENED else STATE_IDLE)
                    // Still CLOSING on release means the finger never passed the slop, so the tap
                    // is sent as a click to the topmost clickable child at that point.
                    return this.hitTestChildren(eventX.toInt(), eventY.toInt())

                } else if (state == STATE_OPENING) {
                    dragStartCount = 0

                    // Settles open only if the last step moved left and the menu is off zero;
                    // otherwise it animates closed.
                    setIsOpen(allowOpen && menuView?.translationX != 0f, true)
                    return false
                }

                return super.onTouchEvent(event)
            }

            MotionEvent.ACTION_MOVE -> {
                var newState = state
                if (newState == STATE_CLOSING || newState == STATE_OPENING) {
                    val diffX = eventX - downX
                    val offsetX = Math.abs(diffX)
                    val offsetY = Math.abs(eventY - downY)

                    val wasDragging = offsetX > touchSlop || offsetY > touchSlop

                    // Once OPENING, every move keeps tracking the finger, even vertical ones.
                    if ((wasDragging && offsetX > offsetY) || newState == STATE_OPENING) {
                        // Clamped to [-contentWidth, 0]: width 200, translation -50 and diffX -30
                        // give -80, and a further -150 would stop at -200.
                        val newX = Math.min(0f, Math.max((-contentView!!.measuredWidth).toFloat(), menuView!!.translationX + diffX))
                        val dragDistance = newX - menuView!!.translationX

                        // A zero step keeps the previous direction, and any step to the right
                        // clears it.
                        allowOpen = dragDistance < 0 || (BigDecimal.valueOf(dragDistance.toDouble()) == BigDecimal.valueOf(0.0) && allowOpen)

                        if (dragDistance < 0 && ++dragStartCount == 1) {
                            onSwipeStateChangedListener?.onSwipeStarted(this)
                        }

                        contentView!!.visibility = if (BigDecimal.valueOf(newX.toDouble()) == BigDecimal.valueOf(0.0)) View.INVISIBLE else View.VISIBLE
                        menuView!!.translationX = newX

                        downX = eventX
                        downY = eventY
                        newState = STATE_OPENING

                    } else if (wasDragging) {
                        // A mostly vertical drag gives the gesture back to the parent and animates
                        // the menu shut.
                        newState = if (menuView?.translationX == 0f) STATE_IDLE else STATE_OPENED
                        parent.requestDisallowInterceptTouchEvent(false)
                        setIsOpen(false, true)
                    }

                    setState(newState)
                    // Consumes the move only while this layout is tracking the swipe.
                    return newState == STATE_CLOSING || newState == STATE_OPENING
                }

                return super.onTouchEvent(event)
            }

            else -> return super.onTouchEvent(event)
        }
    }

    fun setIsOpen(isOpen: Boolean, animated: Boolean) {
        val menuView = this.menuView ?: return

        // Open means shifting the menu left by the full content width.
        val translationX = if (isOpen) -contentView!!.measuredWidth else 0
        val offset = translationX.toFloat()

        if (!animated) {
            menuView.translationX = offset
            contentView!!.visibility = if (isOpen) View.VISIBLE else View.INVISIBLE
            setState(if (isOpen) STATE_OPENED else STATE_IDLE)
            return
        }

        ViewAnimations.animate(menuView)
                .setTranslationX(offset)
                .setListener(object : ViewAnimationListener {
                    // Content is shown at the start in both directions so it is never hidden while
                    // the menu moves.
                    override fun onAnimationStart(view: View) {
                        contentView!!.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(view: View) {
                        // State is taken from where the menu actually ended up, not from the
                        // requested target.
                        val closed = isMenuClosed()
                        contentView!!.visibility = if (closed) View.INVISIBLE else View.VISIBLE
                        setState(if (closed) STATE_IDLE else STATE_OPENED)
                    }

                    override fun onAnimationCancel(view: View) {
                    }
                })
                .setDuration(ANIMATION_DURATION)
                .start()
    }

    fun setSwipeEnabled(swipeEnabled: Boolean) {
        this.swipeEnabled = swipeEnabled
        // Disabling snaps the menu shut without animation.
        if (!swipeEnabled) {
            setIsOpen(false, false)
        }
    }

    internal fun setState(newState: Int) {
        // Repeated calls with the current state do nothing.
        if (this.state == newState) {
            return
        }
        state = newState
    }

    private fun isMenuClosed(): Boolean = menuView?.translationX == 0f

    interface OnSwipeStateChangedListener {
        fun onSwipeStarted(layout: SwipeLayout)
    }

    /**
     * Holds the state codes, the 150 ms animation time and the tap-forwarding helper.
     */
    companion object HitTester {
        private const val STATE_IDLE = 1
        private const val STATE_CLOSING = 2
        private const val STATE_OPENING = 3
        private const val STATE_OPENED = 4

        private const val ANIMATION_DURATION = 150L

        // Clicks the topmost clickable child under (x, y), descending into nested groups in their own coordinates.
        private fun ViewGroup.hitTestChildren(x: Int, y: Int): Boolean {
            val childCount = childCount
            val rect = Rect()

            for (i in childCount - 1 downTo 0) {
                val view = getChildAt(i)
                // The hit rect is in the parent's coordinates and includes translation, so a moved
                // menu is tested where it is drawn; the nested call subtracts its left and top
                // edge to shift into the child's space.
                view.getHitRect(rect)

                if (rect.contains(x, y)) {
                    if (view.isClickable) {
                        view.performClick()
                        return true
                    } else {
                        if (view is ViewGroup) {
                            if (view.hitTestChildren(x - rect.left, y - rect.top)) {
                                return true
                            }
                        }
                    }
                }
            }

            return false
        }
    }
}
