package o

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.microblink.util.CameraPermissionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CameraPermissionControllerTest {

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private class Screen(private val activity: Activity) : BaseCameraActivity {
        val calls = mutableListOf<String>()
        val picked: Bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        val rotated: Bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        var saved: Pair<Bitmap, Uri?>? = null
        override var rationaleMessage: String? = "The camera reads the payment slip"
        override val rationaleAction: (() -> Unit)? = null
        override var deniedMessage: String? = null
        override val deniedAction: (() -> Unit)? = null

        override fun createPermissionManager() = CameraPermissionManager(activity)
        override fun showRationale(message: String, action: (() -> Unit)?) { calls += "rationale:$message" }
        override fun showDeniedMessage(message: String, action: (() -> Unit)?) { calls += "denied:$message" }
        override fun requestPermissions(permissions: Array<String>, requestCode: Int) {
            calls += "request:${permissions.joinToString()}:$requestCode"
        }
        override fun showPermissionDialog(titleRes: Int, messageRes: Int, onPositive: () -> Unit, onNegative: () -> Unit) {
            calls += "dialog:$titleRes:$messageRes"
            onPositive()
        }
        override fun onPermissionDialogConfirmed() { calls += "confirmed" }
        override fun onPermissionDialogCancelled() { calls += "cancelled" }
        override fun decodeBitmapFromIntent(data: Intent?): Bitmap = picked
        override fun applyBitmapFromUri(bitmap: Bitmap, uri: Uri?): Bitmap = if (bitmap === picked) rotated else bitmap
        override fun saveBitmapToUri(bitmap: Bitmap, uri: Uri?) { saved = bitmap to uri }
        override fun bindToggleState(checked: Boolean, listener: (Boolean) -> Unit) { listener(checked) }
        override fun postAction(action: () -> Unit) { action() }
    }

    @Test
    fun withoutCameraPermissionTheRationaleIsShownAndThePermissionAsked() {
        val screen = Screen(activity)
        shadowOf(activity).denyPermissions(Manifest.permission.CAMERA)

        CameraPermissionController(screen, null, null).requestCameraPermission()
        shadowOf(activity).grantPermissions(Manifest.permission.CAMERA)
        CameraPermissionController(screen, null, null).requestCameraPermission()

        assertEquals(listOf("rationale:The camera reads the payment slip", "request:${Manifest.permission.CAMERA}:1"), screen.calls)
    }

    @Test
    fun aRefusedOrCancelledRequestExplainsThroughTheSettingsDialog() {
        val screen = Screen(activity)
        shadowOf(activity).denyPermissions(Manifest.permission.CAMERA)
        val controller = CameraPermissionController(screen, null, null)

        controller.onRequestPermissionsResult(1, intArrayOf(PackageManager.PERMISSION_DENIED))
        controller.onRequestPermissionsResult(1, intArrayOf())
        controller.onRequestPermissionsResult(7, intArrayOf(PackageManager.PERMISSION_DENIED))
        controller.onActivityResult(2, Activity.RESULT_CANCELED, null)

        val dialog = "dialog:2131886634:2131886539"
        assertEquals(listOf(dialog, "confirmed", dialog, "confirmed", dialog, "confirmed"), screen.calls)
    }

    @Test
    fun aPickedImageIsRotatedThenSavedAndTheTorchToggleFlips() {
        val screen = Screen(activity)
        val controller = CameraPermissionController(screen, null, null)
        val uri = Uri.parse("content://media/external/images/1")

        controller.onActivityResult(3, Activity.RESULT_CANCELED, Intent().setData(uri))
        controller.onActivityResult(3, Activity.RESULT_OK, Intent().setData(uri))
        assertSame(screen.rotated, screen.saved!!.first)
        assertEquals(uri, screen.saved!!.second)

        val toggle = View(activity)
        controller.bindToggle(toggle)
        assertTrue(controller.toggled)
        assertTrue(toggle.isSelected)
    }
}
