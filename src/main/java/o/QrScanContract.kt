package o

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
 * The QR scan screen as its controller drives it: camera view and permission layout, the gallery
 * and settings round trips, the result and error hand-off, and the tracking of the permission step.
 */
interface QrScanContract : ScanHost {
    fun getCameraView(): RecognizerRunnerView?

    fun getPermissionLayout(): View?

    fun runOnMainThread(action: () -> Unit)

    fun setTorchEnabled(enabled: Boolean, callback: (enabled: Boolean) -> Unit)

    fun createCameraPermissionManager(): CameraPermissionManager

    fun setupRecognizerView()

    fun onScanResult(res: Recognizer.Result)

    fun onScanError(error: Int)

    fun openGallery()

    fun saveBitmapToUri(bitmap: Bitmap, data: Uri?)

    fun decodeBitmapFromIntent(data: Intent?): Bitmap

    fun applyBitmapFromUri(bitmap: Bitmap, data: Uri?): Bitmap

    fun initRecognizerRunner(runner: RecognizerRunner)

    fun showPermissionDialog(titleRes: Int, messageRes: Int, onPositive: () -> Unit, onNegative: () -> Unit)

    fun openAppSettings()

    fun closeScreen()

    fun permissionScreenId(): String

    fun permissionConfirmActionId(): String

    fun permissionScreenSource(): String

    fun permissionActionSource(): String

    fun trackState(key: String, value: String?)

    fun trackAction(key: String, value: String?)

    fun provideRecognizerBundle(): RecognizerBundle
}
