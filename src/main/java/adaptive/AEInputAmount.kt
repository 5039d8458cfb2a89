package adaptive

import o.InputModel

/** An amount input element: the field's value is the amount, in the given currency. */
interface AEInputAmount : InputModel {
    val currency: String?
}

/** An encrypted barcode element: the barcode shows the payload encrypted, for the reader that holds the key. */
interface AEBarcodeEncrypted : common.BarcodeTemplate {
    val encryptedData: String
}
