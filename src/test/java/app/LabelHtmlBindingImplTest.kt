package app

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import common.AEContext
import hr.telleza.android.muci.ui.adaptive.elements.AELabelHtmlPresenter
import model.HtmlLabel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LabelHtmlBindingImplTest {

    class HostFragment : AEContext() {
        override fun getComponents(): common.AEComponents = throw UnsupportedOperationException("no groups here")
    }

    @Test
    fun theHtmlLabelElementGetsItsBindingAndShowsTheModelsHtml() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = HostFragment()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()

        val presenter = AELabelHtmlPresenter(host, HtmlLabel().apply { html = "<b>Rate</b> 2%" }, FrameLayout(activity))
        presenter.bind()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(presenter.binding is LabelHtmlBindingImpl)
        assertEquals("Rate 2%", (presenter.binding.root as TextView).text.toString())
    }
}
