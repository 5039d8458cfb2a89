/*
 * Starts InfoActivity from the intent that buildIntent makes with a local page address and a
 * tracking id. It then checks that the WebFragment in the screen's container loaded that address
 * and reports that id, and that a back key press is consumed and finishes the screen.
 */
package app

import android.os.Looper
import android.view.KeyEvent
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InfoActivityTest {

    @Test
    fun theScreenShowsThePageOfItsIntentAndBackClosesIt() {
        val intent = InfoActivity.buildIntent(RuntimeEnvironment.getApplication(), "http://127.0.0.1:8080/info.html", "info")
        val activity = Robolectric.buildActivity(InfoActivity::class.java, intent).setup().get()
        // Runs the fragment transaction and page load that are posted to the main looper, so the
        // fragment can be found below.
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = activity.supportFragmentManager.findFragmentById(activity.getBinding().container.id) as o.WebFragment
        val webView: WebView = fragment.binding.webView
        assertEquals("http://127.0.0.1:8080/info.html", shadowOf(webView).lastLoadedUrl)
        assertEquals("info", fragment.getTrackingId())

        // A true result means the activity handled back itself instead of passing it on to the
        // default handling.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertTrue(activity.isFinishing)
    }
}
