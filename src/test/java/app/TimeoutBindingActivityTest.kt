/*
 * Checks that TimeoutBindingActivity finishes a session screen after a stretch without user
 * interaction and starts the login action, that onUserInteraction restarts the stretch, and that a
 * screen opened with IS_PUBLIC_SCREEN true stays open. Time moves only through the main looper's
 * idleFor, so the timeout runs on that looper.
 */
package app

import android.content.Intent
import android.os.Looper
import hr.telleza.android.jimba.mUCI.sme.rs.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TimeoutBindingActivityTest {

    /** A screen of the session, on the timeout base. */
    class SessionScreen : TimeoutBindingActivity<o.ViewBindingImpl>() {
        /**
         * The base needs only a layout id from a subclass; the language settings layout is used
         * here.
         */
        override fun layoutResId(): Int = R.layout.activity_language_settings
    }

    /**
     * Advances the paused main looper's clock by the given minutes and runs everything that falls
     * due in that time.
     */
    private fun idleFor(minutes: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes))

    @Test
    fun interactionKeepsTheSessionAndInactivityClosesItsScreensForTheLogin() {
        val screen = Robolectric.buildActivity(SessionScreen::class.java).setup().get()
        val publicScreen = Robolectric.buildActivity(
            SessionScreen::class.java,
            Intent().putExtra("IS_PUBLIC_SCREEN", true),
        ).setup().get()

        idleFor(4)
        screen.onUserInteraction()
        idleFor(4)
        // Eight minutes open, but only four since the last interaction.
        assertFalse(screen.isFinishing)

        idleFor(2)
        // Six minutes since the last interaction now, so the timeout lies after four minutes and
        // by six.
        assertTrue(screen.isFinishing)
        // The login action is the package name followed by ".action.LOGIN".
        assertEquals(screen.packageName + ".action.LOGIN", shadowOf(screen).nextStartedActivity.action)
        // A public screen is not part of the session.
        assertFalse(publicScreen.isFinishing)
    }
}
