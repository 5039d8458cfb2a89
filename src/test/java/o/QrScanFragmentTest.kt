/*
 * Checks the QR scan screen with and without camera permission. With the camera granted, the
 * permission layout is hidden and the screen shows its scan error because no licence is accepted.
 * A scan result's text still reaches the host unchanged through ScanCallback. Without the camera,
 * the permission layout's button leads through a dialog to the app's system settings page. Coming
 * back with the permission granted hides the layout. The Koin context is stopped after each test
 * so that none carries over to the next test.
 */
package o

import android.Manifest
import android.os.Looper
import android.view.View
import com.microblink.entities.recognizers.blinkbarcode.barcode.BarcodeRecognizer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class QrScanFragmentTest {

    /** A screen host that takes the scanned QR text, as the token screens do. */
    class Host : onBackPressed(), QrScanFragment.ScanCallback {
        /**
         * Every value passed to onQrCodeScanned, in the order received.
         */
        val scanned = mutableListOf<String>()
        override fun onQrCodeScanned(value: String) {
            scanned += value
        }
    }

    @After
    fun stopContainer() {
        stopKoin()
    }

    /**
     * Each call builds a fresh host and fragment. The main looper is idled so that work posted
     * during start-up has run before the test inspects the screen.
     */
    private fun open(): Pair<Host, QrScanFragment> {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = QrScanFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return host to fragment
    }

    @Test
    fun withTheCameraTheScreenOpensStopsAtTheRefusedLicenceAndHandsAScannedCodeToItsHost() {
        // Granted before open so the fragment finds the permission when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val (host, fragment) = open()
        val binding = fragment.requireBinding()

        assertEquals(View.GONE, binding.permissionLayout.visibility)
        assertEquals("Camera access", binding.titleText.text.toString())
        // No licence is accepted, so the camera view cannot start: the screen shows its scan error.
        assertEquals("The QR code could not be read. Please try again.", ShadowToast.getTextOfLatestToast())

        // The payload string's bytes are wrapped as a barcode result. The assertion checks that
        // the host receives exactly the same text back.
        fragment.onScanResult(BarcodeRecognizer.Result("K:PR|V:01|C:1|R:160000000000000000|N:Shop".toByteArray()))
        assertEquals(listOf("K:PR|V:01|C:1|R:160000000000000000|N:Shop"), host.scanned)
    }

    @Test
    fun withoutTheCameraThePermissionLayoutLeadsToTheAppSettings() {
        // No permission is granted in this test, so the permission layout is visible.
        val (host, fragment) = open()
        val binding = fragment.requireBinding()
        assertEquals(View.VISIBLE, binding.permissionLayout.visibility)

        binding.actionButton.performClick()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The settings page is started for a result, which lets the test deliver that result back
        // to the host.
        val next = shadowOf(host).nextStartedActivityForResult
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.intent.action)

        // Back from the settings with the camera allowed, the screen sets the camera view up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // Even with RESULT_CANCELED the screen checks the permission again, finds it granted, and
        // sets up the camera view.
        shadowOf(host).receiveResult(next.intent, android.app.Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, binding.permissionLayout.visibility)
        // Setting up the camera view passes no text to the host.
        assertTrue(host.scanned.isEmpty())
    }
}
