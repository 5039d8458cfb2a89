package common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/** Chart data in groups: each group has a label and parts (a value and its colours). */
open class GroupedChartData : app.ChartData() {
    @JvmField
    var groups: List<ChartGroup> = emptyList()
}

class ChartGroup(@JvmField val label: String, @JvmField val parts: List<ChartPart>)

/** A bar of a group: its value and colours ("#RRGGBB"). */
class ChartPart(@JvmField val value: Double, @JvmField val color: String, @JvmField val secondaryColor: String? = null)

/** The model of a category bar chart: whether its bars start at the start edge (else at the bottom). */
interface BarCategoryElement : ChartElement {
    val orientationStart: Boolean
}

/**
 * Bars by category: one row (orientation start: bars grow from the start edge) or column (bars
 * grow from the bottom) per group, each part a bar in its colour, scaled to the largest value.
 */
open class BarCategoryChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 12f * resources.displayMetrics.density
        color = Color.DKGRAY
    }

    var element: BarCategoryElement? = null
        private set

    var orientationStart: Boolean = false
        private set

    var data: GroupedChartData? = null
        private set

    fun setElement(element: BarCategoryElement) {
        this.element = element
    }

    fun setOrientationStart(start: Boolean) {
        orientationStart = start
        invalidate()
    }

    fun setChartData(data: GroupedChartData) {
        this.data = data
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val groups = data?.groups?.takeIf { it.isNotEmpty() } ?: return
        val max = groups.flatMap { it.parts }.maxOfOrNull { it.value }?.takeIf { it > 0 } ?: return
        val labelSpace = textPaint.textSize * 1.5f
        val slot = (if (orientationStart) height else width).toFloat() / groups.size
        groups.forEachIndexed { index, group ->
            val barSize = slot / (group.parts.size + 1)
            group.parts.forEachIndexed { partIndex, part ->
                barPaint.color = Color.parseColor(part.color)
                val offset = index * slot + (partIndex + 0.5f) * barSize
                if (orientationStart) {
                    val length = ((width - labelSpace) * part.value / max).toFloat()
                    canvas.drawRect(0f, offset, length, offset + barSize, barPaint)
                } else {
                    val length = ((height - labelSpace) * part.value / max).toFloat()
                    canvas.drawRect(offset, height - labelSpace - length, offset + barSize, height - labelSpace, barPaint)
                }
            }
            if (orientationStart) {
                canvas.drawText(group.label, 0f, index * slot + slot - textPaint.descent(), textPaint)
            } else {
                canvas.drawText(group.label, index * slot, height - textPaint.descent(), textPaint)
            }
        }
    }
}

/** Binding of the category bar chart layout: the chart. */
class BarCategoryChartBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val chart: BarCategoryChartView = root.findViewById<BarCategoryChartView>(R.id.chart)!!
}
