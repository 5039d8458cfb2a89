/*
 * Draws a row of page dots for a PagerWrapper, with a rounded bar over the selected page and,
 * while a swipe settles, a fading tail bar beside it. Assigning viewPagerWrapper registers the
 * view for page-change, changed and invalidated callbacks. Those callbacks update
 * selectedPosition, the visible window firstVisibleIndex..lastVisibleIndex and the horizontal
 * origin indicatorX, and onDraw places every dot from indicatorX. indicatorX holds Int.MIN_VALUE
 * until onMeasure computes it, and onPageSelected defers its work with post while it is unset.
 * When there are more pages than maxVisibleDots, the row slides by one dot pitch through a short
 * ValueAnimator.
 */
package app

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import hr.telleza.android.jimba.mUCI.sme.rs.R
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * JvmOverloads produces the one-, two- and three-argument View constructors, so the view can be
 * inflated from XML with its DotsIndicator styleable attributes.
 */
class DotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle), PagerWrapper.OnPageChangeListener, PagerWrapper.OnChangedListener, PagerWrapper.OnInvalidatedListener {
    /**
     * Radius in pixels of an unselected dot. One dot pitch is dotRadius * 2 + dotSpacing, and
     * every shift of indicatorX is a multiple of that pitch.
     */
    private var dotRadius: Float = 0f
    /**
     * Gap between neighbouring dots. It also sets the minimum left and right padding through the
     * overridden padding getters.
     */
    private var dotSpacing: Float = 0f
    /**
     * Width of the selected bar. Dots after the selection are pushed right by indicatorMargin -
     * dotRadius * 2 to make room for it.
     */
    private var indicatorMargin: Float = 0f
    /**
     * Height of the selected bar, centred on the dot row's yCenter.
     */
    private var indicatorHeight: Float = 0f
    /**
     * Number of dots in the sliding window. Once a pager is set, clampVisibleDots limits it to the
     * page count.
     */
    private var maxVisibleDots: Int = 0
    /**
     * Extra dots drawn beyond each end of the window, and also the count used by visibleDotCount.
     */
    private var edgeDots: Int = 0
    /**
     * Inclusive window bounds. They are kept maxVisibleDots - 1 apart and moved by
     * updateVisibleRange and onInvalidated.
     */
    private var firstVisibleIndex: Int = 0
    private var lastVisibleIndex: Int = 0
    private var selectedPosition: Int = 0
    /**
     * Assigning a wrapper detaches this view from the previous one and attaches it to the new one.
     */
    var viewPagerWrapper: PagerWrapper<*, *, *, *, *>? = null
        set(viewPager) {
            if (field != null) {
                field?.removePageChangeListener(this)
                field?.removeOnChangedListener(this)
                // Any exception from removing the invalidated listener is ignored, so the new
                // wrapper is still attached.
                try {
                    field?.removeOnInvalidatedListener(this)
                } catch (e: Exception) {
                }
            }
            // Assigning null throws only after the old listeners are gone, so the view ends up
            // attached to neither wrapper.
            if (viewPager == null) {
                throw IllegalStateException("ViewPager does not have adapter instance.")
            }
            field = viewPager
            viewPager?.addOnInvalidatedListener(this)
            viewPager?.addOnChangedListener(this)
            viewPager?.addPageChangeListener(this)
            requestLayout()
            invalidate()
            // Clamping after requestLayout still takes effect before measuring, because
            // requestLayout only schedules the next layout pass.
            clampVisibleDots()
        }

    /**
     * The float round trip truncates dotSpacing. For example, a spacing of 8.6 px gives at least 8
     * px of padding.
     */
    override fun getPaddingLeft(): Int = Math.max(super.getPaddingLeft().toFloat(), dotSpacing).toInt()

    override fun getPaddingRight(): Int = Math.max(super.getPaddingRight().toFloat(), dotSpacing).toInt()

    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val indicatorTailPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The row-shift animation currently running, if any. Starting a new one ends the old one
     * first.
     */
    private var animator: ValueAnimator? = null
    /**
     * Centre x of dot index 0. It can be negative when the row is scrolled. Int.MIN_VALUE means
     * not yet computed, and onChanged sets it back to that.
     */
    private var indicatorX = Int.MIN_VALUE
    /**
     * Fraction of the current row shift still left, from 1 at the start to 0 at the end.
     */
    private var selectionOffset = 0f
    private var scrollState = 0
    /**
     * LEFT or RIGHT while the row is sliding, and FIXED once the animation ends or no slide is
     * needed.
     */
    private var animationMode: Int = DOTS_INDICATOR_MODE_FIXED
    /**
     * NONE when no swipe is settling, or RIGHT/LEFT as chosen in onPageScrolled. It decides how
     * onDraw splits the bar and its tail.
     */
    private var settlingDirection = DOTS_INDICATOR_ANIMATION_DIRECTION_NONE
    /**
     * Last offset passed to onPageScrolled. onDraw uses it as the fade fraction between the bar
     * and its tail.
     */
    private var lastOffset = 0f

    init { run init@{
        // In the layout editor the styled attributes are skipped, so all dimensions stay 0 and
        // both paints keep their default colour.
        if (isInEditMode) return@init
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.DotsIndicator, defStyle, 0)
        dotPaint.style = Paint.Style.FILL
        dotPaint.color = attributes.getColor(R.styleable.DotsIndicator_dotColor, Color.TRANSPARENT)
        indicatorPaint.style = Paint.Style.FILL
        indicatorPaint.color = attributes.getColor(R.styleable.DotsIndicator_selectedDotColor, Color.TRANSPARENT)
        indicatorTailPaint.color = attributes.getColor(R.styleable.DotsIndicator_selectedDotColor, Color.TRANSPARENT)
        dotRadius = attributes.getDimension(R.styleable.DotsIndicator_dotRadius, 0f)
        dotSpacing = attributes.getDimension(R.styleable.DotsIndicator_dotSpacing, 0f)
        maxVisibleDots = attributes.getInteger(R.styleable.DotsIndicator_maxVisibleDots, 0)
        edgeDots = attributes.getInteger(R.styleable.DotsIndicator_edgeDots, 0)
        // The default bar width is 32 dp converted to pixels for this display.
        indicatorMargin = attributes.getDimension(R.styleable.DotsIndicator_indicatorMargin, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, context.resources.displayMetrics))
        // By default the bar is exactly as tall as a dot.
        indicatorHeight = attributes.getDimension(R.styleable.DotsIndicator_indicatorHeight, dotRadius * 2f)
        attributes.recycle()
        firstVisibleIndex = 0
        // If maxVisibleDots is 0 this makes the window empty (0..-1).
        lastVisibleIndex = maxVisibleDots - 1
    } }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val viewPager = viewPagerWrapper ?: return
        val dotCount = viewPager.count()
        // With zero or one page, neither the dots nor the bar are drawn.
        if (dotCount == 0 || dotCount == 1) {
            return
        }
        // yCenter leaves one pixel above the dot. This matches the 2 * (dotRadius + 1f) height
        // used in onMeasure.
        val yCenter = paddingTop + dotRadius + 1f
        // The dot loop is skipped when the dot colour is fully transparent, such as the default
        // Color.TRANSPARENT.
        if (dotPaint.alpha != 0) {
            for (index in 0 until dotCount) {
                // Only the window plus edgeDots on each side is drawn, even though the row
                // positions every page.
                if (index >= firstVisibleIndex - edgeDots && index <= lastVisibleIndex + edgeDots) {
                    // Dots after the selection are shifted right, and the selected dot too while
                    // settling right. For example, with margin 32 and radius 4 the gap is 24.
                    val gap = if (index < selectedPosition || index == selectedPosition && settlingDirection != DOTS_INDICATOR_ANIMATION_DIRECTION_RIGHT) 0f else indicatorMargin - dotRadius * 2
                    // For example, indicatorX 10, radius 4 and spacing 8 give a pitch of 16. A dot
                    // at index 3 after the selection lands at 10 + 48 + 24 = 82.
                    val xCenter = indicatorX + index * (dotRadius * 2 + dotSpacing) + gap
                    // Dots whose centre lies outside the view's width are skipped instead of
                    // clipped.
                    if (xCenter < 0 || xCenter > width) {
                        continue
                    }
                    var radius = dotRadius
                    // Edge dots of the visible window are drawn smaller
                    if (abs(index - selectedPosition) > 1 && index.isInRange(1, (viewPagerWrapper?.count() ?: 0) - 1, true, false) && (index == firstVisibleIndex || index == lastVisibleIndex)) {
                        // Only a window-boundary dot at least two positions from the selection is
                        // halved, so the selection's neighbours keep full size.
                        radius /= 2f
                    }
                    canvas.drawCircle(xCenter, yCenter, radius, dotPaint)
                }
            }
        }
        // Both values are copied once so the whole frame uses one consistent snapshot.
        val offset = lastOffset
        val animDir = settlingDirection
        // Left edge of the bar: the selected dot's centre minus one radius.
        var fromX = (indicatorX + selectedPosition * (dotRadius * 2 + dotSpacing) - dotRadius).toFloat()
        val toX: Float
        val tailFromX: Float
        val tailToX: Float
        var opacity = 1f
        var opacity2 = 0f
        var showTail = false
        when (animDir) {
            // The bar's right end stays at fromX + margin while its width shrinks to margin *
            // offset. A tail of width margin * (1 - offset) starts one pitch to the left. With
            // offset 0.75 and margin 32, the bar is 24 px at alpha 191 and the tail is 8 px at
            // alpha 63.
            DOTS_INDICATOR_ANIMATION_DIRECTION_RIGHT -> {
                showTail = true
                opacity = offset
                opacity2 = 1 - offset
                toX = fromX + indicatorMargin
                tailFromX = fromX - dotSpacing - dotRadius * 2
                fromX = toX - indicatorMargin * offset
                tailToX = indicatorMargin * opacity2 + tailFromX
            }
            // The bar keeps its left edge and narrows to margin * (1 - offset). The tail grows
            // leftward from one pitch past the bar's full right end, with width margin * offset
            // and opacity equal to offset.
            DOTS_INDICATOR_ANIMATION_DIRECTION_LEFT -> {
                showTail = true
                opacity = 1 - offset
                opacity2 = offset
                tailToX = dotRadius * 2 + (fromX + indicatorMargin + dotSpacing)
                tailFromX = tailToX - indicatorMargin * offset
                toX = indicatorMargin * opacity + fromX
            }
            else -> {
                toX = indicatorMargin + fromX
                tailFromX = fromX
                tailToX = indicatorMargin
            }
        }
        // Alpha is set on every frame because the paint object is reused across frames.
        indicatorPaint.alpha = (opacity * 255).toInt()
        var top = yCenter + indicatorHeight / 2f
        var bottom = yCenter - indicatorHeight / 2f
        canvas.drawRoundRect(fromX, top, toX, bottom, dotRadius, dotRadius, indicatorPaint)
        if (showTail) {
            indicatorTailPaint.alpha = (255 * opacity2).toInt()
            top = yCenter + indicatorHeight / 2
            bottom = yCenter - indicatorHeight / 2
            canvas.drawRoundRect(tailFromX, top, tailToX, bottom, dotRadius, dotRadius, indicatorTailPaint)
        }
    }

    /**
     * Resetting the origin to the sentinel makes the next onMeasure recompute it from the current
     * page count.
     */
    override fun onChanged() {
        indicatorX = Int.MIN_VALUE
        requestLayout()
        invalidate()
    }

    /**
     * maxVisibleDots only ever shrinks here. If the page count later grows, the styled value is
     * not restored. With no wrapper the count is 0 and the window becomes empty.
     */
    private fun clampVisibleDots() {
        maxVisibleDots = min(maxVisibleDots, viewPagerWrapper?.count() ?: 0)
        lastVisibleIndex = min(lastVisibleIndex, maxVisibleDots - 1)
    }

    private fun animateIndicator(fromX: Int, toX: Int) {
        // Ending a running shift fires its end listener. That listener snaps indicatorX to the old
        // target and sets the mode back to FIXED before the new animation is created.
        if (animator?.isRunning == true) {
            animator?.end()
        }
        animator = ValueAnimator.ofInt(fromX, toX)
        animator?.apply {
            // A 200 ms ease-in-out slide.
            duration = 200L
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Int
                // For example, animating from 100 to 84, the value 92 gives (92 - 84) / 16 = 0.5
                // remaining.
                selectionOffset = (value - toX) / (fromX - toX).toFloat()
                indicatorX = value
                invalidate()
            }
            addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationEnd(animator: android.animation.Animator) {
                    // After the animation ends, indicatorX is set exactly to the target, so
                    // rounding during the animation leaves no drift.
                    this@DotsIndicator.animationMode = DOTS_INDICATOR_MODE_FIXED
                    this@DotsIndicator.indicatorX = toX
                    this@DotsIndicator.selectionOffset = 0f
                    invalidate()
                }

                override fun onAnimationStart(animator: android.animation.Animator) = Unit

                override fun onAnimationCancel(animator: android.animation.Animator) = Unit

                override fun onAnimationRepeat(animator: android.animation.Animator) = Unit
            })
            start()
        }
    }

    /**
     * Slides the window so the selection stays at least half a window from either end, clamped to
     * the page range.
     */
    private fun updateVisibleRange() {
        val pageCount = viewPagerWrapper?.count() ?: 0
        // For example, with max 5, 10 pages, window 0..4 and selection 3: 4 - 3 = 1 < 2, so last
        // becomes min(5, 9) = 5 and first becomes 1.
        if (lastVisibleIndex - selectedPosition < maxVisibleDots / 2) {
            lastVisibleIndex = min(selectedPosition + maxVisibleDots / 2, (viewPagerWrapper?.count() ?: 0) - 1)
            firstVisibleIndex = lastVisibleIndex - (maxVisibleDots - 1)
        } else if (selectedPosition - firstVisibleIndex < maxVisibleDots / 2) {
            firstVisibleIndex = max(selectedPosition - maxVisibleDots / 2, 0)
            lastVisibleIndex = firstVisibleIndex + (maxVisibleDots - 1)
        }
        // This checks the selection against the new window. setSelectedPosition also checks it
        // against the old one.
        ensureSelectedVisible(firstVisibleIndex, lastVisibleIndex)
    }

    /**
     * Each ensureSelectedVisible call returns early when the selection is inside the range it is
     * given. The row origin therefore moves only when the selection has left a window.
     */
    private fun setSelectedPosition(index: Int) {
        selectedPosition = index
        val oldFirstVisibleIndex = firstVisibleIndex
        val oldLastVisibleIndex = lastVisibleIndex
        updateVisibleRange()
        ensureSelectedVisible(oldFirstVisibleIndex, oldLastVisibleIndex)
        invalidate()
    }

    // Shifts the dots when the selected position lies outside the given range
    private fun ensureSelectedVisible(oldFirstVisibleIndex: Int, oldLastVisibleIndex: Int) {
        if (selectedPosition in oldFirstVisibleIndex..oldLastVisibleIndex) return
        indicatorX = if (selectedPosition < oldFirstVisibleIndex) {
            val offset = (oldFirstVisibleIndex - selectedPosition - 1f * (dotSpacing + dotRadius * 2)).toInt()
            indicatorX + (offset + indicatorMargin.toInt())
        } else {
            indicatorX - (((selectedPosition - oldLastVisibleIndex - 1) * (dotSpacing + dotRadius * 2)).toInt() + indicatorMargin.toInt())
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        // Width is estimated only when it is not fixed and a pager exists. Otherwise the spec's
        // size is used as it is.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY && viewPagerWrapper != null) {
            val pageCount = min(viewPagerWrapper?.count() ?: 0, maxVisibleDots)
            val visibleDotCount = visibleDotCount()
            // For example, 3 pages, max 5, radius 4, spacing 8 and paddings 8 each: 16 + 16 + 16 +
            // 32 = 80 px. visibleDotCount is then -2, so nothing is added.
            var estimatedWidth = (paddingLeft + paddingRight).toFloat() + (pageCount - 1) * 2f * dotRadius + (pageCount - 1) * dotSpacing + indicatorMargin
            if (visibleDotCount > 0) {
                val indicatorX = computeIndicatorX()
                estimatedWidth += visibleDotCount * dotRadius * 2f + (visibleDotCount - 1) * dotSpacing + indicatorX - (paddingLeft + dotRadius.toInt())
            }
            width = estimatedWidth.toInt()
            // Under AT_MOST the estimate is capped at the offered size. Under UNSPECIFIED it is
            // used uncapped.
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
                width = min(width, MeasureSpec.getSize(widthMeasureSpec))
            }
        }

        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // The height fits one dot diameter, one pixel above and below it, and the vertical
            // padding.
            height = (2 * (dotRadius + 1f) + paddingTop + paddingBottom).toInt()
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = min(height, MeasureSpec.getSize(heightMeasureSpec))
            }
        }

        setMeasuredDimension(width, height)

        // The first measure computes the origin, because it depends on padding and the page count.
        if (indicatorX == Int.MIN_VALUE) {
            indicatorX = computeIndicatorX()
        }
    }

    /**
     * When every page fits in the window, dot 0 is centred one radius inside the left padding.
     * Otherwise the origin moves right by the width of visibleDotCount dots.
     */
    private fun computeIndicatorX(): Int {
        var x = paddingLeft + dotRadius.toInt()
        if ((viewPagerWrapper?.count()
                ?: 0) <= maxVisibleDots) {
            return x
        }
        val visibleDotCount = visibleDotCount()
        if (visibleDotCount != 0) {
            // For example, padding 8, radius 4, spacing 8 and one visible edge dot: 12 + 8 + 0 =
            // 20.
            x = (x + visibleDotCount * dotRadius * 2 + (visibleDotCount - 1) * dotSpacing).toInt()
        }
        return x
    }

    /**
     * Returns edgeDots when the pages fill the window plus edgeDots. Otherwise it returns the
     * overflow, which is negative when there are fewer pages than the window: 3 pages with max 5
     * gives -2.
     */
    private fun visibleDotCount(): Int {
        return if ((viewPagerWrapper?.count()
                        ?: 0) >= maxVisibleDots + edgeDots) {
            edgeDots
        } else {
            (viewPagerWrapper?.count() ?: 0) - maxVisibleDots
        }
    }

    override fun onPageSelected(position: Int) {
        // Selections that arrive during a drag or settle are ignored here. onPageScrolled and
        // onPageScrollStateChanged track them instead.
        if (scrollState == SCROLL_STATE_IDLE) {
            if (indicatorX == Int.MIN_VALUE) {
                // Before the origin exists, the window and origin updates are posted to run in a
                // later message-loop turn instead of shifting an unset origin.
                post {
                    selectedPosition = position
                    val oldFirstVisibleIndex = firstVisibleIndex
                    val oldLastVisibleIndex = lastVisibleIndex
                    updateVisibleRange()
                    ensureSelectedVisible(oldFirstVisibleIndex, oldLastVisibleIndex)
                    invalidate()
                }
            } else {
                setSelectedPosition(position)
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float) {
        var offset = positionOffset
        val currSelectedPosition = viewPagerWrapper?.currentItem() ?: selectedPosition
        var tempSettlingDirection: Int
        val nextSelectedPosition = when {
            // While idle, an offset within 0.002 of a page boundary is treated as already landed.
            // The offset is zeroed and the target is set to the adjacent page.
            scrollState == SCROLL_STATE_IDLE && positionOffset.isInRange(0.998f, 1.0f, true, true) -> {
                tempSettlingDirection = DOTS_INDICATOR_ANIMATION_DIRECTION_NONE
                offset = 0f
                position + 1
            }
            scrollState == SCROLL_STATE_IDLE && positionOffset.isInRange(0.0f, 0.002f, false, true) -> {
                tempSettlingDirection = DOTS_INDICATOR_ANIMATION_DIRECTION_NONE
                offset = 0f
                position - 1
            }
            else -> {
                tempSettlingDirection = settlingDirection
                position
            }
        }
        // A jump of more than one page, such as a programmatic selection, skips the swipe
        // animation and repositions directly.
        if (viewPagerWrapper != null && abs(currSelectedPosition - nextSelectedPosition) > 1) {
            setSelectedPosition(viewPagerWrapper?.currentItem() ?: selectedPosition)
            return
        }
        viewPagerWrapper?.currentItem()
        // A zero offset means the pager rests on a page. The selection is synced and no direction
        // is kept.
        if (offset == 0.0f) {
            selectedPosition = currSelectedPosition
            tempSettlingDirection = DOTS_INDICATOR_ANIMATION_DIRECTION_NONE
        } else if (settlingDirection == DOTS_INDICATOR_ANIMATION_DIRECTION_NONE && (offset - 0.5f) > 0) {
            tempSettlingDirection = DOTS_INDICATOR_ANIMATION_DIRECTION_RIGHT
        } else if (settlingDirection == DOTS_INDICATOR_ANIMATION_DIRECTION_NONE && (offset - 0.5f) < 0) {
            tempSettlingDirection = DOTS_INDICATOR_ANIMATION_DIRECTION_LEFT
        } else if (settlingDirection == DOTS_INDICATOR_ANIMATION_DIRECTION_LEFT && nextSelectedPosition > selectedPosition && lastOffset > offset) {
            selectedPosition = currSelectedPosition
        } else if (settlingDirection == DOTS_INDICATOR_ANIMATION_DIRECTION_RIGHT && nextSelectedPosition < selectedPosition && lastOffset < offset) {
            selectedPosition = currSelectedPosition
        }

        settlingDirection = tempSettlingDirection
        lastOffset = offset
        when {
            nextSelectedPosition == selectedPosition -> {
                // Once a forward swipe passes halfway, the row slides one pitch left, but only
                // when a next page exists and the window is near its end with pages still beyond
                // it.
                if (offset >= 0.5f && selectedPosition + 1 < (viewPagerWrapper?.count() ?: 0)) {
                    if (lastVisibleIndex - selectedPosition < maxVisibleDots / 2 && lastVisibleIndex < (viewPagerWrapper?.count() ?: 0) - 1) {
                        animationMode = DOTS_INDICATOR_MODE_LEFT
                        updateVisibleRange()
                        invalidate()
                        animateIndicator(indicatorX, (indicatorX - (dotSpacing + dotRadius * 2)).toInt())
                    } else {
                        animationMode = DOTS_INDICATOR_MODE_FIXED
                        invalidate()
                    }
                } else {
                    invalidate()
                }
            }
            // A backward move near the window's start slides the row right by one pitch, if pages
            // exist before the window.
            nextSelectedPosition < selectedPosition && offset <= 0.5f -> {
                if (selectedPosition - firstVisibleIndex < maxVisibleDots / 2 && firstVisibleIndex > 0) {
                    animationMode = DOTS_INDICATOR_MODE_RIGHT
                    updateVisibleRange()
                    invalidate()
                    // The target is doubled when the destination equals the page count minus half
                    // a window.
                    animateIndicator(indicatorX, ((indicatorX + (dotSpacing + dotRadius * 2)).toInt()) * if (nextSelectedPosition == (viewPagerWrapper?.count() ?: 0) - maxVisibleDots / 2) 2 else 1)
                } else {
                    animationMode = DOTS_INDICATOR_MODE_FIXED
                    invalidate()
                }
            }
            // This is the same window-start test as the backward case, but the row slides left by
            // one pitch.
            nextSelectedPosition > selectedPosition && offset <= 0.5f -> {
                if (selectedPosition - firstVisibleIndex < maxVisibleDots / 2 && firstVisibleIndex > 0) {
                    animationMode = DOTS_INDICATOR_MODE_LEFT
                    updateVisibleRange()
                    invalidate()
                    animateIndicator(indicatorX, (indicatorX - (dotSpacing + dotRadius * 2)).toInt())
                } else {
                    animationMode = DOTS_INDICATOR_MODE_FIXED
                    invalidate()
                }
            }
            else -> {
                invalidate()
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        scrollState = state
        // When scrolling stops, the offset and direction are cleared and the selection is re-read
        // from the pager, so the next frame draws a plain bar.
        if (state == SCROLL_STATE_IDLE) {
            lastOffset = 0f
            selectedPosition = viewPagerWrapper?.currentItem() ?: selectedPosition
            settlingDirection = DOTS_INDICATOR_ANIMATION_DIRECTION_NONE
            invalidate()
        }
    }

    /**
     * Rebuilds the window, selection and origin after the page set changes, then requests a new
     * layout.
     */
    override fun onInvalidated() {
        clampVisibleDots()
        val windowSize = lastVisibleIndex - firstVisibleIndex + 1
        // If the window no longer matches the clamped size, it is re-anchored to start at the
        // selection.
        if (maxVisibleDots != windowSize) {
            firstVisibleIndex = selectedPosition
            lastVisibleIndex = firstVisibleIndex + maxVisibleDots - 1
        }
        if (viewPagerWrapper != null && viewPagerWrapper?.count() != 0) {
            // A window that ends past the last page is pulled back to end on it, or reset to start
            // at 0 when all pages fit.
            if (lastVisibleIndex > (viewPagerWrapper?.count() ?: 0) - 1) {
                if ((viewPagerWrapper?.count() ?: 0) > maxVisibleDots) {
                    lastVisibleIndex = (viewPagerWrapper?.count() ?: 0) - 1
                    firstVisibleIndex = lastVisibleIndex - (maxVisibleDots - 1)
                } else {
                    lastVisibleIndex = maxVisibleDots - 1
                    firstVisibleIndex = 0
                }
            }
        }
        // The selection is clamped to the last page when pages were removed below it.
        if (selectedPosition >= (viewPagerWrapper?.count() ?: 0) && viewPagerWrapper != null && viewPagerWrapper?.count() != 0) {
            selectedPosition = (viewPagerWrapper?.count() ?: 0) - 1
        }
        if (indicatorX != Int.MIN_VALUE) {
            // The recomputed origin is moved left by one pitch per page the window is scrolled
            // past the start. For example, last 7, max 5 and pitch 16 give 48 px.
            var newIndicatorX = computeIndicatorX()
            if (indicatorX != newIndicatorX) {
                if (lastVisibleIndex > maxVisibleDots - 1) {
                    newIndicatorX -= ((lastVisibleIndex - (maxVisibleDots - 1)) * (dotSpacing + dotRadius * 2)).toInt()
                    // When the pages exceed the window by at most one, the origin moves one more
                    // pitch left.
                    if ((viewPagerWrapper?.count() ?: 0) - maxVisibleDots <= 1) {
                        newIndicatorX -= (dotSpacing + dotRadius * 2).toInt()
                    }
                }
                indicatorX = newIndicatorX
            }
        }
        requestLayout()
        invalidate()
    }

    companion object {
        /**
         * This is compared with the state value passed to onPageScrollStateChanged.
         */
        private const val SCROLL_STATE_IDLE = 0

        // Direction in which the selection indicator is settling
        private const val DOTS_INDICATOR_ANIMATION_DIRECTION_NONE = 0
        private const val DOTS_INDICATOR_ANIMATION_DIRECTION_RIGHT = 1000
        private const val DOTS_INDICATOR_ANIMATION_DIRECTION_LEFT = 1001

        // Scroll animation of the dot row
        private const val DOTS_INDICATOR_MODE_LEFT = 2000
        private const val DOTS_INDICATOR_MODE_RIGHT = 2001
        private const val DOTS_INDICATOR_MODE_FIXED = 2002
    }
}
