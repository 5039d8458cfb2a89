/*
 * Checks the promo banner with a button against its two bindings. With a button label the
 * presenter uses ButtonBinding, shows the label in white whatever the model's textColor, and sets
 * the button background's alpha from opacity. Without a label it uses GradientBinding and shows
 * black text when textColor is white or missing. A Before hook gives each test a fresh activity
 * and an attached host fragment.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.graphics.Color
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import common.AEComponents
import common.AEContext
import common.ButtonBinding
import common.ElementColor
import common.GradientBinding
import common.PromoWithButtonElement
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AEPromoBannerWithButtonPresenterTest {

    class Host : AEContext() {
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
    }

    /**
     * The button label and text colour vary per test, while the background colour and the opacity
     * of 75 are fixed.
     */
    private class Promo(override val button: String?, color: String?) : PromoWithButtonElement {
        override val textColor = ElementColor(color)
        override val backgroundColor = "#FF1565C0"
        override val opacity: Number? = 75
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
    }

    private lateinit var host: Host
    private lateinit var activity: FragmentActivity

    @Before
    fun startHost() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
    }

    @Test
    fun aPromoWithAButtonShowsItsTextInWhiteOnTheGradient() {
        val presenter = AEPromoBannerWithButtonPresenter(host, Promo("Apply now", "#FF1565C0"), FrameLayout(activity))
        presenter.bind()

        val button = (presenter.binding as ButtonBinding).button
        assertEquals("Apply now", button.text.toString())
        // The text is expected white even though the model's textColor is not white.
        assertEquals(Color.WHITE, button.currentTextColor)
        // An opacity of 75 maps onto 255 alpha levels: 0.75 × 255 = 191.25, expected as 191.
        assertEquals(191, button.background.alpha)
    }

    @Test
    fun withoutAButtonTheGradientShowsAndAWhiteOrMissingColourGivesBlackText() {
        val white = AEPromoBannerWithButtonPresenter(host, Promo(null, "#ffffff"), FrameLayout(activity)).apply { bind() }
        val missing = AEPromoBannerWithButtonPresenter(host, Promo(null, null), FrameLayout(activity)).apply { bind() }

        // A "#ffffff" colour and a null colour both give black text.
        assertEquals(Color.BLACK, (white.binding as GradientBinding).gradientView.currentTextColor)
        assertEquals(Color.BLACK, (missing.binding as GradientBinding).gradientView.currentTextColor)
    }
}
