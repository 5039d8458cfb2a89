/*
 * Tests ButtonStyler.applyStateColors, which builds a text ColorStateList and a StateListDrawable
 * background from one StateStyle per state of a LinkButtonStyle. A pressed style without a text
 * colour must throw.
 */
package ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ButtonStylerTest {

    /**
     * Android state lists pick the first entry whose states all match. Pressed also carries
     * state_enabled, so if the enabled entry came first it would match here and the pressed colour
     * would never show.
     */
    private val pressed = intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled)
    private val enabled = intArrayOf(android.R.attr.state_enabled)
    /**
     * An empty set matches only an entry that requires no states.
     */
    private val disabled = intArrayOf()

    private fun button() = TextView(RuntimeEnvironment.getApplication())

    @Test
    fun eachStateGetsItsTextColourAndShapePressedBeforeEnabled() {
        val button = button()
        ButtonStyler.applyStateColors(button, LinkButtonStyle(
            enabled = StateStyle("#112233", null, null, "#FFFFFF"),
            pressed = StateStyle("#445566", "#000000", "dashed", null),
            disabled = StateStyle("#778899", null, null, null),
            size = 0,
        ))

        val colors = button.textColors
        assertEquals(Color.parseColor("#445566"), colors.getColorForState(pressed, 0))
        assertEquals(Color.parseColor("#112233"), colors.getColorForState(enabled, 0))
        assertEquals(Color.parseColor("#778899"), colors.getColorForState(disabled, 0))

        val background = button.background as StateListDrawable
        background.state = enabled
        // The enabled shape is filled with the fourth StateStyle value, #FFFFFF.
        assertEquals(Color.WHITE, ((background.current as GradientDrawable).color!!.defaultColor))
        background.state = pressed
        // Pressed still gets a shape although its fourth value is null.
        assertEquals(GradientDrawable::class.java, background.current!!.javaClass)
        background.state = disabled
        // Disabled gets no background entry, so nothing is current.
        assertNull(background.current)
    }

    @Test
    fun aPressedStyleWithoutTextColourIsRefused() {
        assertThrows(NullPointerException::class.java) {
            // Arguments in order: enabled, pressed with a null text colour, no disabled style,
            // size 0.
            ButtonStyler.applyStateColors(button(), LinkButtonStyle(
                StateStyle("#112233", null, null, null), StateStyle(null, null, null, "#FFFFFF"), null, 0,
            ))
        }
    }
}
