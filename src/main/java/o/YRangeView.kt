/*
 * Draws the entries of the first series as one stacked bar straight onto the canvas. Each segment
 * is as wide as its value taken as a percent of the view width, and segments follow one another
 * from the start edge. The inflated y_range binding supplies the label child. Setting chartData
 * swaps the entries and redraws, and orientationStart decides whether the drawing is mirrored.
 */
package o

import hr.telleza.android.jimba.mUCI.sme.rs.R

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

class YRangeView : LinearLayout {

   var chartData: ChartData? = null
      set(value) {
         field = value

         // Only the first series is used; with no series, the label and entries stay as they were.
         value?.series?.firstOrNull()?.let { series ->
            binding.labelView.bindText(series.label)
            entries = series.entries
         }

         invalidate()
      }

   /**
    * Handed to the binding only; this property itself is not updated.
    */
   var element: ChartElement? = null
      set(value) {
         binding.bindElement(value)
      }

   /**
    * This is read only in onDraw, so a change shows on the next redraw.
    */
   var orientationStart = false
      set(value) {
         field = value
      }

   private var cornerRadius: Float = 0f

   private var entries: List<ChartEntry>? = null

   private var verticalInset: Float = 0f

   private val binding: YRangeBinding =
      BindingInflater.inflate(LayoutInflater.from(context), R.layout.y_range, this, true) as YRangeBinding

   constructor(context: Context) : super(context) {
      // LinearLayout skips onDraw by default; without this nothing would be painted.
      setWillNotDraw(false)
   }

   constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
      setWillNotDraw(false)
   }

   init {
      // Half the line distance is left empty above and below each segment.
      verticalInset = resources.getDimension(R.dimen.chart_line_distance) / 2f
      cornerRadius = resources.getDimension(R.dimen.chart_corner_radius)
   }

   private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

   /**
    * Initializers run in declaration order, so the init block above has already set cornerRadius;
    * moved above it, the radii would all be zero.
    */
   private val radii = floatArrayOf(0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f)

   private val bounds = RectF()
   private val path = Path()

   override fun onDraw(canvas: Canvas) {
      super.onDraw(canvas)

      canvas.save()
      // Mirroring about the center makes segments grow from the right edge. Children are drawn
      // after onDraw, outside save/restore, so the label is not mirrored.
      if (!orientationStart) {
         canvas.scale(-1f, 1f, (width / 2f), (height / 2f))
      }

      entries?.let {
         var runningOffset = 0f
         val entryCount = it.size
         it.forEachIndexed { index, entry ->
            val value = entry.value as Number
            // Entries 40 and 35 on a width of 300 give segments 0–120 and 120–225.
            val scalar = value.toFloat() / 100f
            val totalWidth = measuredWidth.toFloat()
            path.reset()
            bounds.set(
               runningOffset,
               verticalInset,
               runningOffset + (totalWidth * scalar),
               measuredHeight - verticalInset
            )
            // Only the final segment rounds its outer end.
            if (index == entryCount - 1) {
               path.addRoundRect(bounds, radii, Path.Direction.CW)
            } else {
               path.addRect(bounds, Path.Direction.CW)
            }
            // With an end color the segment gets a top-to-bottom gradient. Otherwise the shader is
            // cleared, since the Paint is shared and a leftover shader would override the solid
            // color.
            if (!entry.endColor.isNullOrEmpty()) {
               paint.shader =
                  LinearGradient(0f, bounds.top, 0f, bounds.bottom,
                     Color.parseColor(entry.startColor), Color.parseColor(entry.endColor), Shader.TileMode.CLAMP
                  )
            } else {
               paint.color = Color.parseColor(entry.startColor)
               paint.shader = null
            }
            canvas.drawPath(path, paint)
            runningOffset += totalWidth * scalar
         }
      }
      canvas.restore()
   }

}
