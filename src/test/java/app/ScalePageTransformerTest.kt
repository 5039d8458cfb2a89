package app

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScalePageTransformerTest {

    private fun scaleAt(position: Float): Float {
        val page = View(RuntimeEnvironment.getApplication())
        ScalePageTransformer().transformPage(page, position)
        assertEquals(page.scaleX, page.scaleY, 0f)
        return page.scaleX
    }

    @Test
    fun aPageShrinksWithItsDistanceFromTheCentreDownToTheMinimumOutsideTheRange() {
        assertEquals(1f, scaleAt(0f), 1e-6f)
        assertEquals(0.9f, scaleAt(-0.5f), 1e-6f)
        assertEquals(0.8f, scaleAt(1f), 1e-6f)
        assertEquals(0.8f, scaleAt(2.5f), 1e-6f)
    }
}
