/*
 * Checks NotificationLaunchActivity, which receives a tapped notification with SECTION and title
 * extras. If ForegroundTracker reports no resumed screen, it starts the main activity from
 * ModuleRegistry, flagged fromBackground and tied to the app's package. If a screen is resumed, it
 * starts nothing and sends the intent as a local "NOTIFICATION_INTENT" broadcast. In both cases it
 * finishes. ForegroundTracker's state is global, so it is reset before and after each test.
 */
package app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import o.ForegroundTracker
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shared.ModuleRegistry

@RunWith(RobolectricTestRunner::class)
class NotificationLaunchActivityTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * The tapped notification as the launcher receives it, with the section and title the tests
     * check.
     */
    private fun tapped() = Intent(context, NotificationLaunchActivity::class.java).putExtra("SECTION", "int").putExtra("title", "Uplata")

    /** No screen of the app in the foreground, whatever screens earlier tests left resumed. */
    @Before
    fun background() = ForegroundTracker.onPaused()

    @After
    fun tearDown() = ForegroundTracker.onPaused()

    @Test
    fun aNotificationTappedWhileTheAppIsInTheBackgroundOpensTheMainScreenWithItsData() {
        val launcher = Robolectric.buildActivity(NotificationLaunchActivity::class.java, tapped()).setup().get()

        val next = shadowOf(launcher).nextStartedActivity
        assertEquals(ModuleRegistry.getInstance(context).screens().mainActivity().name, next.component?.className)
        // The flag tells the main activity that the tap came while the app was in the background.
        assertTrue(next.getBooleanExtra("fromBackground", false))
        assertEquals("int", next.getStringExtra("SECTION"))
        // The intent names the app's own package explicitly.
        assertEquals(context.packageName, next.`package`)
        assertTrue(launcher.isFinishing)
    }

    @Test
    fun aNotificationTappedWhileAScreenShowsIsHandedToThatScreen() {
        // Marks a resumed screen as being in the foreground, so the launcher chooses the broadcast
        // path.
        ForegroundTracker.onResumed(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        val received = mutableListOf<Intent>()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received += intent
            }
        }
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, IntentFilter("NOTIFICATION_INTENT"))

        val launcher = Robolectric.buildActivity(NotificationLaunchActivity::class.java, tapped()).setup().get()

        // LocalBroadcastManager delivers on the main looper, so idling is needed before the
        // receiver has the intent.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(launcher).nextStartedActivity)
        assertEquals("Uplata", received.single().getStringExtra("title"))
        assertTrue(launcher.isFinishing)
    }
}
