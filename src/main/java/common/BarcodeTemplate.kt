package common

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * The model of a barcode of a sticky container: the kind ("barcode/qr" or "barcode/pdf417"), the
 * text it encodes and whether the text shows under the code.
 */
interface BarcodeTemplate : PresenterModel {
    val type: String
    val text: String?
    val showText: Boolean
}

/** Binding of ae_sticky_element_barcode: the code's image in its container, and the text under it. */
class AeStickyElementBarcodeBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val barcodeContainer: LinearLayout = root.findViewById(R.id.barcodeContainer)!!

    @JvmField
    val barcodeImage: ImageView = root.findViewById(R.id.barcodeImage)!!

    @JvmField
    val barcodeValue: TextView = root.findViewById(R.id.barcodeValue)!!
}
