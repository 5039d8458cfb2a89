/*
 * Narrows a multi-line text view to its widest line and, when drawing, shifts right-aligned or
 * centered text left so the widest line starts at the left edge of the layout. onMeasure measures
 * normally, then measures again with the unused layout width removed. onDraw derives one alignment
 * shared by all lines and translates the canvas by the slack. Left, mixed or single-line text is
 * drawn unchanged.
 */
package o

import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.util.AttributeSet
import android.view.View
import kotlin.math.ceil
import app.Alignment as LineAlignment

class ShiftedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseTextView(context, attrs, defStyleAttr) {

    private var shiftOffset: Int? = null

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val textLayout = layout ?: return
        // Single-line text keeps the first measurement.
        if (textLayout.getLineCount() < 2) return

        val curWidth: Int = width
        // Before the first layout width is 0, so the second measurement still runs then.
        if (curWidth >= measuredWidth) return

        val wantedWidth: Int = ceil(this.maxLineWidth(textLayout)).toInt()
        val leftBuffer: Int = textLayout.getWidth() - wantedWidth
        val newWidth: Int = measuredWidth - leftBuffer

        // Measure again, narrowed down to the widest line
        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec(
                newWidth,
                View.MeasureSpec.getMode(widthMeasureSpec)
            ),
            heightMeasureSpec
        )
    }

    private fun maxLineWidth(layout: Layout): Float {
        var max = 0.0f
        for (i in 0 until layout.getLineCount()) {
            val lw: Float = layout.getLineWidth(i)
            max = maxOf(max, lw)
        }
        return max
    }

    override fun onDraw(canvas: Canvas) {
        val textLayout = layout
        // Fewer than two lines leave nothing to shift.
        if (textLayout == null || textLayout.getLineCount() < 2) {
            super.onDraw(canvas)
            return
        }

        // detect paragraph text alignment
        val al: LineAlignment =
            if (textLayout.getLineCount() == 0) LineAlignment.LEFT
            else {
                val alignments: List<LineAlignment> = (0 until textLayout.getLineCount()).mapNotNull { line ->
                    if (line < 0 || line >= textLayout.getLineCount()) null else {
                        val isLTR: Boolean = textLayout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT
                        val alignment: Layout.Alignment = textLayout.getParagraphAlignment(line)
                        when {
                            // Right and left are matched by name because they are hidden members
                            // of the platform enum.
                            alignment.name == "ALIGN_RIGHT" -> LineAlignment.RIGHT
                            alignment.name == "ALIGN_LEFT" -> LineAlignment.LEFT
                            alignment == Layout.Alignment.ALIGN_CENTER -> LineAlignment.CENTER
                            // Left-to-right NORMAL is taken here, so NORMAL on the next branch is
                            // right-to-left and maps to RIGHT, while right-to-left OPPOSITE falls
                            // through to LEFT.
                            isLTR && alignment == Layout.Alignment.ALIGN_NORMAL -> LineAlignment.LEFT
                            (isLTR && alignment == Layout.Alignment.ALIGN_OPPOSITE ||
                                    alignment == Layout.Alignment.ALIGN_NORMAL) -> LineAlignment.RIGHT
                            else -> LineAlignment.LEFT
                        }
                    }
                }.distinct()

                // Different alignments across lines cannot share one shift, so they are drawn
                // unchanged.
                if (alignments.size > 1) LineAlignment.MIXED
                else alignments.firstOrNull() ?: LineAlignment.LEFT
            }

        if (al == LineAlignment.MIXED) {
            super.onDraw(canvas)
            return
        }

        val curWidth: Int = textLayout.getWidth()
        val wantedWidth: Int = ceil(this.maxLineWidth(textLayout)).toInt()
        // No slack means no shift.
        if (curWidth == wantedWidth) {
            super.onDraw(canvas)
            return
        }

        when (al) {
            LineAlignment.LEFT -> super.onDraw(canvas)
            LineAlignment.RIGHT -> drawShifted(canvas, -(curWidth - wantedWidth)) { super.onDraw(it) }
            LineAlignment.CENTER -> drawShifted(canvas, -(curWidth - wantedWidth) / 2) { super.onDraw(it) }
            else -> {}
        }
    }

    /**
     * The canvas is saved, translated and restored around content, so the shift affects only this
     * drawing; shiftOffset holds the offset only while content runs.
     */
    private fun drawShifted(canvas: Canvas, offset: Int, content: (Canvas) -> Unit) {
        shiftOffset = offset
        canvas.save()
        canvas.translate(offset.toFloat(), 0.0f)
        content(canvas)
        shiftOffset = null
        canvas.restore()
    }
}
