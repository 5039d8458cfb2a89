package app

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import com.microblink.directApi.RecognizerRunner
import com.microblink.entities.recognizers.Recognizer
import com.microblink.hardware.orientation.Orientation
import com.microblink.recognition.RecognitionSuccessType
import com.microblink.view.CameraEventsListener
import com.microblink.view.recognition.ScanResultListener
import model.InputElement

/**
 * Drives a scanner screen: the live camera once the camera may be used (else a dialog that leads to
 * the app settings or back), a picture picked from the gallery, and the hand-off of the first valid
 * recognizer result (or of an error) to the screen.
 */
class ScannerController(
    val scannerView: ScannerHost,
    val scanTitle: String?,
    val scanMessage: String?,
    val accountSelector: InputElement?,
    val scanConfig: String?
) : CameraEventsListener, ScanResultListener {

    private var recognizerRunner: RecognizerRunner? = null

    /** Set while a gallery picture is being recognized, so that a miss is reported. */
    private var awaitingBitmapResult = false

    /** Sets the scanner up when the camera may be used, else asks to open the settings. */
    fun start() {
        if (scannerView.cameraPermissionManager().hasCameraPermission()) {
            scannerView.setupScanner()
        } else {
            scannerView.trackScreen(PERMISSION_SCREEN, SOURCE)
            scannerView.showConfirmDialog(0, 0, {
                scannerView.trackEvent(PERMISSION_CONFIRM, SOURCE)
                scannerView.openAppSettings()
            }, { scannerView.navigateBack() })
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        if (requestCode == REQUEST_CAMERA_PERMISSION && grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            start()
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_SETTINGS -> start()
            REQUEST_GALLERY -> if (resultCode == Activity.RESULT_OK && data?.data != null) {
                val picked = scannerView.decodeBitmapFromIntent(data)
                scannerView.saveBitmapToUri(scannerView.applyBitmapFromUri(picked, data.data), data.data)
            }
        }
    }

    /** Recognizes one picture with the screen's recognizers; the outcome comes through onScanningDone. */
    fun scanBitmap(bitmap: Bitmap) {
        val runner = RecognizerRunner.getSingletonInstance()
        recognizerRunner = runner
        scannerView.initRecognizerRunner(runner)
        awaitingBitmapResult = true
        runner.recognizeBitmap(bitmap, Orientation.ORIENTATION_PORTRAIT, this)
    }

    /**
     * The first recognizer with a valid result wins: live scanning pauses and the screen gets it. A
     * picture that gives nothing shows the failure message.
     */
    override fun onScanningDone(recognitionSuccessType: RecognitionSuccessType) {
        val valid = scannerView.provideRecognizerBundle().recognizers
            .firstOrNull { it.result.resultState == Recognizer.Result.State.Valid }
        val fromBitmap = awaitingBitmapResult
        awaitingBitmapResult = false
        if (valid != null) {
            scannerView.runOnMainThread {
                scannerView.recognizerRunnerView()?.pauseScanning()
                scannerView.onScanResult(valid.result)
            }
        } else if (fromBitmap) {
            scannerView.runOnMainThread { scannerView.showScanFailedMessage(0) }
        }
    }

    override fun onUnrecoverableError(error: Throwable) {
        reportError(error)
    }

    /** A camera that cannot be opened (no licence, no device) is reported to the screen. */
    override fun onError(error: Throwable) {
        reportError(error)
    }

    private fun reportError(error: Throwable) {
        scannerView.runOnMainThread {
            scannerView.recognizerRunnerView()?.pauseScanning()
            scannerView.onScanError(error as? Exception ?: Exception(error))
        }
    }

    override fun onCameraPermissionDenied() {
        scannerView.runOnMainThread { start() }
    }

    override fun onCameraPreviewStarted() {}

    override fun onCameraPreviewStopped() {}

    override fun onAutofocusFailed() {}

    override fun onAutofocusStarted(focusAreas: Array<out Rect>?) {}

    override fun onAutofocusStopped(focusAreas: Array<out Rect>?) {}

    /** Null-safe: does nothing for what was never created. */
    fun release() {
        scannerView.recognizerRunnerView()?.destroy()
        recognizerRunner?.terminate()
        recognizerRunner = null
    }

    companion object {
        const val REQUEST_CAMERA_PERMISSION = 1
        const val REQUEST_SETTINGS = 2
        const val REQUEST_GALLERY = 3
        private const val PERMISSION_SCREEN = "online:scan:permission"
        private const val PERMISSION_CONFIRM = "online:scan:permission:settings"
        private const val SOURCE = "trans"
    }
}
