/*
 * Runs Microblink scans for a host. start prepares the scan view and adds a layout listener that
 * sets the scanning region, and scanBitmap sends one bitmap through the singleton RecognizerRunner
 * with this controller as the result listener. onScanningDone hands the first valid recognizer
 * result to the host and pauses the live view; if none is valid while a bitmap result is pending,
 * it shows an invalid MRZ error once. release destroys the view and terminates the runner.
 */
package o

import android.graphics.Bitmap
import android.graphics.Rect
import com.microblink.directApi.RecognizerRunner
import com.microblink.entities.recognizers.Recognizer
import com.microblink.hardware.orientation.Orientation
import com.microblink.recognition.FeatureNotSupportedException
import com.microblink.recognition.RecognitionSuccessType
import com.microblink.view.CameraEventsListener
import com.microblink.view.recognition.ScanResultListener
import hr.telleza.android.jimba.mUCI.sme.rs.R
import app.RecognizerRunnerViewSetup

class RecognizerScanController(
    recognizerSetup: RecognizerScanHost,
    machineReadableZone: String?,
    defaultMrzDocumentName: String?,
    val characters: ScanOptions?,
    val parser: ScanResultParser?,
) : ScanController<RecognizerScanHost>(
    recognizerSetup as ScanHost,
    machineReadableZone,
    defaultMrzDocumentName
),
    CameraEventsListener,
    ScanResultListener {
    /**
     * Set only by scanBitmap; if no bitmap was scanned, release has no runner to terminate.
     */
    private var recognizerRunner: RecognizerRunner? = null

    override fun start() {
        super.start()
        host.setUpScanView()
        // Without a scan container, no layout listener is added.
        host.scanContainer()
            ?.let { cameraView ->
                val cameraScopes = host.recognizerRunnerView()
                cameraView.viewTreeObserver
                    .addOnGlobalLayoutListener(
                        RecognizerRunnerViewSetup.ScanningRegionLayoutListener(
                            cameraView,
                            cameraScopes
                        )
                    )
            }
    }

    /**
     * The camera and error callbacks from here down do nothing.
     */
    override fun onCameraPreviewStarted() {
    }

    override fun onCameraPreviewStopped() {
    }

    override fun onAutofocusFailed() {
    }

    override fun onAutofocusStarted(rects: Array<out Rect>?) {
    }

    override fun onAutofocusStopped(rects: Array<out Rect>?) {
    }

    override fun onCameraPermissionDenied() {
    }

    override fun onUnrecoverableError(error: Throwable) {
    }

    override fun onError(error: Throwable) {
    }

    override fun onScanningDone(recognitionSuccess: RecognitionSuccessType) {
        // Each recognizer's result is cast to Recognizer.Result before its state is checked.
        val mrzResult = host.recognizerBundle().recognizers
            .firstOrNull { entity -> (entity.result as Recognizer.Result).resultState == Recognizer.Result.State.Valid }
        if (mrzResult != null) {
            host.recognizerRunnerView()?.pauseScanning()
            host.onRecognitionResult(mrzResult.result as Recognizer.Result)
        } else if (awaitingResult) {
            awaitingResult = false
            host
                .showError(R.string.lib_invalid_mrz)
        }
    }

    private var awaitingResult = false

    fun scanBitmap(image: Bitmap?) {
        if (image == null) return
        try {
            // An unsupported feature or a null runner ends the call silently, leaving
            // awaitingResult unchanged.
            recognizerRunner = RecognizerRunner.getSingletonInstance()
            recognizerRunner ?: return
        } catch (ex: FeatureNotSupportedException) {
            return
        }
        try {
            // An IllegalStateException from configuration is ignored and recognition still runs.
            host.configureRunner(recognizerRunner!!)
        } catch (ise: IllegalStateException) {
            // ignored
        }

        // Set before recognizeBitmap so onScanningDone can see it.
        awaitingResult = true
        // The bitmap is always read in landscape-right orientation.
        recognizerRunner?.recognizeBitmap(
            image,
            Orientation.ORIENTATION_LANDSCAPE_RIGHT,
            this
        )
    }

    fun release() {
        host.recognizerRunnerView()?.destroy()
        recognizerRunner?.terminate()
    }
}
