package hr.telleza.android.muci.ui.adaptive.elements

import adaptive.AEBarcodeEncrypted
import android.view.ViewGroup
import common.AEContext

/**
 * A barcode element whose code carries its payload encrypted: the barcode encodes the encrypted
 * data as sent, for the reader that holds the key; the app keeps no key for it.
 */
class AEBarcodeEncryptedPresenter(host: AEContext, template: AEBarcodeEncrypted, parent: ViewGroup) :
    AEBarcodePresenter<AEBarcodeEncrypted>(host, template, parent) {

    override fun barcodeText(): String? = template.encryptedData.takeIf { it.isNotEmpty() }
}
