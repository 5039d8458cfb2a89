/*
 * Checks that TokenQrFragment, added as a child of a host fragment, registers itself with that
 * host through ScreenContentHost. It also checks that the fragment sends its scan and settings
 * actions to the host through ScanCtaCallback. Host gives the child a container in the form of a
 * FrameLayout with a generated id, and counts each call it receives.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import hr.telleza.android.jimba.mUCI.sme.rs.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class TokenQrFragmentTest {

    class Host : Fragment(), ScreenContentHost, TokenQrFragment.ScanCtaCallback {
        val registered = mutableListOf<ScreenContent>()
        var scans = 0
        var settings = 0
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { id = View.generateViewId() }
        override fun register(content: ScreenContent) {
            registered += content
        }
        override fun onScanCta() {
            scans++
        }
        override fun onSettingsAction() {
            settings++
        }
    }

    @Test
    fun theScreenRegistersWithItsHostAndItsActionsGoThere() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val screen = TokenQrFragment()
        // Added through the child fragment manager, so the screen's parent fragment is Host.
        host.childFragmentManager.beginTransaction().add(host.requireView().id, screen).commitNow()

        assertEquals(listOf<ScreenContent>(screen), host.registered)
        // The title and the description must both be non-empty.
        assertTrue(screen.getTitle().isNotEmpty() && screen.getDescription().isNotEmpty())

        // reset calls the host's onScanCta exactly once.
        screen.reset()
        assertEquals(1, host.scans)
        // The settings item is handled, returns true and reaches onSettingsAction.
        assertTrue(screen.onOptionsItemSelected(RoboMenuItem(R.id.action_settings)))
        assertEquals(1, host.settings)
        // An unrelated item id returns false and does not reach the host.
        assertFalse(screen.onOptionsItemSelected(RoboMenuItem(R.id.generateTokenButton)))
        assertEquals(1, host.settings)
    }
}
