package o

import com.microblink.entities.recognizers.blinkbarcode.barcode.BarcodeRecognizer

/**
 * Turns a barcode recognizer's result into the fields the scan hands on.
 */
abstract class BarcodeContentParser {
    abstract fun parse(result: BarcodeRecognizer.Result): List<ScanField>
}
