package app

/** The names the result processor factories use for the recognizer result classes. */
typealias ResultProcessorFactory = RecognizerResultProcessor

typealias ResultProcessor<T> = ResultHandler<T>

/** The default processor: the barcode result handler. */
typealias DefaultResultProcessor = BarcodeResultHandler
