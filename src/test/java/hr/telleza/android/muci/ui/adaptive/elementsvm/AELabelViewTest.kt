/*
 * Checks a label element that renders its text as HTML. Plain text shows unchanged and gets no
 * movement method. Text with an anchor shows only its visible words and gets a LinkMovementMethod,
 * so the link reacts to taps. setUp builds a new activity and host on each call, so the two labels
 * share nothing.
 */
package hr.telleza.android.muci.ui.adaptive.elementsvm

import android.text.method.LinkMovementMethod
import androidx.fragment.app.FragmentActivity
import common.AEComponents
import common.AEContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import shared.LabelElementBinding
import shared.LabelItem

@RunWith(RobolectricTestRunner::class)
class AELabelViewTest {

    class Host : AEContext() {
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
    }

    private fun setUp(text: String): AELabelView {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        // Wraps the text in LabelItem.Content and calls setup before returning, so the binding is
        // ready to read.
        return AELabelView(host, LabelItem(LabelItem.Content(text))).apply { setup() }
    }

    @Test
    fun showsItsTextAndMakesLinksClickableOnlyWhenTheTextHasOne() {
        val plain = setUp("Balance")
        val plainLabel = (plain.binding() as LabelElementBinding).label
        assertEquals("Balance", plainLabel.text.toString())
        // No movement method means text without a link is not made clickable.
        assertNull(plainLabel.movementMethod)
        assertTrue(plain.isReady())

        val linked = setUp("See <a href=\"https://example.com\">terms</a>")
        val linkedLabel = (linked.binding() as LabelElementBinding).label
        // The anchor markup is dropped and only its words remain, giving "See terms".
        assertEquals("See terms", linkedLabel.text.toString())
        assertTrue(linkedLabel.movementMethod is LinkMovementMethod)
    }
}
