package app

/** Hears how the load of a document ended. */
interface DocumentListener {
    fun onDocumentLoaded()

    fun onError(error: Throwable?)
}
