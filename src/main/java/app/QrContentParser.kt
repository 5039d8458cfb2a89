/*
 * Turns a barcode result into one parsed entry keyed common/qrContent that holds the result's
 * string data.
 */
package app

import com.microblink.entities.recognizers.blinkbarcode.barcode.BarcodeRecognizer

open class QrContentParser :
    RecognizerResultParser<BarcodeRecognizer.Result>() {

    override fun parse(data: BarcodeRecognizer.Result): List<ParsedEntry> {
        return listOf(ParsedEntry("common/qrContent", data.stringData))
    }
}
