/*
 * Checks the menu item that addHintItem adds for a hint page. When a hint address is saved in the
 * preference store and the screen passes no link of its own, the menu gets one "Hint" item, and
 * clicking it starts InfoActivity with that address. When the screen passes its own link, no item
 * is added. When the link is blank and no address is saved, the item is still there, but clicking
 * it starts nothing.
 */
package app

import android.view.Menu
import androidx.appcompat.app.AppCompatActivity
import o.MainApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenu

@RunWith(RobolectricTestRunner::class)
class HintMenuTest {

    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    @After
    fun tearDown() {
        // Removes the saved hint address after each test, so the test that expects no saved
        // address does not see the one stored by the other test.
        app.getPreferenceStore().edit().remove(KEY_HINT_URL).apply()
    }

    /**
     * Builds a fresh RoboMenu on every call, so items added by an earlier call never show up in
     * the next menu.
     */
    private fun menuOf(activity: AppCompatActivity, hintLink: CharSequence?): Menu =
        RoboMenu(activity).also { addHintItem(activity, it, activity.menuInflater, hintLink) }

    @Test
    fun theHintItemOpensTheHintPageInTheInfoScreen() {
        app.getPreferenceStore().edit().putString(KEY_HINT_URL, "https://example.com/hint").apply()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A null hint link means the screen has no link of its own, so the item falls back to the
        // address saved above.
        val menu = menuOf(activity, null)

        assertEquals(1, menu.size())
        assertEquals("Hint", menu.getItem(0).title.toString())
        (menu.getItem(0) as org.robolectric.fakes.RoboMenuItem).click()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(InfoActivity::class.java.name, started.component?.className)
        assertEquals("https://example.com/hint", started.getStringExtra("KEY_INFO_URL"))
    }

    @Test
    fun aScreenWithItsOwnHintLinkOrNoAddressGetsNoHintPage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A screen with its own hint link gets no item at all: the size is 0, not 1.
        assertEquals(0, menuOf(activity, "https://example.com/own").size())

        // Nothing is saved under KEY_HINT_URL here, and the link is only a space, so the item
        // exists but has no address to open.
        val menu = menuOf(activity, " ")
        (menu.getItem(0) as org.robolectric.fakes.RoboMenuItem).click()
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
