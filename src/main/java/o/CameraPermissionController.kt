/*
 * Runs the camera-permission and image-pick flows for a camera activity, passing every dialog,
 * message and bitmap step to the view. Request codes from the companion tie the callbacks to their
 * flows. A refused or cancelled camera request, or a return under the settings code while the
 * permission is still missing, opens the explanation dialog. The toggled flag is shared with
 * ToggleRunnable, which flips it.
 */
package o

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.view.View
import com.microblink.util.CameraPermissionManager

open class CameraPermissionController<VIEW_TYPE : BaseCameraActivity>(
  val view: VIEW_TYPE,
  val title: String?,
  val message: String?
) {

  private val permissionManager: CameraPermissionManager = view.createPermissionManager()
  /**
   * Only ToggleRunnable writes this, and bindToggle hands the view its inverse as the starting
   * state.
   */
  internal var toggled: Boolean = false

  open fun requestCameraPermission() {
    // When the permission is already held, no rationale is shown and no system request is made.
    if (permissionManager.hasCameraPermission()) return

    val rationale = view.rationaleMessage
    // The rationale is optional; without a message, the request goes out with nothing shown first.
    if (rationale != null) {
      view.showRationale(rationale, view.rationaleAction)
    }

    view.requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
  }

  fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    // Both conditions must hold; a pick with a non-OK result falls through to the settings check,
    // which ignores it because the codes differ.
    if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_LOAD_IMAGE) {
      // The Uri is null when the intent is null, and that same Uri is passed to both the apply
      // step and the save step.
      val bitmap: Bitmap = view.decodeBitmapFromIntent(data)
      view.saveBitmapToUri(
        view.applyBitmapFromUri(bitmap, data?.data),
        data?.data
      )
      return
    }

    if (requestCode == REQUEST_PERMISSION_SETTINGS && !permissionManager.hasCameraPermission()) {
      showPermissionExplanation()
    }
  }

  fun onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray
  ) {
    if (requestCode == REQUEST_CAMERA_PERMISSION) {
      // An empty result array, as for a cancelled request, becomes null and is handled as a
      // refusal.
      val results = grantResults.takeIf(IntArray::isNotEmpty)
      if (results != null && results[0] == PackageManager.PERMISSION_GRANTED) {
        val deniedMessage = view.deniedMessage
        if (deniedMessage != null) {
          view.showDeniedMessage(deniedMessage, view.deniedAction)
          return
        }
      } else {
        showPermissionExplanation()
      }
    }
  }

  private fun showPermissionExplanation() {
    // String resource ids shown in the permission dialog
    view.showPermissionDialog(
      2131886634,
      2131886539,
      { view.onPermissionDialogConfirmed() },
      { view.onPermissionDialogCancelled() }
    )
  }

  fun bindToggle(toggleView: View) {
    view.bindToggleState(
      !toggled,
      { checked ->
        view.postAction(
          ToggleRunnable(checked, this, toggleView)
        )
      }
    )
  }

  /**
   * Each callback matches on these codes, so they must stay distinct.
   */
  companion object {
    private const val REQUEST_CAMERA_PERMISSION = 1
    private const val REQUEST_PERMISSION_SETTINGS = 2
    private const val REQUEST_LOAD_IMAGE = 3
  }
}
