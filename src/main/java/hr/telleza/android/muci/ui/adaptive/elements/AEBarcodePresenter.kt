/*
 * Draws a 2D barcode from barcodeText(), either a QR image right away or a PDF417 image once the
 * container has a width, and can show the raw text under it. The PDF417 path hands the drawing to
 * BarcodeLayoutListener, which later writes into this presenter's binding. Subclasses can change
 * only the text source, since binding and bind() are final.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import common.AEContext
import common.AeStickyElementBarcodeBinding
import app.BarcodeBitmaps
import common.BarcodeTemplate
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.getCurrentTokenId

/**
 * This class represents Barcode (2D) element from sticky container.
 */
open class AEBarcodePresenter<T : BarcodeTemplate>(host: AEContext, template: T,
                            parent: ViewGroup)
    : AEAbstractPresenter<T>(host, template, parent) {

    final override val binding: AeStickyElementBarcodeBinding

    init {
        binding = getCurrentTokenId.IE_(LayoutInflater.from(host.context),
                R.layout.ae_sticky_element_barcode, parent, false)
    }

    final override fun bind() {
        super.bind()

        // When barcodeText() returns null, nothing is drawn and the text stays hidden. A type
        // other than the two handled here draws no image but still shows the text if showText is
        // set.
        barcodeText()?.let { data ->
            when (template.type) {
                "barcode/qr" -> {
                    val context = host.requireContext()
                    // 160dp becomes a square side in pixels, for example 320 by 320 at density 2.
                    val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 160F,
                            context.resources.displayMetrics).toInt()

                     // If encoding returns null, the image is left unset.
                     BarcodeBitmaps.encodeQrBitmap(data, size, size)?.let {
                         binding.barcodeImage.setImageBitmap(it)
                     }
                 }
                "barcode/pdf417" -> {
                     binding.barcodeContainer.viewTreeObserver.addOnGlobalLayoutListener(
                             // The barcode is drawn once the container has been laid out
                             // and its width is known
                             BarcodeLayoutListener(binding.barcodeContainer, data, this)
                     )
                }
            }
            if (template.showText) {
                binding.barcodeValue.apply {
                    visibility = View.VISIBLE
                    text = data
                }
            }
        }

    }

    /**
     * Defaults to the template's text; subclasses may override it to supply other text.
     */
    protected open fun barcodeText(): String? = template.text

    companion object

}
