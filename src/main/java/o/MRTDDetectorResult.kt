/*
 * Hosts a bottom panel that slides vertically over the other children, with its position kept as
 * slideOffset: 0 is collapsed, anchorPoint is part-open, 1 is fully open, and a negative value is
 * hidden. Requested states go to slideTo, which starts a DragHelper animation; computeScroll keeps
 * it running frame by frame. Drag callbacks then update slideOffset, the arrow ratio and the
 * listener, and the final state is settled once the helper reports state 0. dispatchTouchEvent
 * decides for each move whether the inner scrollable content or the panel drag receives the touch.
 * A state set before the first layout is only stored and is applied without animation in onLayout;
 * pendingPanelState is applied after each layout.
 */
package o

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent

import androidx.recyclerview.widget.RecyclerView

import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Needs exact width and height and at most two children, each with PanelLayoutParams; the panel is
 * the child of type FrameLayoutBinding.
 */
class MRTDDetectorResult @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {

    private lateinit var dragHelper: DragHelper
    /**
     * Set by addView; if several FrameLayoutBinding children are added, the last one is kept.
     */
    private var panelView: FrameLayoutBinding? = null
    private var arrowView: PanelArrowView? = null
    private var anchorView: View? = null
    private var contentHeader: View? = null
    private var scrollView: View? = null

    /**
     * Written when the helper settles in the collapsed or anchored state.
     */
    private var isPanelMoving: Boolean = false
    private var animatePanelState: Boolean = false
    /**
     * Set once a move is judged sideways; it blocks panel capture and drag dispatch until the next
     * ACTION_DOWN.
     */
    private var isHorizontalDrag: Boolean = false
    /**
     * True while moves go to the inner scrollable content rather than to the panel drag.
     */
    private var isChildScrolled: Boolean = false
    /**
     * Set on ACTION_DOWN from whether the touch began outside the panel; while true, onTouchEvent
     * does not feed the drag helper.
     */
    private var isTouchOutside = true

    private var initialX: Float = 0.toFloat()
    private var initialY: Float = 0.toFloat()
    private var lastTouchY: Float = 0.toFloat()
    /**
     * Panel position as a fraction of slideRange above the collapsed position; it can go below 0
     * when the panel is hidden.
     */
    var slideOffset: Float = 0.toFloat()

    /**
     * Panel measured height minus anchorHeight, in pixels; every offset-to-pixel conversion scales
     * by it.
     */
    var slideRange: Int = 0

    private val panelOwner = PanelOwner()
    /**
     * Passed to the listener as lastState; while an animated change is in flight it keeps the
     * state from before the change.
     */
    private var previousPanelState = DEFAULT_PANEL_STATE
    private var currentPanelState = DEFAULT_PANEL_STATE

    @JvmField
    var anchorHeight = -1
    private var panelMeasuredHeight = -1
    /**
     * Sum of the non-panel children's heights plus the content header's height; it sets
     * anchorPoint and the arrow ratio range.
     */
    var anchoredHeight = -1
    var anchoredViewBottom = -1
    /**
     * True until the next onLayout ends; attach, detach and height changes set it again so the
     * stored state is reapplied.
     */
    private var needsLayout = true
    /**
     * When false, dragging stops at the anchor point and a release never settles at the collapsed
     * position.
     */
    private var isCollapsible = true

    var anchorPoint = 0.45f
    var panelSlideListener: PanelSlideListener? = null

    /**
     * Applied at the end of the next onLayout, after anchorPoint has been recomputed from the
     * fresh measurements.
     */
    var pendingPanelState: PanelState? = null

    /**
     * One-shot flags: when set, the next collapse or anchor reports false to the listener, and the
     * flag is then cleared.
     */
    var ignoreAnalyticsForNextCollapse = false
    var ignoreAnalyticsForNextAnchor = false

    var panelState: PanelState
        get() = currentPanelState
        set(panelState) {
            setPanelState(panelState)
        }

    init {
        val density = context.resources.displayMetrics.density
        // Sensitivity 0.5 is passed to the helper; the minimum fling velocity scales with density,
        // so density 2.625 gives 1050.
        dragHelper = DragHelper.create(this, 0.5f, DragCallback())
        dragHelper.minVelocity = 400f * density
        // ViewGroups skip their own drawing by default; this turns that drawing back on.
        setWillNotDraw(false)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)

        if (child is FrameLayoutBinding) {
            this.panelView = child
        }
    }

    /**
     * Once XML inflation is done, the arrow, anchor, header and scroll views are looked up from
     * the panel; without a panel they all stay null.
     */
    protected override fun onFinishInflate() {
        super.onFinishInflate()
        panelView?.let {
            arrowView = it.findViewById(R.id.arrow)
            anchorView = it.getAnchorView()
            contentHeader = it.getContentHeaderView()
            scrollView = it.getScrollableView()
        }
    }

    /**
     * Returns early when disabled, or when layout is done and no panel exists; no change is made
     * while the panel is being dragged or when the state is already current.
     */
    fun setPanelState(panelState: PanelState, shouldAnimate: Boolean = true) {
        if (!isEnabled || !needsLayout && panelView == null) {
            return
        }

        if (currentPanelState == PanelState.DRAGGING) {
            return
        }

        if (this.currentPanelState == panelState) {
            return
        }

        // Before the first layout only the state is stored; onLayout applies it
        if (needsLayout) {
            this.currentPanelState = panelState
            return
        }

        this.previousPanelState = this.currentPanelState
        this.animatePanelState = shouldAnimate

        // A hidden panel is made visible and re-laid out before it can slide back into view.
        if (currentPanelState == PanelState.HIDDEN) {
            panelView!!.visibility = View.VISIBLE
            requestLayout()
        }

        when (panelState) {
            PanelState.DRAGGING -> {
                return
            }
            PanelState.EXPANDED -> {
                slideTo(1f)
            }
            PanelState.COLLAPSED -> {
                slideTo(0f)
            }
            PanelState.ANCHORED -> {
                // Anchoring is refused while the panel reports that opening is disabled.
                val enabled = panelView?.isOpeningEnabled() ?: false

                if (!enabled) {
                    return
                }

                slideTo(anchorPoint)
                val halfWidth = measuredWidth / 2
            }
            PanelState.HIDDEN -> {
                // The argument reduces to measuredHeight, so the offset is
                // -anchorHeight/slideRange: with anchorHeight 200 and slideRange 1400 that is
                // about -0.14, which puts the panel top at the bottom edge.
                slideTo(offsetFromTop(measuredHeight - anchorHeight - (slideRange * 0.0f).toInt() + anchorHeight))
            }
        }
    }

    /**
     * Sets only the first child, making it INVISIBLE or VISIBLE; does nothing when there are no
     * children.
     */
    fun updateChildVisibility() {
        if (childCount == 0) {
            return
        }

        val selfVisRect = Rect(left, top, right, bottom)
        // The child's bounds are clipped to this layout's padding on left, top and right, and to
        // its height at the bottom.
        val childRect = Rect(Math.max(paddingLeft, getChildAt(0).left), Math.max(paddingTop, getChildAt(0).top), Math.min(width - paddingRight, getChildAt(0).right), Math.min(height, getChildAt(0).bottom))
        val visibility = if (childRect.left >= selfVisRect.right && childRect.top >= selfVisRect.bottom && childRect.right <= selfVisRect.top && childRect.bottom <= 0) View.INVISIBLE else View.VISIBLE

        getChildAt(0).visibility = visibility
    }

    /**
     * Children set to INVISIBLE are shown again before the panel moves; GONE children are left as
     * they are.
     */
    internal fun setAllChildrenVisible() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.INVISIBLE) {
                child.visibility = View.VISIBLE
            }
        }
    }

    protected override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        needsLayout = true
    }

    protected override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        needsLayout = true
    }

    /**
     * Throws unless both specs are EXACTLY; the panel's measured height fixes slideRange, and the
     * other children's heights add up to anchoredHeight.
     */
    protected override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        if (widthMode != MeasureSpec.EXACTLY) {
            throw IllegalStateException("Width must have an exact value or MATCH_PARENT")
        }

        if (heightMode != MeasureSpec.EXACTLY) {
            throw IllegalStateException("Height must have an exact value or MATCH_PARENT")
        }

        val childCount = childCount

        if (childCount > 2) {
            throw IllegalStateException("Panel layout must have exactly 1 children!")
        }

        anchorHeight = anchorView?.measuredHeight ?: 0
        val panelView = panelView

        // An invisible panel forces the HIDDEN state on every measure pass.
        if (panelView!!.visibility != View.VISIBLE) {
            currentPanelState = PanelState.HIDDEN
        }

        val vertPadding = paddingTop
        // Only the top padding is taken away from the height given to children.
        val layoutHeight = heightSize - vertPadding
        val layoutWidth = widthSize - paddingLeft - paddingRight
        var scrollHeight = 0

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val lp = child.layoutParams as PanelLayoutParams

            // Only the first child is skipped when GONE; a GONE child at any other index is still
            // measured.
            if (child.visibility == View.GONE && i == 0) {
                continue
            }

            var height = layoutHeight

            val childWidthSpec: Int
            when (lp.width) {
                ViewGroup.LayoutParams.WRAP_CONTENT -> childWidthSpec = View.MeasureSpec.makeMeasureSpec(layoutWidth, View.MeasureSpec.AT_MOST)
                ViewGroup.LayoutParams.MATCH_PARENT -> childWidthSpec = View.MeasureSpec.makeMeasureSpec(layoutWidth, View.MeasureSpec.EXACTLY)
                else -> childWidthSpec = View.MeasureSpec.makeMeasureSpec(lp.width, View.MeasureSpec.EXACTLY)
            }

            val childHeightSpec: Int
            if (lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                childHeightSpec = View.MeasureSpec.makeMeasureSpec(layoutHeight, View.MeasureSpec.AT_MOST)
            } else {

                // A weight strictly between 0 and 1 takes that share of the height: weight 0.5 of
                // 1800 gives 900. Otherwise an explicit height is used, and MATCH_PARENT keeps the
                // full height.
                if (lp.weight > 0 && lp.weight < 1) {
                    height = (layoutHeight * lp.weight).toInt()
                } else if (lp.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                    height = lp.height
                }

                childHeightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            }

            child.measure(childWidthSpec, childHeightSpec)

            if (child == this.panelView) {
                panelMeasuredHeight = this.panelView!!.measuredHeight
                // With a 1600 panel and a 200 anchor, slideRange is 1400: the panel moves from top
                // 1800 to top 400 in a 2000-high layout.
                slideRange = panelMeasuredHeight - anchorHeight
            } else {
                scrollHeight += child.measuredHeight
            }
        }

        anchoredHeight = scrollHeight + (contentHeader?.measuredHeight ?: 0)

        // Keeps a hidden panel's offset pinned just below the bottom edge as sizes change.
        if (currentPanelState == PanelState.HIDDEN) {
            slideOffset = offsetFromTop(measuredHeight - anchorHeight - (slideRange * 0.0f).toInt() + anchorHeight)
        }

        setMeasuredDimension(widthSize, heightSize)
    }

    /**
     * On the first layout the stored state is turned straight into slideOffset, with no animation,
     * and the listener gets false for its flag. After that, the panel is placed from slideOffset
     * and the other children are placed at the top padding.
     */
    protected override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val paddingLeft = paddingLeft
        val paddingTop = paddingTop
        val childCount = childCount

        if (needsLayout) {
            when (currentPanelState) {
                PanelState.ANCHORED -> {
                    // ANCHORED gives no listener callback or accessibility event here, unlike
                    // EXPANDED and collapsed.
                    slideOffset = anchorPoint
                }
                PanelState.EXPANDED -> {
                    if (panelSlideListener != null) {
                        panelSlideListener!!.onPanelExpanded(false, previousPanelState)
                    }

                    sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
                    slideOffset = 1.0f
                }
                PanelState.HIDDEN -> slideOffset = offsetFromTop(measuredHeight - anchorHeight - (slideRange * 0.0f).toInt() + anchorHeight)
                else -> {
                    // The panel top at offset 0 plus anchoredHeight; the 0.0f product always adds
                    // nothing.
                    anchoredViewBottom = measuredHeight - anchorHeight - (slideRange * 0.0f).toInt() + anchorHeight + anchoredHeight

                    panelSlideListener?.onPanelCollapsed(this@MRTDDetectorResult, false, previousPanelState)

                    sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
                    slideOffset = 0.0f
                }
            }
        }

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val lp = child.layoutParams as PanelLayoutParams

            // GONE children are skipped when they are first or when this is the first layout; on
            // later layouts, GONE children after the first are still positioned.
            if (child.visibility == View.GONE && (i == 0 || needsLayout)) {
                continue
            }

            val childHeight = child.measuredHeight
            val childTop: Int

            if (child == this.panelView) {
                // Same formula as topForOffset: with 2000 height, anchor 200, range 1400 and
                // offset 0.45, the top is 1170.
                childTop = measuredHeight - anchorHeight - (slideOffset * slideRange).toInt()
            } else {
                childTop = paddingTop
            }

            val childBottom = childTop + childHeight
            val childLeft = paddingLeft + lp.leftMargin
            val childRight = childLeft + child.measuredWidth

            child.layout(childLeft, childTop, childRight, childBottom)
        }

        if (needsLayout) {
            updateChildVisibility()
        }

        if (pendingPanelState != null) {
            // Makes the anchor point show exactly the non-panel content plus header: (830 - 200) /
            // 1400 = 0.45.
            val newOffset = (anchoredHeight - anchorHeight).toFloat() / slideRange.toFloat()
            if (anchorPoint != newOffset) {
                anchorPoint = newOffset
            }

            // Re-slides to the recomputed anchor when already anchored, because setPanelState
            // ignores a request for the current state.
            if (pendingPanelState == currentPanelState && currentPanelState == PanelState.ANCHORED) {
                slideTo(anchorPoint)
            } else {
                setPanelState(pendingPanelState!!)
            }

            pendingPanelState = null
        }

        needsLayout = false
    }

    protected override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (h != oldh) {
            needsLayout = true
        }
    }

    /**
     * Intercepts only as far as the drag helper decides, except that it never steals events while
     * the inner content scrolls or after a sideways move.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (this.isChildScrolled) {
            // Drops the helper's pointer, history and velocity tracker so that no stale drag
            // continues.
            this.dragHelper.activePointerId = -1
            this.dragHelper.clearMotionHistory()
            if (dragHelper.velocityTracker != null) {
                dragHelper.velocityTracker?.recycle()
                dragHelper.velocityTracker = null
            }

            return false
        }

        val action = ev.action
        val x = ev.x
        val y = ev.y
        val adx = Math.abs(x - this.initialX)
        val ady = Math.abs(y - this.initialY)
        val slop = this.dragHelper.touchSlop

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                this.isHorizontalDrag = false
                this.initialX = x
                this.initialY = y
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // Drag state 1 at release lets the helper finish the gesture here, and the event
                // is consumed.
                if (dragHelper.dragState == 1) {
                    this.dragHelper.processTouchEvent(ev)
                    return true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // Needs the vertical travel to pass the slop and the horizontal travel to be
                // larger still: adx 40, ady 20 and slop 16 count as sideways.
                if (ady > slop && adx > ady) {
                    this.dragHelper.activePointerId = -1
                    this.dragHelper.clearMotionHistory()
                    if (dragHelper.velocityTracker != null) {
                        dragHelper.velocityTracker?.recycle()
                        dragHelper.velocityTracker = null
                    }

                    this.isHorizontalDrag = true

                    return false
                }
            }
        }

        return this.dragHelper.shouldInterceptTouchEvent(ev)
    }

    /**
     * Routes each move either to the children through normal dispatch or to onTouchEvent for the
     * panel drag, based on the direction and the inner content's scroll position.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val action = ev.action
        val y = ev.y

        // A sideways gesture stays with the children until a new ACTION_DOWN resets the flag in
        // onInterceptTouchEvent.
        if (!isEnabled || !(panelView?.isOpeningEnabled() ?: false) || this.isHorizontalDrag && action != MotionEvent.ACTION_DOWN) {
            this.dragHelper.activePointerId = -1
            this.dragHelper.clearMotionHistory()
            if (dragHelper.velocityTracker != null) {
                dragHelper.velocityTracker?.recycle()
                dragHelper.velocityTracker = null
            }

            return super.dispatchTouchEvent(ev)
        }

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                this.isChildScrolled = false
                this.lastTouchY = y
                this.isTouchOutside = this.isPointOutside(this.panelView, ev.x, y)
            }

            MotionEvent.ACTION_UP -> {
                if (this.isChildScrolled) {
                    this.dragHelper.abort()
                }
                this.isTouchOutside = false
            }

            MotionEvent.ACTION_MOVE -> {
                // A positive delta means the finger moves down the screen.
                val delta = y - this.lastTouchY
                this.lastTouchY = y

                // Gestures that began outside the scrollable view are never split between
                // scrolling and dragging here.
                if (this.isPointOutside(this.scrollView, this.initialX, this.initialY)) {
                    return super.dispatchTouchEvent(ev)
                }

                if (delta > 0) {
                    var topBound = 0

                    if (scrollView != null) {
                        if (scrollView is PanelScrollView) {
                            (scrollView as PanelScrollView).setEnabled(false)
                            topBound = (scrollView as PanelScrollView).getScrollY()
                        } else if (scrollView is RecyclerView) {
                            val rv = scrollView as RecyclerView
                            if (rv.getChildCount() > 0 && rv.addOnContextAvailableListener != null && rv.MediaDescriptionCompat != null) {
                                val firstChild = rv.getChildAt(0)
                                topBound = RecyclerView.MediaBrowserCompatMediaItem(firstChild) *
                                        RecyclerView.MediaMetadataCompat.IconCompatParcelizer(firstChild) - (firstChild.top - (firstChild.layoutParams as RecyclerView.MediaBrowserCompatItemReceiver).MediaBrowserCompatCustomActionResultReceiver.top)
                            }
                        }
                        // The content is scrolled away from its top: let it scroll back first
                        if (topBound > 0) {
                            this.isChildScrolled = true
                            return super.dispatchTouchEvent(ev)
                        }
                    }

                    // When handing over from scrolling to dragging, the child gets a cancelled
                    // copy and this event is rewritten as ACTION_DOWN, so the drag starts from the
                    // current point.
                    if (this.isChildScrolled) {
                        val vect = MotionEvent.obtain(ev)
                        vect.action = MotionEvent.ACTION_CANCEL
                        super.dispatchTouchEvent(vect)
                        vect.recycle()
                        ev.action = MotionEvent.ACTION_DOWN
                    }

                    this.isChildScrolled = false
                    return this.onTouchEvent(ev)
                }

                if (delta <= 0) {
                    // Once fully expanded, upward moves scroll the content instead of dragging the
                    // panel further.
                    if (this.slideOffset >= 1.0f) {
                        if (!this.isChildScrolled && this.dragHelper.dragState == 1) {
                            this.dragHelper.activePointerId = -1
                            this.dragHelper.clearMotionHistory()
                            if (dragHelper.velocityTracker != null) {
                                dragHelper.velocityTracker?.recycle()
                                dragHelper.velocityTracker = null
                            }
                            // The event is presented to the child as a fresh ACTION_DOWN, so that
                            // scrolling starts from here.
                            ev.action = MotionEvent.ACTION_DOWN
                        }
                        this.isChildScrolled = true
                        return super.dispatchTouchEvent(ev)
                    }

                    this.isChildScrolled = false
                    return this.onTouchEvent(ev)
                }
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Touches that began outside the panel get only the default view handling.
        if (!isEnabled || this.isTouchOutside) {
            return super.onTouchEvent(ev)
        }

        var handled = false
        try {
            dragHelper.processTouchEvent(ev)
            handled = true
        } catch (e: Exception) {
            // A failing drag step only marks the event as not handled
        }

        return handled
    }

    // True when the point, given relative to this layout, lies outside the view (or there is no view)
    private fun isPointOutside(view: View?, x: Float, y: Float): Boolean {
        if (view == null) {
            return true
        }

        val viewLocation = IntArray(2)
        view.getLocationOnScreen(viewLocation)

        val panelLocation = IntArray(2)
        this.getLocationOnScreen(panelLocation)

        // Turns the layout-relative point into screen coordinates, to compare it with the view's
        // screen position.
        val pointX = panelLocation[0] + x
        val pointY = panelLocation[1] + y

        // Right and bottom edges count as outside: a view at x 0 with width 100 contains x 99 but
        // not x 100.
        return pointX < viewLocation[0] || pointX >= viewLocation[0] + view.width || pointY < viewLocation[1] || pointY >= viewLocation[1] + view.height

    }

    /**
     * Inverse of topForOffset, since the 0.0f product is always 0: top 1170 with 2000 height,
     * anchor 200 and range 1400 gives 0.45.
     */
    private fun offsetFromTop(top: Int): Float {
        return (measuredHeight - anchorHeight - (slideRange * 0.0f).toInt() - top).toFloat() / slideRange
    }

    private fun topForOffset(slideOffset: Float): Int {
        return measuredHeight - anchorHeight - (slideOffset * slideRange).toInt()
    }

    /**
     * Returns false when disabled, with no panel, or when the helper starts no motion; otherwise
     * it keeps redrawing so computeScroll can advance the slide.
     */
    private fun slideTo(slideOffset: Float): Boolean {
        val panelView = this.panelView
        if (!isEnabled || panelView == null) {
            return false
        }
        val topBound = measuredHeight - anchorHeight - (slideOffset * slideRange).toInt()
        if (dragHelper.smoothSlideViewTo(panelView, panelView.left, topBound)) {
            setAllChildrenVisible()
            ViewCompatHelper.invalidateOnAnimation(this@MRTDDetectorResult)
            return true
        }
        return false
    }

    private fun onDragPositionChanged(top: Int) {
        // The height of the layout below the panel top.
        val bottom = measuredHeight - top
        slideOffset = (measuredHeight - anchorHeight - (slideRange * 0.0f).toInt() - top).toFloat() / slideRange
        currentPanelState = PanelState.DRAGGING
        anchoredViewBottom = top + anchoredHeight
        val arrowPosition: Float
        if (bottom <= anchoredHeight) {
            // The arrow ratio runs from 1 at the collapsed position to 0 at anchoredHeight: with
            // anchor 200 and anchoredHeight 830, bottom 515 gives 0.5.
            arrowPosition = 1f - (bottom - anchorHeight).toFloat() / (anchoredHeight - anchorHeight).toFloat()
        } else {
            // Above the anchored height the ratio turns negative: with height 2000 and
            // anchoredHeight 830, top 400 gives about -0.66.
            arrowPosition = top.toFloat() / (measuredHeight.toFloat() - anchoredHeight.toFloat()) - 1f
        }

        if (arrowView != null) arrowView?.setArrowRatio(arrowPosition)

        if (panelSlideListener != null) {
            panelSlideListener!!.onPanelSlide(this)
        }
    }

    /**
     * Advances the helper's settling each frame; an animation that is still running stops if the
     * view becomes disabled.
     */
    override fun computeScroll() {
        if (dragHelper.continueSettling()) {
            if (!isEnabled) {
                dragHelper.abort()
                return
            }

            ViewCompatHelper.invalidateOnAnimation(this@MRTDDetectorResult)
        }
    }

    /**
     * Every child must carry PanelLayoutParams, because onMeasure and onLayout cast to it without
     * checking.
     */
    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return PanelLayoutParams()
    }

    override fun generateLayoutParams(layoutParams: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return PanelLayoutParams(layoutParams)
    }

    override fun checkLayoutParams(layoutParams: ViewGroup.LayoutParams): Boolean {
        return layoutParams is PanelLayoutParams && super.checkLayoutParams(layoutParams)
    }

    override fun generateLayoutParams(attrs: AttributeSet): ViewGroup.LayoutParams {
        return PanelLayoutParams(context, attrs)
    }

    private inner class DragCallback : DragHelper.Callback() {

        /**
         * Only the panel can be grabbed, and only when the gesture has not been judged sideways.
         */
        override fun canCaptureView(child: View, pointerId: Int): Boolean {
            return !this@MRTDDetectorResult.isHorizontalDrag && child == panelView
        }

        override fun onDragStateChanged(state: Int) {
            // Resolves the final state from the exact settled offset: 1 is expanded, 0 is
            // collapsed, below 0 is hidden, and any other value is anchored.
            if (dragHelper.dragState == 0) {
                slideOffset = offsetFromTop(panelView!!.top)
                if (slideOffset == 1f) {
                    if (currentPanelState != PanelState.EXPANDED) {
                        updateChildVisibility()
                        currentPanelState = PanelState.EXPANDED

                        if (panelSlideListener != null) {
                            panelSlideListener!!.onPanelExpanded(true, previousPanelState)
                        }

                        sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
                    }
                } else if (slideOffset == 0f) {
                    isPanelMoving = false
                    if (currentPanelState != PanelState.COLLAPSED) {
                        currentPanelState = PanelState.COLLAPSED
                        val isOnlyUiAnalyticsAction = !ignoreAnalyticsForNextCollapse

                        if (panelSlideListener != null) {
                            panelSlideListener!!.onPanelCollapsed(this@MRTDDetectorResult, isOnlyUiAnalyticsAction, previousPanelState)
                        }

                        sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
                        ignoreAnalyticsForNextCollapse = false
                    }
                } else if (slideOffset < 0) {
                    currentPanelState = PanelState.HIDDEN
                    panelView!!.visibility = View.GONE

                    sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
                } else if (currentPanelState != PanelState.ANCHORED) {
                    isPanelMoving = true
                    updateChildVisibility()

                    if (arrowView != null) arrowView?.setArrowRatio(0f)

                    currentPanelState = PanelState.ANCHORED
                    val isOnlyUiAnalyticsAction = !ignoreAnalyticsForNextAnchor

                    if (panelSlideListener != null) {
                        panelSlideListener!!.onPanelAnchored(isOnlyUiAnalyticsAction, previousPanelState)
                    }
                    sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
                    ignoreAnalyticsForNextAnchor = false
                }

                // previousPanelState moves forward only for changes that were not animated; the
                // animation flag is cleared for the next change.
                if (!animatePanelState) {
                    this@MRTDDetectorResult.previousPanelState = currentPanelState
                }

                animatePanelState = false
            }
        }

        override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
            setAllChildrenVisible()
        }

        override fun onViewMoved(changedView: View, left: Int, top: Int) {
            onDragPositionChanged(top)
            invalidate()
        }

        /**
         * Upward velocity is positive after the sign flip. A fling up opens fully from above the
         * anchor and otherwise goes to the anchor. A fling down goes to the anchor from at or
         * above it, and collapses from below it when collapsible. With no fling, the panel opens
         * fully at or above the midpoint between the anchor and 1, 0.725 for an anchor of 0.45,
         * and otherwise settles at the anchor.
         */
        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            var target = 0
            val velocity = -yvel
            val expandedOffset = if (slideOffset > anchorPoint) 1.0f else anchorPoint

            if (velocity > 0) {
                target = topForOffset(expandedOffset)
            } else if (velocity < 0 && slideOffset >= anchorPoint) {
                target = topForOffset(anchorPoint)
            } else if (isCollapsible && velocity < 0 && slideOffset < anchorPoint) {
                target = topForOffset(0.0f)
            } else if (slideOffset >= (1 + anchorPoint) / 2) {
                target = topForOffset(expandedOffset)
            } else if (anchorPoint == 1f && slideOffset >= 0.5f) {
                target = topForOffset(expandedOffset)
            } else if (slideOffset >= anchorPoint) {
                target = topForOffset(anchorPoint)
            } else if (slideOffset >= anchorPoint / 2) {
                target = topForOffset(anchorPoint)
            } else {
                target = topForOffset(anchorPoint)
            }
            dragHelper.settleCapturedViewAt(releasedChild.left, target)
            invalidate()
        }

        override fun getVerticalDragRange(child: View): Int {
            return slideRange
        }

        /**
         * Smaller tops are higher, so the top is held between the expanded top and either the
         * collapsed top or the anchor top.
         */
        override fun clampVerticalPosition(child: View, top: Int): Int {
            val collapsedTop = topForOffset(if (isCollapsible) 0.0f else anchorPoint)

            val expandedTop = topForOffset(1.0f)
            return Math.min(Math.max(top, expandedTop), collapsedTop)
        }
    }

    inner class PanelOwner {

    }

    /**
     * Margin params with an optional layout_weight read from XML; a weight between 0 and 1 sets
     * the child's height share in onMeasure.
     */
    class PanelLayoutParams : ViewGroup.MarginLayoutParams {
        @JvmField
        var weight = 0f

        /**
         * The default params fill both dimensions, with a weight of 0.
         */
        constructor() : super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        constructor(c: Context, attrs: AttributeSet) : super(c, attrs) {
            val a = c.obtainStyledAttributes(attrs, ATTRS)
            this.weight = a.getFloat(0, 0f)
            a.recycle()
        }

        constructor(p: ViewGroup.LayoutParams) : super(p)

        companion object {

            private val ATTRS = intArrayOf(android.R.attr.layout_weight)
        }
    }

    /**
     * lastState carries previousPanelState; the boolean flags are false for states applied during
     * layout and follow the analytics flags after a drag settles.
     */
    interface PanelSlideListener {
        fun onPanelExpanded(
            isOpen: Boolean,
            lastState: PanelState
        )

        fun onPanelAnchored(
            isAnchored: Boolean,
            lastState: PanelState
        )

        fun onPanelSlide(
            panel: MRTDDetectorResult
        )

        fun onPanelCollapsed(
            panel: MRTDDetectorResult,
            isOpen: Boolean,
            lastState: PanelState
        )
    }

    enum class PanelState {
        EXPANDED,
        COLLAPSED,
        ANCHORED,
        HIDDEN,
        DRAGGING
    }

    companion object {

        /**
         * Panels start collapsed until another state is set.
         */
        private val DEFAULT_PANEL_STATE = PanelState.COLLAPSED
    }
}
