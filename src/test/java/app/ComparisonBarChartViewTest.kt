/*
 * Checks how ComparisonBarChartView stacks the segments of two bar sets on either side of the
 * horizontal centre and how tall it measures itself. A Recorder canvas intercepts drawPath and
 * keeps each path's bounds, paint colour and whether a shader was set, so the geometry can be
 * asserted without reading pixels. The chart is measured at a fixed 400px width with unspecified
 * height. Expected heights are fractions of a 128dp maximum that the larger absolute set total
 * fills, and a single set is expected to throw.
 */
package app

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.View
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.LabelText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class ComparisonBarChartViewTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * One recorded drawPath call: the path's bounds, the paint colour, and true when the paint had
     * a shader.
     */
    private class Drawn(val bounds: RectF, val color: Int, val gradient: Boolean)

    private class Recorder : Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)) {
        val paths = mutableListOf<Drawn>()
        override fun drawPath(path: Path, paint: Paint) {
            // computeBounds with exact=true gives the tight box of the path; a non-null shader is
            // taken as the gradient fill.
            paths += Drawn(RectF().also { path.computeBounds(it, true) }, paint.color, paint.shader != null)
        }
    }

    /**
     * Data is set before measuring because the measured height depends on it: the labelled chart
     * below is taller than the one built from null.
     */
    private fun chart(data: BarChartData?): ComparisonBarChartView = ComparisonBarChartView(context).apply {
        setChartData(data)
        measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        layout(0, 0, 400, measuredHeight)
    }

    /**
     * startColor defaults to null, so only segments given one are expected to be painted with a
     * shader.
     */
    private fun bar(value: Int, color: String, startColor: String? = null) = BarSegment(BigDecimal(value), color, startColor)

    @Test
    fun theLargerTotalFillsTheHeightAndEachSideStacksItsSegmentsBesideTheCentre() {
        val barWidth = context.resources.getDimension(R.dimen.res_0x7f070153)
        // 128dp converted to pixels with the display density.
        val maxHeight = 128f * context.resources.displayMetrics.density
        val view = chart(BarChartData(listOf(
            BarSet(LabelText("March"), listOf(bar(30, "#FF0000"), bar(0, "#00FF00"))),
            BarSet(null, listOf(bar(-50, "#0000FF", startColor = "#FFFFFF"))),
        )))
        val recorder = Recorder()
        view.draw(recorder)

        // Takes the first three recorded paths in draw order: the 30 segment, the zero segment,
        // then the right set's single segment.
        val (low, zero, right) = recorder.paths
        assertEquals(Color.RED, low.color)
        // The left set occupies the span from 1.5 bar widths to 0.5 bar widths left of the centre
        // at x = 200.
        assertEquals(200 - barWidth * 1.5f, low.bounds.left, 0.01f)
        assertEquals(200 - barWidth / 2f, low.bounds.right, 0.01f)
        // Both totals are 50 in absolute value, so 50 fills the height and 30 reaches 30/50 of it,
        // leaving the top at (1 - 0.6) = 0.4 of maxHeight.
        assertEquals(maxHeight * 0.4f, low.bounds.top, 0.01f)
        assertEquals(maxHeight, low.bounds.bottom, 0.01f)
        // A zero value still produces a path, with zero height.
        assertEquals(0f, zero.bounds.height(), 0.01f)
        assertTrue(right.gradient)
        assertEquals(200 + barWidth / 2f, right.bounds.left, 0.01f)
        // The -50 set is the larger total in absolute value, so it reaches the top at 0.
        assertEquals(0f, right.bounds.top, 0.01f)

        val unlabelled = chart(null)
        assertTrue(view.measuredHeight > unlabelled.measuredHeight)
        // Without labels the height is maxHeight plus half a bar width, truncated to Int, plus the
        // pixel size of the same dimension resource.
        assertEquals((maxHeight + barWidth / 2).toInt() + context.resources.getDimensionPixelSize(R.dimen.res_0x7f070153),
            unlabelled.measuredHeight)
    }

    @Test
    fun oneSetIsNotAComparison() {
        // With only one set, setChartData is expected to throw IndexOutOfBoundsException.
        assertThrows(IndexOutOfBoundsException::class.java) {
            ComparisonBarChartView(context).setChartData(BarChartData(listOf(BarSet(null, listOf(bar(1, "#FF0000"))))))
        }
    }
}
