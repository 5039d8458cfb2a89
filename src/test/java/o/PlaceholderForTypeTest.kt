package o

import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaceholderForTypeTest {

    @Test
    fun shadowColoursKeepTheHueAndFadeTheAlpha() {
        val shadow = PlaceholderForType()
        shadow.setShadowColor(Color.rgb(200, 10, 30))

        assertEquals(Color.argb(68, 200, 10, 30), shadow.shadowStartColor)
        assertEquals(Color.argb(20, 200, 10, 30), shadow.shadowMiddleColor)
        assertEquals(Color.argb(0, 200, 10, 30), shadow.shadowEndColor)
        assertEquals(shadow.shadowStartColor, shadow.shadowPaint.color)
    }
}
