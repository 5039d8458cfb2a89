package o

import android.view.View.MeasureSpec
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScaleBarViewTest {

    private val view = ScaleBarView(RuntimeEnvironment.getApplication())
    private val stroke = (16f * view.resources.displayMetrics.density).toInt()

    @Test
    fun heightIsTheStrokeUnlessTheParentFixesItOrAllowsLess() {
        val width = MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY)

        view.measure(width, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        assertEquals(400, view.measuredWidth)
        assertEquals(stroke, view.measuredHeight)

        view.measure(width, MeasureSpec.makeMeasureSpec(stroke * 3, MeasureSpec.AT_MOST))
        assertEquals(stroke, view.measuredHeight)

        view.measure(width, MeasureSpec.makeMeasureSpec(stroke / 2, MeasureSpec.AT_MOST))
        assertEquals(stroke / 2, view.measuredHeight)

        view.measure(width, MeasureSpec.makeMeasureSpec(stroke * 3, MeasureSpec.EXACTLY))
        assertEquals(stroke * 3, view.measuredHeight)
    }
}
