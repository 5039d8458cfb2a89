/*
 * Binds AEPromoBannerSquarePresenter to a banner that has only a title, a subtitle and an optional
 * action, then checks the views and the tap handling. Host is an AEContext fragment that records
 * every action passed to handleAction. Its getComponents throws, so the test fails if binding asks
 * for components. shown attaches the host to a fresh activity, binds, and runs the pending data
 * bindings so the views hold the data before the assertions.
 */
package o

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.Action
import common.AEComponents
import common.AEContext
import common.ElementAction
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerSquarePresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PromoBannerSquareBindingTest {

    class Host : AEContext() {
        val actions = mutableListOf<Action>()
        /**
         * Throws so that binding fails the test if the presenter asks for components.
         */
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
        override fun handleAction(action: Action) {
            actions.add(action)
        }
    }

    /**
     * Every optional part is null except the action given to the constructor.
     */
    private class Banner(override val action: ElementAction?) : PromoBannerData {
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
        override val image: ImageContent? = null
        override val icon: ImageContent? = null
        override val secondaryIcon: ImageContent? = null
        override val title = LabelText("New card")
        override val subtitle = LabelText("No yearly fee")
        override val label: TextContent? = null
        override val description: TextContent? = null
    }

    private fun shown(banner: Banner): Pair<Host, PromoBannerSquareBinding> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        // The host is committed as a fragment first, so it is attached when the presenter uses it.
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val presenter = AEPromoBannerSquarePresenter(host, banner, FrameLayout(activity)).apply { bind() }
        val binding = presenter.binding as PromoBannerSquareBinding
        // Without executePendingBindings the data binding would not yet have set the texts and
        // visibilities.
        binding.executePendingBindings()
        return host to binding
    }

    @Test
    fun theBannerShowsWhatItHoldsAndATapRunsItsAction() {
        val action = ElementAction()
        val (host, binding) = shown(Banner(action))
        assertEquals("New card", binding.titleView.text.toString())
        assertEquals("No yearly fee", binding.subtitleView.text.toString())
        // What the banner lacks is taken out: the label, the description, the icon and its gap.
        assertEquals(View.GONE, binding.labelView.visibility)
        assertEquals(View.GONE, binding.descriptionView.visibility)
        assertEquals(View.GONE, binding.iconView.visibility)
        assertEquals(View.GONE, binding.iconSpace.visibility)

        (binding.root as ViewGroup).getChildAt(1).performClick()
        assertSame(action, host.actions.single())
    }

    @Test
    fun aBannerWithoutAnActionIgnoresTaps() {
        val (host, binding) = shown(Banner(null))
        (binding.root as ViewGroup).getChildAt(1).performClick()
        // With a null action the tap dispatches nothing.
        assertEquals(0, host.actions.size)
    }
}
