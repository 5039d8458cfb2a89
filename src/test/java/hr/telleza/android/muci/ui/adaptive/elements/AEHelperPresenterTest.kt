/*
 * Checks the helper element's pager. It expects one page per card with the card's title and
 * subtitle, a page indicator shown only for more than one card, and top padding that follows the
 * model's flag. bound() creates and binds a presenter, then idles the main looper so any work
 * posted during bind has run before the assertions. startHost attaches a fresh host before each
 * test.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import common.AEComponents
import common.AEContext
import common.HelperElement
import common.HelperItem
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.SectionLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AEHelperPresenterTest {

    class Host : AEContext() {
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
    }

    /**
     * Card with a fixed background colour; title and subtitle vary, and a null subtitle is
     * expected to hide its section.
     */
    private class Card(override val title: String?, override val subtitle: String?) : HelperItem {
        override val backgroundColor: String? = "#FFEEEEFF"
    }

    /**
     * Bottom padding is always off; only top padding is varied by the tests.
     */
    private class Helper(override val items: List<HelperItem>, override val hasTopPadding: Boolean) : HelperElement {
        override val hasBottomPadding = false
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
    }

    private lateinit var activity: FragmentActivity
    private lateinit var host: Host

    @Before
    fun startHost() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
    }

    private fun bound(model: Helper) =
        AEHelperPresenter(host, model, FrameLayout(activity)).also {
            it.bind()
            shadowOf(Looper.getMainLooper()).idle()
        }

    @Test
    fun eachCardIsAPageWithItsTextsAndTheDotsShowForMoreThanOne() {
        val presenter = bound(Helper(listOf(Card("Pay bills", "Scan a slip"), Card("Save", null)), hasTopPadding = true))

        // The pager is given the same adapter instance that the presenter exposes.
        assertSame(presenter.adapter, presenter.binding.pager.adapter)
        assertEquals(2, presenter.adapter.count)
        // With two cards, the test expects an offscreen page limit of 2.
        assertEquals(2, presenter.binding.pager.offscreenPageLimit)
        val first = presenter.adapter.views[0]
        assertEquals("Pay bills", first.findViewById<SectionLayout>(R.id.firstSection)!!.text.toString())
        assertEquals("Scan a slip", first.findViewById<SectionLayout>(R.id.secondSection)!!.text.toString())
        // The second card has a null subtitle, so its second section is GONE.
        assertEquals(View.GONE, presenter.adapter.views[1].findViewById<SectionLayout>(R.id.secondSection)!!.visibility)
        assertEquals(View.VISIBLE, presenter.binding.pageIndicator.visibility)
        // With hasTopPadding true, the container's top padding is the padding_30 dimension in
        // pixels.
        assertEquals(activity.resources.getDimensionPixelSize(R.dimen.padding_30), presenter.binding.helperContainer.paddingTop)
    }

    @Test
    fun aSingleCardHidesTheDotsAndAHelperWithoutTopPaddingHasNone() {
        val presenter = bound(Helper(listOf(Card("Only", "one")), hasTopPadding = false))

        assertEquals(View.GONE, presenter.binding.pageIndicator.visibility)
        // With hasTopPadding false, the top padding is zero.
        assertEquals(0, presenter.binding.helperContainer.paddingTop)
    }
}
