package ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import org.robolectric.RuntimeEnvironment
import o.MontenegroAccountParserResult1
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LinearGradientImageLoaderTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun gradient(direction: Int) = MontenegroAccountParserResult1().apply {
        this.direction = direction
        colors = listOf("#FF0000", "#800000FF")
    }

    @Test
    fun theDirectionPicksTheOrientationAndTheColoursAreParsed() {
        val loader = LinearGradientImageLoader()
        val drawable = loader.createDrawable(gradient(7), context) as GradientDrawable
        assertEquals(GradientDrawable.Orientation.LEFT_RIGHT, drawable.orientation)
        assertArrayEquals(intArrayOf(0xFFFF0000.toInt(), 0x800000FF.toInt()), drawable.colors)

        // an unknown direction falls back to top-bottom
        var result: DrawableResult? = null
        loader.load(gradient(42), context) { result = it }
        assertEquals(GradientDrawable.Orientation.TOP_BOTTOM, (result!!.drawable as GradientDrawable).orientation)
    }
}
