/*
 * Checks that an image element's width mode sets the layout width of its image view. Mode 1 gives
 * MATCH_PARENT and mode 0 gives WRAP_CONTENT. The url is null, and both presenters share one
 * attached host.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import common.AEComponents
import common.AEContext
import common.AEImageElement
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AEImagePresenterTest {

    class Host : AEContext() {
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
    }

    /**
     * Only widthMode varies; url and conditions are null.
     */
    private class Image(override val widthMode: Int) : AEImageElement {
        override val url: String? = null
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
    }

    @Test
    fun widthModeOneStretchesTheImageAnyOtherWrapsIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()

        val stretched = AEImagePresenter(host, Image(1), FrameLayout(activity)).apply { bind() }
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, stretched.binding.imageView.layoutParams.width)

        // Mode 0 is the value checked for "any mode other than 1".
        val wrapped = AEImagePresenter(host, Image(0), FrameLayout(activity)).apply { bind() }
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, wrapped.binding.imageView.layoutParams.width)
    }
}
