package o

/**
 * Drives one scan on a host screen: the document expected (its machine-readable zone, if known)
 * and the name shown for it by default.
 */
open class ScanController<HOST : ScanHost>(
    host: ScanHost,
    val machineReadableZone: String?,
    val defaultMrzDocumentName: String?,
) {
    @Suppress("UNCHECKED_CAST")
    val host: HOST = host as HOST

    var started: Boolean = false
        private set

    open fun start() {
        started = true
    }
}
