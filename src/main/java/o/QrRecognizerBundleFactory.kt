/*
 * Builds a bundle holding one barcode recognizer that reads QR codes but not inverted ones; as a
 * function object it can serve directly as a lazy initializer.
 */
package o

import com.microblink.entities.recognizers.RecognizerBundle
import com.microblink.entities.recognizers.blinkbarcode.barcode.BarcodeRecognizer

internal object QrRecognizerBundleFactory : () -> RecognizerBundle {
    override fun invoke(): RecognizerBundle {
        val barcodeRecognizer = BarcodeRecognizer().apply {
            setScanQrCode(true)
            setScanInverse(false)
        }
        return RecognizerBundle(barcodeRecognizer)
    }
}
