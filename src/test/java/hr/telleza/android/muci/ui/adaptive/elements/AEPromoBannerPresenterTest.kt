/*
 * Checks that the promo banner presenter draws its container on a background only when the model's
 * hasBackground flag is set. It also checks that the expanded variant puts that background on its
 * card view. bound makes a fresh activity and host fragment on each call and takes a constructor
 * lambda, so both presenter types share the setup. Because bound accepts the expanded presenter as
 * its result, that presenter is a subtype of AEPromoBannerPresenter.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import common.AEComponents
import common.AEContext
import common.PromoElement
import common.PromoExpandedElement
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AEPromoBannerPresenterTest {

    class Host : AEContext() {
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
    }

    /**
     * Promo is open so that ExpandedPromo can reuse its hasBackground flag and its null
     * conditions.
     */
    private open class Promo(override val hasBackground: Boolean) : PromoElement {
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
    }

    /**
     * Icon, title, subtitle and action are all null, so the expanded test depends only on the
     * background flag.
     */
    private class ExpandedPromo(hasBackground: Boolean) : Promo(hasBackground), PromoExpandedElement {
        override val iconModel: o.ImageModel? = null
        override val titleModel: o.TextModel? = null
        override val subtitleModel: o.TextModel? = null
        override val action: app.Action? = null
    }

    private fun bound(presenter: (AEContext, FrameLayout) -> AEPromoBannerPresenter): AEPromoBannerPresenter {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        // apply returns the presenter after bind() has run, so every caller gets a bound
        // presenter.
        return presenter(host, FrameLayout(activity)).apply { bind() }
    }

    @Test
    fun aBannerWithBackgroundIsDrawnOnACard() {
        val banner = bound { host, parent -> AEPromoBannerPresenter(host, Promo(true), parent) }
        assertNotNull((banner.getViewBinding() as common.LayoutBinding).container.background)

        val plain = bound { host, parent -> AEPromoBannerPresenter(host, Promo(false), parent) }
        assertNull((plain.getViewBinding() as common.LayoutBinding).container.background)
    }

    @Test
    fun anExpandedBannerPutsTheBackgroundOnItsCard() {
        val banner = bound { host, parent -> AEPromoBannerExpandedPresenter(host, ExpandedPromo(true), parent) }
        assertNotNull((banner.getViewBinding() as common.ExpandedBinding).card.background)
    }
}
