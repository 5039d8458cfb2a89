package o

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import com.microblink.directApi.RecognizerRunner
import com.microblink.entities.recognizers.Recognizer
import com.microblink.hardware.orientation.Orientation
import com.microblink.recognition.RecognitionSuccessType
import com.microblink.view.CameraEventsListener
import com.microblink.view.recognition.ScanResultListener

/**
 * Drives the QR scan screen: the live camera view once the camera may be used (else the permission
 * layout, whose button leads to the app settings), a picture picked from the gallery, and the
 * hand-off of the first valid recognizer result (or of an error) to the screen.
 */
class QrScanController(
    view: QrScanContract,
    machineReadableZone: String?,
    defaultMrzDocumentName: String?,
    val characters: ScanOptions?,
    val parser: ScanResultParser?,
) : ScanController<QrScanContract>(view, machineReadableZone, defaultMrzDocumentName),
    CameraEventsListener,
    ScanResultListener {

    val view: QrScanContract get() = host

    private var recognizerRunner: RecognizerRunner? = null

    /** Set while a gallery picture is being recognized, so that a miss shows an error. */
    private var awaitingBitmapResult = false

    /**
     * Sets the camera view up when the camera permission is granted, otherwise shows the permission
     * layout and tracks it.
     */
    fun initialize() {
        start()
        if (view.createCameraPermissionManager().hasCameraPermission()) {
            view.getPermissionLayout()?.visibility = View.GONE
            view.setupRecognizerView()
        } else {
            view.getPermissionLayout()?.visibility = View.VISIBLE
            view.trackState(view.permissionScreenId(), view.permissionScreenSource())
        }
    }

    /** The permission layout's button: asks to open the settings, or leaves the screen. */
    fun onEnableCameraClicked() {
        view.trackAction(view.permissionConfirmActionId(), view.permissionActionSource())
        view.showPermissionDialog(0, 0, { view.openAppSettings() }, { view.closeScreen() })
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            initialize()
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_SETTINGS -> initialize()
            REQUEST_GALLERY -> if (resultCode == Activity.RESULT_OK && data?.data != null) {
                val picked = view.decodeBitmapFromIntent(data)
                view.saveBitmapToUri(view.applyBitmapFromUri(picked, data.data), data.data)
            }
        }
    }

    /**
     * Recognizes one picture with the screen's recognizers; the outcome comes back through
     * onScanningDone.
     */
    fun scanBitmap(bitmap: Bitmap) {
        val runner = RecognizerRunner.getSingletonInstance()
        recognizerRunner = runner
        view.initRecognizerRunner(runner)
        awaitingBitmapResult = true
        runner.recognizeBitmap(bitmap, Orientation.ORIENTATION_PORTRAIT, this)
    }

    /**
     * The first recognizer with a valid result wins: live scanning pauses and the screen gets it. A
     * picture that gives nothing shows the scan error.
     */
    override fun onScanningDone(recognitionSuccessType: RecognitionSuccessType) {
        val valid = view.provideRecognizerBundle().recognizers
            .firstOrNull { it.result.resultState == Recognizer.Result.State.Valid }
        val fromBitmap = awaitingBitmapResult
        awaitingBitmapResult = false
        if (valid != null) {
            view.runOnMainThread {
                view.getCameraView()?.pauseScanning()
                view.onScanResult(valid.result)
            }
        } else if (fromBitmap) {
            view.runOnMainThread { view.onScanError(ERROR_NOTHING_FOUND) }
        }
    }

    override fun onUnrecoverableError(error: Throwable) {
        view.runOnMainThread { view.onScanError(ERROR_RECOGNIZER) }
    }

    /** A camera that cannot be opened (no licence, no device) is reported as a scan error. */
    override fun onError(error: Throwable) {
        view.runOnMainThread { view.onScanError(ERROR_CAMERA) }
    }

    override fun onCameraPermissionDenied() {
        view.runOnMainThread { view.getPermissionLayout()?.visibility = View.VISIBLE }
    }

    override fun onCameraPreviewStarted() {}

    override fun onCameraPreviewStopped() {}

    override fun onAutofocusFailed() {}

    override fun onAutofocusStarted(focusAreas: Array<out Rect>?) {}

    override fun onAutofocusStopped(focusAreas: Array<out Rect>?) {}

    /** Null-safe: does nothing for what was never created. */
    fun release() {
        view.getCameraView()?.destroy()
        recognizerRunner?.terminate()
        recognizerRunner = null
    }

    companion object {
        const val REQUEST_CAMERA_PERMISSION = 1
        const val REQUEST_SETTINGS = 2
        const val REQUEST_GALLERY = 3
        const val ERROR_NOTHING_FOUND = 0
        const val ERROR_CAMERA = 1
        const val ERROR_RECOGNIZER = 2
    }
}
