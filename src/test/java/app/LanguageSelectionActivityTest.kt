/*
 * Walks through the language screen. PreLoginActivity's language button starts
 * LanguageSelectionActivity, which hosts one LanguageOptionsFragment that lists the languages as
 * radio buttons. Checking one and pressing the confirm button saves its code under "language" in
 * the "prelogin" preferences. The intent then decides what happens next: the app restarts from
 * SplashScreenActivity, the main activity opens on its settings, or the screen just closes. The
 * preferences file is the state the tests share with the screen, and they seed it before opening
 * the screen.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import o.DetectionMode
import hr.telleza.android.muci.ae.prelogin.SplashScreenActivity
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
class LanguageSelectionActivityTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * The same preferences file the screen reads and writes, so the tests can seed a saved
     * language and check the one that was stored.
     */
    private val preferences = context.getSharedPreferences("prelogin", Context.MODE_PRIVATE)

    /**
     * Idling after setup lets the fragment attach; single() fails the test if the activity holds
     * anything other than exactly one fragment.
     */
    private fun open(intent: Intent): Pair<LanguageSelectionActivity, LanguageOptionsFragment> {
        val activity = Robolectric.buildActivity(LanguageSelectionActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to activity.supportFragmentManager.fragments.single() as LanguageOptionsFragment
    }

    /**
     * Reads the container's children in their on-screen order; the cast fails if any child is not
     * a RadioButton.
     */
    private fun options(fragment: LanguageOptionsFragment): List<RadioButton> =
        (0 until fragment.getContainer().childCount).map { fragment.getContainer().getChildAt(it) as RadioButton }

    /** The screen's confirm button, the one debounced button of its layout. */
    private fun confirmButton(view: View): View = when (view) {
        is DetectionMode -> view
        is ViewGroup -> (0 until view.childCount).mapNotNull { runCatching { confirmButton(view.getChildAt(it)) }.getOrNull() }.first()
        else -> error("no confirm button")
    }

    /** Chooses the option with [text] and confirms it with the screen's button. */
    private fun choose(fragment: LanguageOptionsFragment, text: String) {
        // single() fails unless exactly one option carries this text, so a duplicated or missing
        // label is caught here.
        options(fragment).single { it.text == text }.isChecked = true
        confirmButton(fragment.binding.root).performClick()
        // Runs the work that the click posts to the main looper, such as saving the choice and
        // starting the next screen, before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theLanguageButtonOpensTheScreenAndAChoiceRestartsTheAppInThatLanguage() {
        val preLogin = Robolectric.buildActivity(PreLoginActivity::class.java).setup().get()
        preLogin.getBinding().languageButton.performClick()
        val toLanguage = shadowOf(preLogin).nextStartedActivity
        assertEquals(LanguageSelectionActivity::class.java.name, toLanguage.component?.className)

        val (activity, fragment) = open(toLanguage)
        // No language chosen yet: the local one is checked.
        assertEquals(listOf("Srpski", "English"), options(fragment).map { it.text.toString() })
        // Index 0 is "Srpski", the first label in the list checked above.
        assertTrue(options(fragment)[0].isChecked)

        choose(fragment, "English")

        // Choosing "English" stores the code "en", not the label.
        assertEquals("en", preferences.getString("language", null))
        assertEquals(SplashScreenActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
        // The pre-login home now shows its English texts.
        assertTrue(!PreLoginConfig(preferences).isLocalLanguage(true))
    }

    @Test
    fun theSavedLanguageIsChecked() {
        // commit() writes the value before returning, so the screen opened on the next line
        // already sees it.
        preferences.edit().putString("language", "en").commit()
        val (_, fragment) = open(LanguageSelectionActivity.newIntent(context, true))
        // Index 1 is "English", which matches the saved "en".
        assertTrue(options(fragment)[1].isChecked)
    }

    @Test
    fun inTheBankingSettingsAChoiceGoesBackToTheSettingsAndInTheTokenOnesItCloses() {
        preferences.edit().putBoolean(PreLoginViewModel.KEY_ACTIVATED, true).commit()

        // The two intents differ only in the last flag, true here and false for the token case
        // below, and that flag decides where the screen goes after a choice.
        val (banking, bankingFragment) = open(LanguageSelectionActivity.newIntentWithFlags(context, true, false, true))
        choose(bankingFragment, "English")
        val toMain = shadowOf(banking).nextStartedActivity
        assertEquals(ModuleRegistry.getInstance(context).screens().mainActivity().name, toMain.component?.className)
        // The main activity is told which screen to show first, here the settings tag.
        assertEquals("settings/more", toMain.getStringExtra("login/initialScreenTag"))

        val (token, tokenFragment) = open(LanguageSelectionActivity.newIntentWithFlags(context, true, false, false))
        choose(tokenFragment, "Srpski")
        assertEquals("sr", preferences.getString("language", null))
        // In the token case nothing is started; the screen only finishes, as the next line checks.
        assertNull(shadowOf(token).nextStartedActivity)
        assertTrue(token.isFinishing)
    }
}
