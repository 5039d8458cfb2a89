package o

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.Action
import common.ChartElement
import kotlin.math.hypot
import kotlin.math.sqrt

/** A bubble of a bubble chart: its id, text, size value, colour ("#RRGGBB") and the action its choice runs. */
class BubbleLabel(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val value: Double,
    @JvmField val color: String,
    @JvmField val selection: Action? = null
)

/** The data of a bubble chart: its bubbles and whether several may be chosen. */
open class BubbleChartData : app.ChartData() {
    @JvmField
    var items: List<BubbleLabel> = emptyList()

    @JvmField
    var multiSelect: Boolean = false
}

/** The model of a bubble chart: its name, its data and the chosen bubble ids, comma-joined. */
interface BubbleModel : ChartElement {
    val name: String
    val data: app.ChartData?
    var selection: String?
}

/** What a bubble chart presenter offers its screen: its name, its chosen values and whether it may submit. */
interface BubblePresenterContract {
    fun publish(canceled: Boolean, path: Array<String>?)
    fun canSubmit(): Boolean
    fun getName(): String
    fun getSelectedValues(): String?
    fun isReadOnly(): Boolean
    fun setOnSelectedListener(listener: (selectedKey: String, selected: BubbleLabel) -> Unit)

    /** Only an editable chart publishes its selection. */
    fun canPublish(): Boolean = !isReadOnly()
}

/**
 * Bubbles in a row, each sized by its value against the largest one; a tap on a bubble toggles
 * it and tells the callback its id and new state. A chosen bubble gets a dark ring.
 */
class BubbleChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val fill = Paint(Paint.ANTI_ALIAS_FLAG)
    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3f * resources.displayMetrics.density
        color = Color.BLACK
    }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 12f * resources.displayMetrics.density
        textAlign = Paint.Align.CENTER
        color = Color.WHITE
    }

    var data: BubbleChartData? = null
        private set

    private val selected = HashSet<String>()
    private var callback: ((String, Boolean) -> Unit)? = null

    fun setOnBubblePressedCallback(callback: (id: String, selected: Boolean) -> Unit) {
        this.callback = callback
    }

    fun setChartData(data: BubbleChartData) {
        this.data = data
        invalidate()
    }

    fun setBubbleSelected(id: String, selected: Boolean) {
        if (selected) this.selected += id else this.selected -= id
        invalidate()
    }

    /** Centre x, centre y and radius of each bubble, in item order. */
    private fun layoutBubbles(): List<Triple<Float, Float, Float>> {
        val items = data?.items.orEmpty()
        if (items.isEmpty() || width == 0) return emptyList()
        val slot = width.toFloat() / items.size
        val maxRadius = minOf(slot, height.toFloat()) / 2f
        val max = items.maxOf { it.value }.takeIf { it > 0 } ?: 1.0
        return items.mapIndexed { index, item ->
            Triple(slot * index + slot / 2f, height / 2f, (maxRadius * sqrt(item.value / max)).toFloat().coerceAtLeast(maxRadius / 4f))
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val items = data?.items.orEmpty()
        layoutBubbles().forEachIndexed { index, (x, y, r) ->
            val item = items[index]
            fill.color = Color.parseColor(item.color)
            canvas.drawCircle(x, y, r, fill)
            if (item.id in selected) canvas.drawCircle(x, y, r, ring)
            canvas.drawText(item.name, x, y, text)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) return true
        if (event.action != MotionEvent.ACTION_UP) return super.onTouchEvent(event)
        val items = data?.items.orEmpty()
        val hit = layoutBubbles().indexOfFirst { (x, y, r) -> hypot(event.x - x, event.y - y) <= r }
        if (hit < 0) return false
        val id = items[hit].id
        val nowSelected = id !in selected
        setBubbleSelected(id, nowSelected)
        callback?.invoke(id, nowSelected)
        performClick()
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
