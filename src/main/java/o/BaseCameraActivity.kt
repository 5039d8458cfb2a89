package o

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.microblink.util.CameraPermissionManager

/**
 * A camera screen as CameraPermissionController drives it: its permission manager, the messages
 * and dialogs of the permission flow, the picked image, and the torch toggle.
 */
interface BaseCameraActivity {
    val rationaleMessage: String?
    val rationaleAction: (() -> Unit)?
    val deniedMessage: String?
    val deniedAction: (() -> Unit)?

    fun createPermissionManager(): CameraPermissionManager

    fun showRationale(message: String, action: (() -> Unit)?)

    fun showDeniedMessage(message: String, action: (() -> Unit)?)

    fun requestPermissions(permissions: Array<String>, requestCode: Int)

    fun showPermissionDialog(titleRes: Int, messageRes: Int, onPositive: () -> Unit, onNegative: () -> Unit)

    fun onPermissionDialogConfirmed()

    fun onPermissionDialogCancelled()

    fun decodeBitmapFromIntent(data: Intent?): Bitmap

    fun applyBitmapFromUri(bitmap: Bitmap, uri: Uri?): Bitmap

    fun saveBitmapToUri(bitmap: Bitmap, uri: Uri?)

    fun bindToggleState(checked: Boolean, listener: (Boolean) -> Unit)

    fun postAction(action: () -> Unit)
}
