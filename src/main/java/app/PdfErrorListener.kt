package app

/**
 * A PDF viewer's error listener, as a screen implements it.
 */
interface PdfErrorListener : ErrorListener
