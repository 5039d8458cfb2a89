package adaptive

import o.InputModel

/** An amount input element: the field's value is the amount, in the given currency. */
interface AEInputAmount : InputModel {
    val currency: String?
}

/**
 * An encrypted barcode element: the barcode shows the payload encrypted under the key keyId names
 * (keyLength bits), for the reader that holds that key.
 */
interface AEBarcodeEncrypted : common.BarcodeTemplate {
    val keyId: String
    val encryptedData: String
    val keyLength: Int
}
