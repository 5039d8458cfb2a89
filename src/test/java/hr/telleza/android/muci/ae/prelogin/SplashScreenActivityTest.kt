/*
 * Tests the timed hand-off of SplashScreenActivity on Robolectric's main-looper clock: nothing
 * starts before 1000 ms, then the next screen starts and the splash finishes. Which screen opens
 * depends on SplashSettings: by default EntryActivity with IS_PUBLIC_SCREEN set to true, and with
 * app update enabled RouterActivity without that extra.
 */
package hr.telleza.android.muci.ae.prelogin

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shared.EntryActivity
import shared.SplashSettings
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashScreenActivityTest {

    /**
     * Stops the Koin container after each test so that none carries over into the next.
     */
    @After
    fun stopContainer() {
        stopKoin()
    }

    @Test
    fun afterOneSecondTheSplashOpensThePublicEntryScreenAndFinishes() {
        // onCreate posts the delayed start; the clock is not moved on after it.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).create().get()

        // 999 ms is one short of the delay, so nothing may have started; peek leaves the queue
        // untouched for the check below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999))
        assertNull(shadowOf(splash).peekNextStartedActivity())

        // One more millisecond reaches exactly 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(EntryActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("IS_PUBLIC_SCREEN", false))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun withTheAppUpdateEnabledTheSplashOpensTheRegisteredMainScreen() {
        // The setting is written before the activity is built, so it is in place when the splash
        // starts.
        SplashSettings(RuntimeEnvironment.getApplication()).setAppUpdateEnabled(true)
        // setup() runs the full start-up lifecycle, not only create().
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()

        // 1001 ms is past the delay, so the start has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001))
        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(app.RouterActivity::class.java.name, next.component?.className)
        assertEquals(false, next.hasExtra("IS_PUBLIC_SCREEN"))
    }
}
