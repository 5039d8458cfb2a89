package app

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.microblink.directApi.RecognizerRunner
import com.microblink.entities.recognizers.Recognizer
import com.microblink.entities.recognizers.RecognizerBundle
import com.microblink.util.CameraPermissionManager
import com.microblink.view.recognition.RecognizerRunnerView

/**
 * A screen that a ScannerController drives: its camera view and recognizers, the permission and
 * gallery round trips, the hand-off of a result or an error, and its tracking.
 */
interface ScannerHost {
    fun provideRecognizerBundle(): RecognizerBundle

    fun recognizerRunnerView(): RecognizerRunnerView?

    fun overlayView(): View?

    fun runOnMainThread(p0: () -> Unit)

    fun setTorch(p0: Boolean, p1: (Boolean) -> Unit)

    fun cameraPermissionManager(): CameraPermissionManager

    fun setupScanner()

    fun onScanResult(p0: Recognizer.Result)

    /** True when the screen handled the error itself. */
    fun onScanError(p0: Exception): Boolean

    fun showScanFailedMessage(i: Int)

    fun pickImageFromGallery()

    fun saveBitmapToUri(p0: Bitmap, p1: Uri?)

    fun decodeBitmapFromIntent(p0: Intent?): Bitmap

    fun applyBitmapFromUri(p0: Bitmap, p1: Uri?): Bitmap

    fun initRecognizerRunner(p0: RecognizerRunner)

    fun showConfirmDialog(p0: Int, p1: Int, p2: () -> Unit, p3: () -> Unit)

    fun openAppSettings()

    fun navigateBack()

    fun trackScreen(p0: String, p1: String?)

    fun trackEvent(p0: String, p1: String?)

    /** Texts the screen sets instead of the scanner's own (null: the scanner's). */
    fun customTitle(): String?

    fun customMessage(): String?

    fun customFooter(): String?

    fun customHint(): String?
}
