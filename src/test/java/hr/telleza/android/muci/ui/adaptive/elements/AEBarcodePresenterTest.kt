/*
 * Tests that AEBarcodePresenter draws a QR code as a square bitmap 160 dp wide, with a white
 * corner and dark modules across the middle row, and shows the text under it. It also checks that
 * an unknown barcode type leaves the image empty and that the text stays hidden when showText is
 * false. Each test gets a fresh activity and host fragment from startHost.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import common.AEComponents
import common.AEContext
import common.BarcodeTemplate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AEBarcodePresenterTest {

    class Host : AEContext() {
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
    }

    /**
     * Only the type and the text visibility change between tests; the encoded text is fixed.
     */
    private class Code(override val type: String, override val showText: Boolean) : BarcodeTemplate {
        override val text = "HRVHUB30 EUR 000000000012500"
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
    fun aQrCodeIsDrawnAt160dpWithItsTextUnderIt() {
        val presenter = AEBarcodePresenter(host, Code("barcode/qr", showText = true), FrameLayout(activity))
        presenter.bind()

        val bitmap = (presenter.binding.barcodeImage.drawable as BitmapDrawable).bitmap
        // 160 dp turned into pixels by the screen density and truncated; at a density of 1.5 this
        // is 240 px.
        val size = (160 * activity.resources.displayMetrics.density).toInt()
        assertEquals(size, bitmap.width)
        assertEquals(size, bitmap.height)
        // the corner is quiet zone; the middle row crosses dark modules
        assertEquals(Color.WHITE, bitmap.getPixel(0, 0))
        // At least one pixel of the middle row is black.
        assertTrue((0 until size).any { bitmap.getPixel(it, size / 2) == Color.BLACK })
        assertEquals(View.VISIBLE, presenter.binding.barcodeValue.visibility)
        assertEquals("HRVHUB30 EUR 000000000012500", presenter.binding.barcodeValue.text.toString())
    }

    @Test
    fun anUnknownKindDrawsNoCodeAndHiddenTextStaysHidden() {
        // A type the presenter does not draw: no image, and with showText false the text is gone.
        val presenter = AEBarcodePresenter(host, Code("barcode/ean13", showText = false), FrameLayout(activity))
        presenter.bind()

        assertNull(presenter.binding.barcodeImage.drawable)
        assertEquals(View.GONE, presenter.binding.barcodeValue.visibility)
    }
}
