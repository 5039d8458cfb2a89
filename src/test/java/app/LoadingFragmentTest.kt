/*
 * Hosts LoadingFragment in a bare FragmentActivity. It checks that the texts given to build end up
 * in the title, the disclaimer and the button, and that the toolbar is off by default. With
 * hasBackNavigation, the toolbar is on, isNavigationHidden returns true, and afterwards the host
 * is finishing.
 */
package app

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoadingFragmentTest {

    private fun show(fragment: LoadingFragment): FragmentActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow creates the fragment's view at once, so the binding can be read right after
        // show returns.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host
    }

    @Test
    fun theScreenShowsTheTextsItWasBuiltWith() {
        val screen = LoadingFragment.build(
            "Almost there", "We are setting up your token.", "Continue", "token",
            pageName = "prelogin:token:loading", typologyPage = "token",
        )
        show(screen)

        assertEquals("Almost there", screen.binding.tvTitle.text.toString())
        assertEquals("We are setting up your token.", screen.binding.tvDisclaimerText.text.toString())
        assertEquals("Continue", screen.binding.bContinue.text.toString())
        assertFalse(screen.isToolbarEnabled())
    }

    @Test
    fun withBackNavigationTheToolbarShowsAndAskingForItGoesBack() {
        // Only hasBackNavigation differs from the default case; the texts are placeholders and the
        // fourth argument is null.
        val screen = LoadingFragment.build("t", "d", "b", null, hasBackNavigation = true)
        val host = show(screen)

        assertTrue(screen.isToolbarEnabled())
        assertTrue(screen.isNavigationHidden())
        // The host is finishing only after isNavigationHidden has been asked, which is the "goes
        // back" in the test name.
        assertTrue(host.isFinishing)
    }
}
