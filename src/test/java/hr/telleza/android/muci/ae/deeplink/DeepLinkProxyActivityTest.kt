/*
 * Checks under Robolectric that DeepLinkProxyActivity, created with a VIEW intent, starts
 * RouterActivity, passes the link URI both as data and as the deepLinkUri extra, keeps the other
 * extras, clears the task and finishes itself.
 */
package hr.telleza.android.muci.ae.deeplink

import android.content.Intent
import android.net.Uri
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.RouterActivity

@RunWith(RobolectricTestRunner::class)
class DeepLinkProxyActivityTest {

    /**
     * Stops the Koin container after each test so that none carries over into the next.
     */
    @After
    fun stopContainer() {
        stopKoin()
    }

    @Test
    fun aDeepLinkIsForwardedToTheRouterTargetInAFreshTask() {
        val uri = Uri.parse("https://bank.example/open/payments?id=7")
        val intent = Intent(Intent.ACTION_VIEW, uri).putExtra("source", "mail")
        // Only create() runs, so the forwarding is expected to happen in onCreate.
        val proxy = Robolectric.buildActivity(DeepLinkProxyActivity::class.java, intent).create().get()

        val next: Intent = shadowOf(proxy).nextStartedActivity
        assertEquals(RouterActivity::class.java.name, next.component?.className)
        assertEquals(uri, next.getParcelableExtra<Uri>("deepLinkUri"))
        assertEquals(uri, next.data)
        assertEquals("mail", next.getStringExtra("source"))
        // Only the CLEAR_TASK bit is checked; other flags may be set too.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(proxy.isFinishing)
    }
}
