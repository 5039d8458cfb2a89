/*
 * Checks the start screen of the activation. A non-empty key is stored on the activity and moves
 * the flow to the phone step. An empty key is sent neither by the button nor by the keyboard's
 * Done action, and the button is enabled only while the field has text. startScreen() opens the
 * activation with no extras, ticks the consent, continues and drains the main looper. Only then
 * does it find the start fragment by its tag.
 */
package o

import android.view.inputmethod.EditorInfo
import app.ActivationActivity
import app.ActivationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ActivationStartFragmentTest {

    /** The activation after the privacy consent: its start screen shows. */
    private fun startScreen(): Pair<ActivationActivity, ActivationStartFragment> {
        val activity = Robolectric.buildActivity(ActivationActivity::class.java).setup().get()
        val consent = (activity.supportFragmentManager.findFragmentByTag("ActivationFragment") as ActivationFragment).requireBinding()
        consent.consentCheckBox.isChecked = true
        consent.continueButton.performClick()
        // Lets the fragment change started by Continue finish before the start fragment is looked
        // up.
        ShadowLooper.idleMainLooper()
        return activity to activity.supportFragmentManager.findFragmentByTag("ActivationStartFragment") as ActivationStartFragment
    }

    @Test
    fun theKeyGivenOnTheStartScreenMovesTheActivationOn() {
        val (activity, start) = startScreen()
        val binding = ActivationStartFragment.bindingOf(start)
        assertEquals(start.getString(2131886952), activity.title.toString())

        binding.inputField.setText("USER-4711")
        // The key is taken from the field as typed, "USER-4711".
        binding.nextButton.performClick()

        assertEquals("USER-4711", activity.activationKey)
        assertEquals(ActivationActivity.Step.PHONE, activity.step)
    }

    @Test
    fun anEmptyKeyIsNotSentNeitherByTheButtonNorByTheKeyboard() {
        val (activity, start) = startScreen()
        val binding = ActivationStartFragment.bindingOf(start)
        // The inner EditText, used to send the keyboard's Done action straight to the field.
        val editText = binding.inputField.viewBinding.editTextContainer.editText

        assertFalse(binding.nextButton.isEnabled)
        binding.nextButton.performClick()
        // Neither the disabled button nor Done on an empty field stores a key.
        editText.onEditorAction(EditorInfo.IME_ACTION_DONE)
        binding.inputField.setText("A1")
        // Typing and then clearing the field must disable the button again.
        binding.inputField.setText("")
        assertFalse(binding.nextButton.isEnabled)
        assertNull(activity.activationKey)

        binding.inputField.setText("A1")
        assertTrue(binding.nextButton.isEnabled)
        // Done with "A1" in the field stores the key just as the button would.
        editText.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals("A1", activity.activationKey)
    }
}
