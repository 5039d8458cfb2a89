/*
 * Checks how the progress bar presenter picks its binding by style and turns the model's share
 * into an integer progress. The "thick" style gives a linear bar in ProgressBinding, which carries
 * the model's indicator and track colours. Any other style, or none, gives a circular bar in
 * ReferenceBinding. A Before hook attaches a fresh host fragment for each test, and bound builds
 * and binds a presenter on it.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import common.AEComponents
import common.AEContext
import common.ProgressBarElement
import common.ProgressBinding
import o.ReferenceBinding
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AEProgressBarPresenterTest {

    class Host : AEContext() {
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
    }

    /**
     * By default each instance gets a readable indicator colour and an unreadable track colour, so
     * every bar exercises the colour fallback.
     */
    private class Progress(
        override val style: String?,
        override val progress: Double,
        override val indicatorColor: String? = "#FF00AA00",
        override val trackColor: String? = "not a colour"
    ) : ProgressBarElement {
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

    private fun bound(model: Progress) =
        AEProgressBarPresenter(host, model, FrameLayout(activity)).also { it.bind() }

    @Test
    fun theThickStyleShowsALinearBarWithTheRoundedProgressAndColours() {
        val bar = (bound(Progress("progressBarStyle/thick", 42.5)).binding as ProgressBinding).progressBar
        // A share of 42.5 is expected as 43, not 42.
        assertEquals(43, bar.progress)
        assertEquals(0xFF00AA00.toInt(), bar.indicatorColor)
        // an unreadable colour falls back to 0
        assertEquals(0, bar.trackColor)
    }

    @Test
    fun otherStylesShowACircularBarAndASmallShareIsNeverShownAsNothing() {
        val bar = (bound(Progress(null, 0.3)).binding as ReferenceBinding).reference
        // A share of 0.3 would round to 0 but is expected as 1, while exactly 0.0 stays 0: any
        // share above zero shows at least 1.
        assertEquals(1, bar.progress)
        assertEquals(0, (bound(Progress("progressBarStyle/thin", 0.0)).binding as ReferenceBinding).reference.progress)
    }
}
