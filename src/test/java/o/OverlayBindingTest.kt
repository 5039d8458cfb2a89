package o

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.Action
import common.AEComponents
import common.AEContext
import common.PromoExpandedElement
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerExpandedPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OverlayBindingTest {

    class Host : AEContext() {
        val actions = mutableListOf<Action>()
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
        override fun handleAction(action: Action) {
            actions.add(action)
        }
    }

    private class Banner(override val action: Action?) : PromoExpandedElement {
        override val hasBackground = false
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
        override val iconModel: ImageModel? = null
        override val titleModel = LabelText("Save more")
        override val subtitleModel = LabelText("Open a savings account")
    }

    private fun shown(banner: Banner): Pair<Host, OverlayBinding> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val presenter = AEPromoBannerExpandedPresenter(host, banner, FrameLayout(activity)).apply { bind() }
        val binding = presenter.getViewBinding() as OverlayBinding
        binding.executePendingBindings()
        return host to binding
    }

    @Test
    fun theBannerShowsItsTextsAndATapRunsItsAction() {
        val action = Action()
        val (host, binding) = shown(Banner(action))
        assertEquals("Save more", binding.title.text.toString())
        assertEquals("Open a savings account", binding.subtitle.text.toString())
        // No icon: the icon view is taken out of the layout.
        assertEquals(View.GONE, (binding.card as ViewGroup).getChildAt(0).visibility)

        binding.root.performClick()
        assertSame(action, host.actions.single())
    }

    @Test
    fun aBannerWithoutAnActionIgnoresTaps() {
        val (host, binding) = shown(Banner(null))
        binding.root.performClick()
        assertNull(host.actions.firstOrNull())
    }
}
