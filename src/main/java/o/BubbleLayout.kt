/*
 * Turns the ChartData assigned to chartData into circular, selectable child views. The setter
 * sorts the items by descending value and sizes each bubble from the square root of its share. It
 * puts the largest bubble at the vertical centre, fits the next ones around it by solving
 * circle-distance equations, centres the group horizontally, then adds one BubbleView per bubble.
 * Dimensions come from styled attributes read once in init, while the setter reads the view's
 * current width and height. A click passes BubbleView's circular hit test, reaches the click
 * listener, then selectBubble, which reports the key to onBubblePressedCallback.
 */
package o

import hr.telleza.android.jimba.mUCI.sme.rs.R

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.text.Layout
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.RelativeLayout
import kotlin.math.min
import kotlin.math.sqrt

/**
 * All layout work happens inside the chartData setter rather than in onLayout, so the bubbles are
 * placed for whatever size the view has at the moment chartData is assigned.
 */
class BubbleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr : Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * These dimensions are in pixels. They stay 0 when the view is built without attributes,
     * because init only fills them from a non-null AttributeSet.
     */
    private var horizontalPadding = 0f
    private var verticalPadding = 0f
    private var spacing = 0f
    /**
     * minSize is a lower bound on every bubble radius, not on a diameter, because each computed
     * radius is clamped to it.
     */
    private var minSize = 0f
    private var elevation = 0f
    /**
     * textSizeMin is passed as the maximum text size for auto-sizing, and textSizeMinAuto as the
     * minimum.
     */
    private var textSizeMin = 0f
    private var textSizeMinAuto = 0f
    private var textSizeStep = 0f

    /**
     * Assigning a value rebuilds every child view. A null value leaves the existing children in
     * place and only requests layout.
     */
    var chartData : ChartData? = null
    set(value) {
        field = value
        if (value != null) {
            // Every later step assumes index 0 holds the largest value, because all other radii
            // are scaled from the first bubble. The sorted list is written back into the passed
            // ChartData.
            value.items = value.items.sortedWith(ValueComparator<Double>()) // sort bubbles from the biggest to the smallest
            removeAllViews()
            if (value.items.isNotEmpty()) {
                val bubbles = mutableListOf<Bubble>()
                // Values are square-rooted so that bubble area, not radius, follows the value. For
                // values 16, 9 and 1 the roots are 4, 3 and 1, totalValue is 8, and the relative
                // values are 0.5, 0.375 and 0.125.
                val totalValue = value.items.map { it.value.toFloat() }.map { sqrt(it) }.sum()
                val relativeValues = value.items.map { sqrt(it.value.toFloat()) / totalValue }
                val overlap = Overlap()
                // With the view not yet measured, height is 0 and this comes out negative, which
                // then caps the first radius below minSize.
                val availableHeight = height - 2 * verticalPadding - 2 * spacing
                // determine optimistically the size of the first bubble
                var firstBubbleSize = availableHeight / 2f
                if (relativeValues.size >= 3) {
                    // limit the first bubble by its proportion to the second and third bubbles
                    val bigSize = availableHeight * relativeValues[0] /
                            (relativeValues[1] + relativeValues[2])
                    // bigSize scales the available height by the first share over the second plus
                    // third. With shares 0.5, 0.375 and 0.125 it equals the available height, so
                    // the cap is half of it.
                    val maxFirstBubbleSize = min(bigSize / 2f, firstBubbleSize)
                    // The first estimate is the first share of the usable width, kept between
                    // minSize and the cap. A raw value below minSize returns minSize even when the
                    // cap is smaller.
                    val estimatedFirstBubbleSize = (relativeValues[0] * (width - 2 * horizontalPadding)).let {
                        if (it < minSize) minSize else if (it > maxFirstBubbleSize) maxFirstBubbleSize else it
                    }
                    // Other radii keep the ratio of their shares to the first share: 0.375 / 0.5
                    // gives a second radius of 0.75 times the first, never above it.
                    val secondBubbleSize = (relativeValues[1] * estimatedFirstBubbleSize / relativeValues[0]).let {
                        if (it < minSize) minSize else if (it > estimatedFirstBubbleSize) estimatedFirstBubbleSize else it
                    }
                    // when the first bubble dominates and the second one is small,
                    // stack the second and third bubbles around the center line
                    if (relativeValues[0] >= relativeValues[1] + relativeValues[2] &&
                            secondBubbleSize < availableHeight / 4f
                    ) {
                        // Flipping makes the second and third bubbles sit just above and below the
                        // centre line instead of against the top and bottom padding.
                        overlap.flipped = true
                    } else {
                        // The third radius follows the same ratio rule. With shares 0.5 and 0.125
                        // it is a quarter of the first estimate.
                        val thirdBubbleSize = (relativeValues[2] * estimatedFirstBubbleSize / relativeValues[0]).let {
                            if (it < minSize) minSize else if (it > estimatedFirstBubbleSize) estimatedFirstBubbleSize else it
                        }
                        // shrink the first bubble if the second and third ones don't fit vertically
                        val totalSecondThirdHeight = availableHeight - 2 * (secondBubbleSize + thirdBubbleSize + spacing)
                        // totalSecondThirdHeight goes negative when twice the second and third
                        // radii plus spacing exceed the available height. Half of that shortfall
                        // is taken off the cap; a positive remainder changes nothing.
                        firstBubbleSize = maxFirstBubbleSize + min(0f, totalSecondThirdHeight) / 2f
                    }
                }
                // place the biggest bubble
                firstBubbleSize = (relativeValues[0] * (width.toFloat() - 2f * horizontalPadding)).let {
                    if (it < minSize) minSize else if (it > firstBubbleSize) firstBubbleSize else it
                }
                // The centre x equals the radius so the bubble's left edge starts at 0; the whole
                // group is shifted horizontally later.
                bubbles.add(Bubble(firstBubbleSize, height / 2f, firstBubbleSize))
                // place the second bubble
                if (relativeValues.size >= 2) {
                    // The second radius is derived from the final first radius, so it may differ
                    // from the estimate used above for the flipped decision.
                    val secondBubbleSize = (relativeValues[1] * bubbles[0].radius / relativeValues[0]).let {
                        when {
                            it < minSize -> minSize
                            it > bubbles[0].radius -> bubbles[0].radius
                            else -> it
                        }
                    }
                    val distance = secondBubbleSize + spacing
                    val bubble1Radius = bubbles[0].radius
                    val bubble1Spacing = spacing
                    val bubble1X = bubbles[0].x
                    val bubble1Y = bubbles[0].y
                    // h fixes the second centre's y: touching the top padding normally, or one
                    // radius plus spacing above the middle when flipped.
                    val h = if (!overlap.flipped) verticalPadding + secondBubbleSize else height / 2 - distance
                    val sum = (bubble1Radius + bubble1Spacing + distance)
                    // The centre lies on the line y = h at distance sum from the first centre,
                    // which leaves a gap of twice spacing between the edges. Expanding (x - bx)² +
                    // (h - by)² = sum² gives this quadratic in x, and its root is read from y. For
                    // first centre (100, 200) with radius 100, second radius 50, spacing 4 and h =
                    // 70, sum is 158 and x is 100 ± about 89.8.
                    val root = Geometry.solveQuadratic(
                            1f,
                            -2f * bubble1X,
                            bubble1X * bubble1X + bubble1Y * bubble1Y - 2f * bubble1Y * h + h * h - sum * sum
                    )
                    bubbles.add(Bubble(root.y, h, secondBubbleSize))
                }
                // place the third bubble
                if (relativeValues.size >= 3) {
                    val thirdBubbleSize = (relativeValues[2] * bubbles[0].radius /
                            relativeValues[0]).let {
                        when {
                            it < minSize -> minSize
                            it > bubbles[0].radius -> bubbles[0].radius
                            else -> it
                        }
                    }
                    val distance = thirdBubbleSize + spacing
                    val bubble1Radius = bubbles[0].radius
                    val bubble1Spacing = spacing
                    val bubble1X = bubbles[0].x
                    val bubble1Y = bubbles[0].y
                    // The third bubble mirrors the second: it touches the bottom padding normally,
                    // or sits below the middle when flipped, and is solved with the same
                    // quadratic.
                    val h = if (!overlap.flipped) height - (verticalPadding + thirdBubbleSize) else height / 2 + distance
                    val sum = (bubble1Radius + bubble1Spacing + distance)
                    val root = Geometry.solveQuadratic(
                            1f,
                            -2f * bubble1X,
                            bubble1X * bubble1X + bubble1Y * bubble1Y - 2f * bubble1Y * h + h * h - sum * sum
                    )
                    bubbles.add(Bubble(root.y, h, thirdBubbleSize))
                }
                // place the fourth bubble next to the second and third bubbles
                if (relativeValues.size >= 4) {
                    // The fourth bubble is placed to touch both the second and third bubbles, not
                    // the first.
                    val bubble1 = bubbles[0]
                    val bubble2 = bubbles[1]
                    val bubble3 = bubbles[2]
                    val fourthBubbleSize = (relativeValues[3] * bubble1.radius /
                            relativeValues[0]).let {
                        when {
                            it < minSize -> minSize
                            it > bubble1.radius -> bubble1.radius
                            else -> it
                        }
                    }
                    val distance = fourthBubbleSize + spacing
                    val bubble2X = bubble2.x
                    val bubble2Y = bubble2.y
                    val bubble3X = bubble3.x
                    val bubble3Y = bubble3.y
                    // sum2 is the required centre distance to bubble 3 and sum3 the distance to
                    // bubble 2, each with a double spacing gap.
                    val sum2 = bubble3.radius + spacing + distance
                    val sum3 = bubble2.radius + spacing + distance
                    val sum3Squared = sum3 * sum3
                    val bubble2YSquared = bubble2Y * bubble2Y
                    // solve for the vertical position of the fourth bubble's center
                    val c = bubble3X * bubble3X + bubble3Y * bubble3Y - sum2 * sum2 + sum3Squared +
                            bubble2X * bubble2X - bubble2YSquared - bubble2X * 2f * bubble3X
                    // Subtracting the two circle equations leaves a line through both intersection
                    // points. Substituting that line into the circle around bubble 2 gives the
                    // quadratic whose coefficients follow.
                    val dy = (bubble2Y - bubble3Y) * 2f
                    val dx = (bubble3X - bubble2X) * 2f
                    val dxSquared = dx * dx
                    // Only the centre y comes from this solution; x is rebuilt from the circle
                    // around bubble 2.
                    val fourthBubbleCenterY = Geometry.solveQuadratic(
                            dy * dy + dxSquared,
                            c * 2f * dy - dxSquared * 2f * bubble2Y,
                            c * c - dxSquared * sum3Squared + dxSquared * bubble2YSquared
                    ).y
                    // offsetX is the horizontal leg of a right triangle whose hypotenuse is sum3.
                    // This yields two mirror candidates, one left and one right of bubble 2, at
                    // the same height.
                    val offsetY = bubble2Y - fourthBubbleCenterY
                    val offsetX = sqrt(sum3Squared - offsetY * offsetY)
                    val rightCenter = Point(offsetX + bubble2X, fourthBubbleCenterY)
                    val leftCenter = Point(bubble2X - offsetX, fourthBubbleCenterY)
                    // distance minus spacing is the fourth radius itself, used for the overlap
                    // tests.
                    val fourthBubbleRadius = distance - spacing
                    val rightBubble = Bubble(rightCenter.x, rightCenter.y, fourthBubbleRadius)
                    val leftBubble = Bubble(leftCenter.x, leftCenter.y, fourthBubbleRadius)
                    val bubble2Center = Point(bubble2.x, bubble2.y)
                    val bubble3Center = Point(bubble3.x, bubble3.y)
                    // prefer a center where the bubble overlaps no other one,
                    // else the one closer to the second and third bubbles
                    val fourthBubbleCenterX = if (Overlap.overlaps(bubble1, rightBubble) ||
                            Overlap.overlaps(bubble2, rightBubble) || Overlap.overlaps(bubble3, rightBubble)) {
                        leftCenter.x
                    } else if (Overlap.overlaps(bubble1, leftBubble) ||
                            Overlap.overlaps(bubble2, leftBubble) || Overlap.overlaps(bubble3, leftBubble)) {
                        rightCenter.x
                    } else if (Geometry.distance(bubble2Center, rightCenter) + Geometry.distance(bubble3Center, rightCenter) <=
                            Geometry.distance(bubble2Center, leftCenter) + Geometry.distance(bubble3Center, leftCenter)) {
                        rightCenter.x
                    } else {
                        leftCenter.x
                    }
                    bubbles.add(Bubble(fourthBubbleCenterX, fourthBubbleCenterY, distance - spacing))
                }
                // Bounds include each radius, so the group is measured edge to edge rather than
                // centre to centre.
                val minBubble = bubbles.minByOrNull{it.x - it.radius} // leftmost
                val maxBubble = bubbles.maxByOrNull{it.x + it.radius} // rightmost
                val minX = minBubble!!.x - minBubble.radius
                val maxX = maxBubble!!.x + maxBubble.radius
                val width = maxX - minX
                // The local width shadows the view's width, which is why this.width is needed
                // here. Only x is shifted, so vertical placement stays as computed.
                val centering = (this.width - width) / 2f
                for (bubble in bubbles) {
                    bubble.x += centering
                }
                // add views
                for (i in 0 until relativeValues.size) {
                    val data = value.items[i]
                    val pd = resources.displayMetrics.density
                    data.apply {
                        val maxLines = label.count { c -> c == ' ' } + 1 // one more line than the number of spaces
                        val bubbleTextView = BubbleView(context)
                        val bubble = bubbles[i]
                        // The child view is the bubble's bounding square, placed through its
                        // top-left margins inside this RelativeLayout.
                        val diameter = Math.round(2 * bubble.radius)
                        val rl = RelativeLayout.LayoutParams(diameter, diameter)
                        val marginLeft = Math.round(bubble.x - bubble.radius)
                        val marginTop = Math.round(bubble.y - bubble.radius)
                        rl.setMargins(
                            marginLeft,
                            marginTop,
                            0,
                            0
                        )
                        bubbleTextView.layoutParams = rl
                        val fillSelected = GradientDrawable()
                        fillSelected.setColor(Color.parseColor(data.fillSelected))
                        fillSelected.shape = GradientDrawable.OVAL
                        // Both ovals are drawn one density unit (1dp as whole pixels) smaller than
                        // the view.
                        fillSelected.setSize(diameter - pd.toInt(), diameter - pd.toInt())
                        val fillUnselected = GradientDrawable()
                        fillUnselected.setColor(Color.parseColor(data.fillUnselected))
                        fillUnselected.shape = GradientDrawable.OVAL
                        fillUnselected.setSize(diameter - pd.toInt(), diameter - pd.toInt())
                        // The state list swaps fills on the selected state, so toggling isSelected
                        // alone repaints the bubble. The text colour list below follows the same
                        // states.
                        val background = StateListDrawable()
                        background.addState(intArrayOf(android.R.attr.state_selected), fillSelected)
                        background.addState(intArrayOf(-android.R.attr.state_selected), fillUnselected)
                        bubbleTextView.background = background
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            bubbleTextView.breakStrategy = Layout.BREAK_STRATEGY_HIGH_QUALITY
                            bubbleTextView.hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NONE; // disable hyphenation
                        }
                        val colorStateList = ColorStateList(
                            arrayOf(
                                intArrayOf(android.R.attr.state_selected),
                                intArrayOf(-android.R.attr.state_selected)
                            ),
                            intArrayOf(
                                Color.parseColor(textSelected),
                                Color.parseColor(textUnselected)
                            )
                        )
                        bubbleTextView.setTextColor(colorStateList)
                        bubbleTextView.text = label
                        bubbleTextView.maxLines = min(maxLines, 2)
                        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, matching the pixel values read in
                        // init. Text shrinks in textSizeStep steps from textSizeMin down to
                        // textSizeMinAuto.
                        bubbleTextView.setAutoSizeTextTypeUniformWithConfiguration(Math.round(textSizeMinAuto),
                            Math.round(textSizeMin), Math.round(textSizeStep), 0)
                        bubbleTextView.setTypeface(typeface)
                        bubbleTextView.ellipsize = TextUtils.TruncateAt.END;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            bubbleTextView.breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
                            bubbleTextView.hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NORMAL; // enable hyphenation
                        }
                        bubbleTextView.gravity = Gravity.CENTER
                        // The padding leaves the square inscribed in the circle for text: the
                        // inset is (2r − r√2)/2. For a radius of 50 that is about 14.6, rounded to
                        // 15.
                        val padding = Math.round((2f - sqrt(2f)) * bubble.radius / 2f)
                        bubbleTextView.setPadding(
                            padding,
                            padding,
                            padding,
                            padding
                        )
                        bubbleTextView.elevation = elevation
                        // The clicked bubble is selected if it was not. If it was, it is cleared
                        // only while the count of selected bubbles exceeds maxSelected, which
                        // defaults to 1. With keepOthersSelected false, clicking the only selected
                        // bubble therefore leaves it selected.
                        bubbleTextView.setOnClickListener { view ->
                            for (currentIndex in 0..childCount) {
                                val child = getChildAt(currentIndex) as? BubbleView
                                if (child != null) {
                                    // process click on the clicked view
                                    if (child==view) {
                                        if (!child.isSelected) {
                                            selectBubble(child, true)
                                        } else {
                                            // deselect it only while more bubbles are selected than allowed
                                            val selectedCount = (0..childCount).count { (getChildAt(it) as? BubbleView)?.isSelected == true }
                                            if (selectedCount > (chartData?.maxSelected ?: 1)) {
                                                selectBubble(child, false)
                                                continue
                                            }
                                        }
                                    }
                                    // deselect the other bubbles unless they should stay selected
                                    if ((child!=view) && (chartData?.keepOthersSelected != true)) {
                                        // Other bubbles are cleared directly, not through
                                        // selectBubble, so onBubblePressedCallback hears nothing
                                        // about them.
                                        child.isSelected = false
                                    }
                                }
                            }
                        }
                        // The stored bubble holds coordinates in this layout's space; BubbleView
                        // uses them for its circular hit test.
                        bubbleTextView.setData(bubble, key) //for bounds
                        addView(bubbleTextView)
                    }
                }
            }
        }
        // requestLayout runs for null and non-null values alike.
        requestLayout()
    }


    private var typeface : Typeface? = null

    init {
        // Without attributes none of the dimensions are read, so all of them stay 0 and typeface
        // stays null.
        attrs?.also { attrsGot ->
            context.obtainStyledAttributes(attrsGot, R.styleable.BubbleItem, 0, 0).also { a ->
                val pixelDensity =  a.resources.displayMetrics.density
                val scaledPixelDensity =  a.resources.displayMetrics.scaledDensity
                val fontFamily = R.styleable.BubbleItem_android_fontFamily
                val fontId = a.getResourceId(fontFamily, 0)
                typeface = if (fontId != 0) TypefaceLoader.loadTypeface(context, fontId) else null
                // view properties
                horizontalPadding = a.getDimension(R.styleable.BubbleItem_bubbleLayoutHorizontalPadding, 24 * pixelDensity)
                verticalPadding = a.getDimension(R.styleable.BubbleItem_bubbleLayoutVerticalPadding, 20 * pixelDensity)
                spacing = a.getDimension(R.styleable.BubbleItem_bubbleLayoutSpacing, 4 * pixelDensity)
                minSize = a.getDimension(R.styleable.BubbleItem_bubbleLayoutMinSize, 30 * pixelDensity)
                elevation= a.getDimension(R.styleable.BubbleItem_bubbleLayoutElevation, 10 * pixelDensity)
                textSizeMin = a.getDimension(R.styleable.BubbleItem_bubbleLayoutTextSizeMin, 15 * scaledPixelDensity)
                textSizeMinAuto = a.getDimension(R.styleable.BubbleItem_bubbleLayoutTextSizeMinAuto, 8 * scaledPixelDensity)
                textSizeStep= a.getDimension(R.styleable.BubbleItem_bubbleLayoutTextSizeStep, 1 * scaledPixelDensity)
                a.recycle()
            }
        }
    }

    /**
     * A fresh Overlap is created for each chartData assignment, so flipped never carries over
     * between data sets.
     */
    private class Overlap() {
        var flipped = false

        companion object {
            /**
             * Spacing is ignored here: bubbles only overlap when the distance between centres is
             * below the sum of their radii, and touching ones do not count.
             */
            fun overlaps(bubble1: Bubble, bubble2: Bubble): Boolean =
                    Geometry.distance(Point(bubble1.x, bubble1.y), Point(bubble2.x, bubble2.y)) <
                            bubble1.radius + bubble2.radius
        }
    }

    /**
     * The callback runs only for views that have a key, after the selected state is already
     * updated.
     */
    private fun selectBubble(view : BubbleView, select : Boolean) {
        view.isSelected = select
        view.key?.let {
            onBubblePressedCallback?.invoke(it, select)
        }
    }

    var onBubblePressedCallback : ((String, Boolean) -> Unit)? = null

    /**
     * Programmatic selection updates only the first child with a matching key and never invokes
     * onBubblePressedCallback.
     */
    fun setBubbleSelected(key: String, selected : Boolean) {
        for (currentIndex in 0..childCount) {
            val child = getChildAt(currentIndex) as? BubbleView
            if (child != null) {
                if (child.key == key) {
                    child.isSelected = selected
                    break
                }
            }
        }
    }
    /**
     * Touch handling is limited to the circle, so the corners of the square view do not react.
     */
    inner class BubbleView(context: Context) : BubbleTextView(context, null, 0) {
        private var bubble : Bubble? = null
        var key : String? = null
        private var maxTouchDistance = 0f

        fun setData(bubble: Bubble, key : String) {
            this.bubble = bubble
            this.key = key
        }

        /**
         * Returning false on ACTION_DOWN outside the circle means this view does not receive the
         * rest of that gesture. Other actions, such as cancel, also return false.
         */
        override fun onTouchEvent(event: MotionEvent?): Boolean {
            if (event != null) {
                when (event.action) {
                    // Each new gesture resets the farthest distance the finger has reached.
                    MotionEvent.ACTION_DOWN -> {
                        maxTouchDistance = 0f
                        val bubbleR = bubble?.radius ?: 0f
                        return distanceTo(event.x, event.y) <= bubbleR
                    }
                    // maxTouchDistance keeps the largest distance seen, so a finger that leaves
                    // the circle and comes back still cancels the click.
                    MotionEvent.ACTION_MOVE -> {
                        val bubbleR = bubble?.radius ?: 0f
                        val eventDistance = distanceTo(event.x, event.y)
                        maxTouchDistance = if (maxTouchDistance < eventDistance) eventDistance else maxTouchDistance
                        return eventDistance <= bubbleR
                    }
                    // A click fires only if every tracked point stayed within the radius. Without
                    // bubble data the radius is 0, so any movement suppresses the click.
                    MotionEvent.ACTION_UP -> {
                        val bubbleR = bubble?.radius ?: 0f
                        return if (maxTouchDistance <= bubbleR) performClick() else false
                    }
                }
            }
            return false
        }

        private fun distanceTo(motionX: Float, motionY: Float): Float {
            bubble?.let {
                // Event coordinates are local to this view; adding the view's x and y moves them
                // into the parent's space, where the bubble centre is stored.
                val motionPoint = Point(motionX + x, motionY + y)
                val bubbleCenterPoint = Point(it.x, it.y)
                return Geometry.distance(motionPoint, bubbleCenterPoint)
            }
            return Float.MAX_VALUE
        }
    }

}
