/*
 * Checks ScreenStateTimer, which watches screen-off and screen-on broadcasts. When the screen
 * comes on after a screen-off and more than the timeout has passed (300 000 ms here), it calls its
 * listener's onTimeout and sends the given event broadcast. The test listener counts timeouts and
 * a registered receiver counts event broadcasts. Robolectric's clock is advanced either to cross
 * the timeout or to stay within it.
 */
package o

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScreenStateTimerTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private var timeouts = 0
    private var broadcasts = 0

    private fun timer(): ScreenStateTimer {
        // Registers a receiver for the timer's event action, so broadcasts counts every event the
        // timer sends.
        filterStartObject.MediaBrowserCompatCustomActionResultReceiver(context).KP_(object : BroadcastReceiver() {
            override fun onReceive(c: Context, i: Intent) { broadcasts++ }
        }, IntentFilter(".EVENT_ON_TIMEOUT"))
        return ScreenStateTimer(context, 300_000, ".EVENT_ON_TIMEOUT", object : ScreenStateTimer.Listener {
            override fun onTimeout() { timeouts++ }
        })
    }

    /**
     * Sends a system screen broadcast and idles the main looper so the receivers run before the
     * next step.
     */
    private fun screen(action: String) {
        context.sendBroadcast(Intent(action))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun screenOnAfterTheTimeoutEndsTheSessionOnceAndTellsTheApp() {
        timer()
        screen(Intent.ACTION_SCREEN_OFF)
        // One millisecond past the 300 000 ms timeout.
        ShadowSystemClock.advanceBy(Duration.ofMillis(300_001))
        screen(Intent.ACTION_SCREEN_ON)
        // The second off/on pair comes straight after the first, well within the timeout, so both
        // counts stay at one.
        screen(Intent.ACTION_SCREEN_OFF)
        screen(Intent.ACTION_SCREEN_ON)
        assertEquals(1, timeouts)
        assertEquals(1, broadcasts)
    }

    @Test
    fun screenOnWithinTheTimeoutOrWithoutAScreenOffKeepsTheSession() {
        val timer = timer()
        // Time passes without any screen-off, so the following screen-on ends nothing.
        ShadowSystemClock.advanceBy(Duration.ofMillis(400_000))
        screen(Intent.ACTION_SCREEN_ON)
        // Marks activity at the current clock before the screen goes off, so the 1 000 ms gap that
        // follows stays far under the timeout.
        timer.lastActiveTime = android.os.SystemClock.elapsedRealtime()
        screen(Intent.ACTION_SCREEN_OFF)
        ShadowSystemClock.advanceBy(Duration.ofMillis(1_000))
        screen(Intent.ACTION_SCREEN_ON)
        assertEquals(0, timeouts)
    }
}
