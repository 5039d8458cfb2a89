/*
 * Draws the PDF417 barcode once the anchor has been laid out, at 70% of the anchor's width and
 * 130dp high. For example, a 1000px wide anchor at density 3 gives a 700 by 390 pixel image; if
 * encoding returns null, the image stays unset.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import app.BarcodeBitmaps

internal class BarcodeLayoutListener(private val anchor: View, private val text: String, private val presenter: AEBarcodePresenter<*>): ViewTreeObserver.OnGlobalLayoutListener{


    override  fun onGlobalLayout() {
        // Removing itself first means the barcode is drawn once, not on every later layout pass.
        anchor.viewTreeObserver.removeOnGlobalLayoutListener(this)
        BarcodeBitmaps.encodePdf417Bitmap(text, ((anchor as LinearLayout).width * .7).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 130F,
                        presenter.host.requireContext().resources.displayMetrics).toInt())?.let {
            presenter.binding.barcodeImage.setImageBitmap(it)
        }
    }
}
