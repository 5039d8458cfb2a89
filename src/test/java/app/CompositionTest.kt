/*
 * Checks Composition.findMarker: names match regardless of case, a trailing carriage return is
 * ignored on either side, there is no prefix matching, and of two names that differ only in case,
 * the earlier marker in the list is returned.
 */
package app

import com.airbnb.lottie.model.Marker
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class CompositionTest {

    @Test
    fun aMarkerIsFoundByNameIgnoringCaseOrWithoutItsCarriageReturn() {
        val intro = Marker("Intro\r", 0f, 10f)
        val loop = Marker("loop", 10f, 20f)
        val loopAgain = Marker("LOOP", 30f, 20f)
        val composition = Composition().apply { markers = listOf(intro, loop, loopAgain) }

        // Both "loop" and "LOOP" match, and the earlier one in markers is expected.
        assertSame(loop, composition.findMarker("Loop"))
        assertSame(intro, composition.findMarker("intro"))
        assertSame(intro, composition.findMarker("INTRO\r"))
        assertNull(composition.findMarker("Intr"))
        assertNull(composition.findMarker("outro"))
    }
}
