package app

import com.microblink.entities.recognizers.Recognizer
import com.microblink.entities.recognizers.blinkbarcode.barcode.BarcodeRecognizer

open class RecognizerResultProcessor(private val mode: Int) {
    // Handlers are created once per result class and reused afterwards.
    private val handlers: MutableMap<Class<out Recognizer.Result>, ResultHandler<out Recognizer.Result>> = LinkedHashMap()

    fun process(result: Recognizer.Result): List<ResultItem> {
        // Keyed by the result's runtime class, so createHandler runs at most once per class.
        val handler = handlers.getOrPut(result.javaClass) { createHandler(result) }
        var items: List<ResultItem>? = null
        // Only barcode results produce items. Any other result, or a handler that is not a
        // BarcodeResultHandler, gives an empty list.
        if (result is BarcodeRecognizer.Result) {
            val barcodeHandler = handler as? BarcodeResultHandler
            if (barcodeHandler != null) {
                items = barcodeHandler.handle(result)
            }
        }
        return items ?: emptyList()
    }

    /**
     * The default returns a barcode handler whatever the result type.
     */
    protected open fun createHandler(result: Recognizer.Result): ResultHandler<out Recognizer.Result> {
        return createProcessor(result)
    }

    /**
     * The handler for a result class as factories name it (DefaultResultProcessorFactory); the
     * default is a barcode handler whatever the result type.
     */
    open fun createProcessor(result: Recognizer.Result): ResultHandler<out Recognizer.Result> {
        return BarcodeResultHandler()
    }
}
