package app

/**
 * A PDF viewer's load listener that hears the end of loading as onLoadComplete.
 */
interface PdfLoadListener : LoadListener {
    fun onLoadComplete()

    override fun onLoaded() = onLoadComplete()
}
