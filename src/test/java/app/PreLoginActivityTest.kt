package app

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    @Test
    fun theMenuOpensWithItsOverlayAndClosesWithIt() {
        val model = model()
        model.onMenuEvent(MenuEvent.Show)
        assertTrue(model.menuState.value!!.isMenuVisible && model.menuState.value!!.isOverlayVisible)
        model.onMenuEvent(MenuEvent.Hide)
        assertFalse(model.menuState.value!!.isMenuVisible || model.menuState.value!!.isOverlayVisible)
    }

    @Test
    fun activationAndDemoShowOnlyBeforeActivationAndLoginOnlyAfter() {
        val model = model()
        val entries = listOf(MenuEntry.create(5, true), MenuEntry.create(6, true), MenuEntry.create(1000, false), MenuEntry.create(2, true))
        assertEquals(listOf(5, 6, 2), model.visibleEntries(entries).map { it.action })

        context.getSharedPreferences("prelogin", Context.MODE_PRIVATE).edit()
            .putBoolean(PreLoginViewModel.KEY_ACTIVATED, true).commit()
        assertEquals(listOf(1000, 2), model.visibleEntries(entries).map { it.action })
    }

    /** Taps the pre-login menu entry of the action on the real screen and gives the intent it started. */
    private fun openFromMenu(action: Int): Intent {
        val activity = Robolectric.buildActivity(PreLoginActivity::class.java).setup().get()
        activity.getBinding().menuContainer.findViewById<android.view.View>(action)!!.performClick()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun theMenuEntriesOpenTheContactsTheMapAndTheHelpScreen() {
        val contacts = openFromMenu(1)
        assertEquals(o.ContactUsActivity::class.java.name, contacts.component!!.className)
        assertTrue(contacts.getBooleanExtra("IS_PUBLIC_SCREEN", false))
        val locations = openFromMenu(2)
        assertEquals(o.LbsActivity::class.java.name, locations.component!!.className)
        assertTrue(locations.getBooleanExtra("IS_PUBLIC_SCREEN", false))
        assertEquals(o.ContactUsActivity::class.java.name, openFromMenu(7).component!!.className)
    }
}
