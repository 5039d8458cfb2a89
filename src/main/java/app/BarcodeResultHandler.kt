package app

import com.microblink.entities.recognizers.Recognizer
import com.microblink.entities.recognizers.blinkbarcode.barcode.BarcodeRecognizer

/** Gives one item, the barcode's text, for a barcode result that holds data; none for an empty one. */
class BarcodeResultHandler : ResultHandler<BarcodeRecognizer.Result> {

    /** The text a barcode held. */
    data class BarcodeItem(val text: String) : ResultItem

    override fun handle(result: BarcodeRecognizer.Result): List<ResultItem> =
        if (result.resultState == Recognizer.Result.State.Empty) emptyList()
        else listOf(BarcodeItem(result.stringData))
}
