/*
 * Builds a bar chart out of child views. Setting chartData adds one label and one gradient bar
 * view per series and records the largest first-entry value. A layout pass then sets each bar's
 * width to its share of that maximum. Bars are found again by id, which equals the series index,
 * so the setter and onLayout must agree on that numbering.
 */
package o

import hr.telleza.android.jimba.mUCI.sme.rs.R

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import java.math.BigDecimal
import java.math.RoundingMode

class XRangeView : LinearLayout {

   private var maxValue = BigDecimal(0)

   var chartData: ChartData? = null
      set(value) {
         field = value

         // One slot per series, prefilled with blank entries; a series without entries later gets
         // null, which onLayout skips.
         entries = arrayOfNulls(value?.series?.count() ?: 0)
         for (index in entries.indices) {
            entries[index] = ChartEntry()
         }

         // series whose first entry is the largest; a series without entries counts as zero
         val max = value?.series?.maxByOrNull { series ->
            if (series.entries.isNotEmpty()) series.entries[0].value else BigDecimal(0)
         }
         // For example, first values 30, 60 and 0 give maxValue 60.
         if (max != null && max.entries.isNotEmpty()) maxValue = max.entries[0].value

         value?.series?.forEachIndexed { index, series ->
            if (index == 0) {
               addLabel(series.label)
            }
            entries[index] = series.entries.firstOrNull()?.also { entry ->

               val radius = barHeight / 2f
               // Color.parseColor throws IllegalArgumentException for an unparseable color string.
               val gp = GradientDrawable(
                  GradientDrawable.Orientation.LEFT_RIGHT,
                  intArrayOf(
                     Color.parseColor(entry.startColor),
                     Color.parseColor(entry.endColor)
                  )
               )
               // The radii come in pairs for top-left, top-right, bottom-right and bottom-left, so
               // only the right end is rounded, by half the bar height.
               gp.cornerRadii = floatArrayOf(0f, 0f, radius, radius, radius, radius, 0f, 0f)
               gp.shape = GradientDrawable.RECTANGLE

               val barView = View(context)
               // The id lets onLayout find this bar with findViewById(index).
               barView.id = index
               barView.layoutParams = LinearLayout.LayoutParams(
                  LayoutParams.MATCH_PARENT,
                  barHeight.toInt()
               ).also {
                  it.bottomMargin = barMargin
                  it.topMargin = barMargin
               }
               barView.background = gp
               this@XRangeView.addView(barView)

            }
            // The first series' label goes before its bar; later labels follow their bar, giving
            // the order label0, bar0, bar1, label1, and so on.
            if (index > 0) {
               addLabel(series.label)
            }
         }
         // This forces a layout pass so onLayout sizes the new bars.
         requestLayout()
      }

   private var entries = emptyArray<ChartEntry?>()

   private var barMargin = resources.getDimensionPixelSize(R.dimen.chart_line_distance)
   private val minBarWidth = resources.getDimensionPixelSize(R.dimen.chart_line_min_width)

   private var barHeight = resources.getDimension(R.dimen.chart_bar_height)

   constructor(context: Context) : super(context)

   constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

   override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
      super.onLayout(changed, l, t, r, b)
      // Widths are recomputed only when this view's bounds change.
      if (changed) {
         entries.forEachIndexed { index, entry ->
            val barView = findViewById<View>(index)
            val lp = barView.layoutParams
            // compareTo is used because BigDecimal.equals also compares scale, so 0 and 0.00 would
            // differ. A zero maximum collapses every bar.
            if (maxValue.compareTo(BigDecimal.ZERO) == 0) {
               lp.width = 0
               barView.layoutParams = lp
            } else entry?.let { entry ->
               val percentage =
                  entry.value.divide(maxValue, 2, RoundingMode.HALF_UP).toFloat()
               // With value 30, maximum 60 and a measured width of 400, the ratio is 0.50 and the
               // width 200 px. Value 1 over 1000 rounds to 0.00, so the width falls back to
               // minBarWidth.
               lp.width = ((barView.measuredWidth * percentage).toInt()).coerceAtLeast(minBarWidth)
               barView.layoutParams = lp
            }
         }
      }
   }

   /**
    * Adds a label child, with font padding turned off, after the current children.
    */
   private fun addLabel(label: ChartLabel) {
      val textView = BarLabelView(context)
      textView.includeFontPadding = false
      textView.bindText(label)
      addView(textView)
   }

}
