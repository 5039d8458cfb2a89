package o

import com.microblink.entities.recognizers.Recognizer
import com.microblink.view.recognition.RecognizerRunnerView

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

    /** The camera view the scan runs in, once the screen has one. */
    @JvmField
    var runnerView: RecognizerRunnerView? = null

    /** Told the stored result and the text shown when a segmented scan is stopped. */
    @JvmField
    var segmentedScanListener: SegmentedListener? = null

    /** The result of the scan, kept for the segmented listener. */
    @JvmField
    var scanResult: Recognizer.Result? = null

    /** Lets the camera view recognize frames again. */
    fun resumeScanning() {
        runnerView?.resumeScanning(true)
    }

    /** Hears the result of a segmented scan when the user stops it. */
    fun interface SegmentedListener {
        fun onScanResult(result: Recognizer.Result?, text: String?)
    }
}
