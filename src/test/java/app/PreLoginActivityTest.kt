/*
 * Tests the pre-login screen: its login button text, the "More" menu opening and closing, which
 * menu entries the view model lets through before and after activation, and which activity each
 * menu entry starts. model takes the view model from the global Koin container under the
 * activity's class name, so it is the same instance the screen uses.
 */
package app

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import androidx.lifecycle.ViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import android.os.Looper
import android.view.View
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PreLoginActivityTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /** The view model the pre-login screen gets from the container the application started. */
    private fun model(): PreLoginViewModel =
        GlobalContext.get().get<ViewModel>(named(PreLoginActivity::class.java.name)) as PreLoginViewModel

    @Test
    fun theScreenOpensWithItsLoginButtonInTheLocalLanguage() {
        val activity = Robolectric.buildActivity(PreLoginActivity::class.java).setup().get()
        assertEquals("Prijava", activity.getBinding().loginButton.text.toString())
    }

    /** Opens the pre-login screen and taps its "More" shortcut; the menu shows once the main thread is idle. */
    private fun openMenu(): PreLoginActivity {
        val activity = Robolectric.buildActivity(PreLoginActivity::class.java).setup().get()
        activity.getBinding().shortcutEnd.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun moreOpensTheMenuAnimatedAndBackClosesIt() {
        val activity = openMenu()
        val binding = activity.getBinding()
        assertEquals(View.VISIBLE, binding.menuContainer.visibility)
        assertEquals(View.VISIBLE, binding.overlay.visibility)

        activity.onBackPressed()
        // Back closes the menu rather than leaving the screen. Idling for one second lets the
        // closing run to its end before the views are checked for GONE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, binding.menuContainer.visibility)
        assertEquals(View.GONE, binding.overlay.visibility)
    }

    @Test
    fun activationAndDemoShowOnlyBeforeActivationAndLoginOnlyAfter() {
        val model = model()
        // Before activation, entry 1000 is left out. After activation, 5 and 6 are left out, and 2
        // shows both times. The order of the input list is kept.
        val entries = listOf(MenuEntry.create(5, true), MenuEntry.create(6, true), MenuEntry.create(1000, false), MenuEntry.create(2, true))
        assertEquals(listOf(5, 6, 2), model.visibleEntries(entries).map { it.action })

        // commit writes the flag synchronously, so the next visibleEntries call already sees the
        // device as activated.
        context.getSharedPreferences("prelogin", Context.MODE_PRIVATE).edit()
            .putBoolean(PreLoginViewModel.KEY_ACTIVATED, true).commit()
        assertEquals(listOf(1000, 2), model.visibleEntries(entries).map { it.action })
    }

    /** Taps the pre-login menu entry of the action in the menu that "More" opens and gives the intent it started. */
    private fun openFromMenu(action: Int): Intent {
        val activity = openMenu()
        // Each menu entry's view uses its action as the view id, so the action finds the view to
        // tap.
        activity.getBinding().menuContainer.findViewById<android.view.View>(action)!!.performClick()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun theMenuEntriesOpenTheContactsTheMapAndTheHelpScreen() {
        val contacts = openFromMenu(1)
        assertEquals(o.ContactUsActivity::class.java.name, contacts.component!!.className)
        // Contacts and locations both start with IS_PUBLIC_SCREEN set to true, and action 7 also
        // leads to the contacts screen.
        assertTrue(contacts.getBooleanExtra("IS_PUBLIC_SCREEN", false))
        val locations = openFromMenu(2)
        assertEquals(o.LbsActivity::class.java.name, locations.component!!.className)
        assertTrue(locations.getBooleanExtra("IS_PUBLIC_SCREEN", false))
        assertEquals(o.ContactUsActivity::class.java.name, openFromMenu(7).component!!.className)
    }
}
