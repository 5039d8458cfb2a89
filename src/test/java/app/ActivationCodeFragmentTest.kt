/*
 * Checks the activation-code screen on its own. codeScreen builds ActivationActivity, takes a
 * fresh ActivationCodeFragment from the FragmentFactory's activation component, puts it in
 * R.id.container with commitNow and idles the looper so its view and title are set. One test
 * covers grouping, the length cap and the submit button's enabling; the other covers the empty and
 * too-short messages.
 */
package app

import hr.telleza.android.jimba.mUCI.sme.rs.R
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
class ActivationCodeFragmentTest {

    private fun codeScreen(): ActivationCodeFragment {
        val activity = Robolectric.buildActivity(ActivationActivity::class.java).setup().get()
        val fragment = FragmentFactory.instance.create(activity).activationComponent().activationFragment()
        // commitNow attaches the fragment synchronously, so its binding is usable when codeScreen
        // returns.
        activity.supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        return fragment
    }

    @Test
    fun onlyAWholeCodeTypedInGroupsOfFourCanBeSubmitted() {
        val screen = codeScreen()
        val input = screen.binding.input
        assertEquals(screen.getString(R.string.ml_android_activation_screentitle), screen.requireActivity().title.toString())

        input.setText("123456789012345")
        // Digits are grouped in fours as they are set; 15 digits give three full groups plus
        // "345", and submit stays disabled until there are 16.
        assertEquals("1234 5678 9012 345", input.text)
        assertFalse(screen.binding.submitButton.isEnabled)

        input.setText("1234567890123456")
        assertEquals("1234 5678 9012 3456", input.text)
        assertTrue(screen.binding.submitButton.isEnabled)

        // The field takes no more than the grouped code.
        input.setText("12345678901234567")
        // Seventeen digits are cut back to 19 characters, which is sixteen digits in four groups.
        assertEquals(19, input.text.length)
    }

    @Test
    fun anEmptyOrShortCodeGetsItsOwnMessageOnTheField() {
        val screen = codeScreen()
        // getMessageFor gives the empty message for "", the length message for a partial code and
        // null for a full grouped code.
        assertEquals(screen.getString(R.string.ml_android_activation_errors_code_empty), screen.getMessageFor(""))
        assertEquals(screen.getString(R.string.ml_android_activation_errors_code_length), screen.getMessageFor("1234"))
        assertNull(screen.getMessageFor("1234 5678 9012 3456"))

        screen.binding.input.setText("12")
        // validate() returns the message and also sets it as the field's error.
        assertEquals(screen.getString(R.string.ml_android_activation_errors_code_length), screen.binding.input.validate())
        assertEquals(screen.getString(R.string.ml_android_activation_errors_code_length), screen.getInputField()!!.error.toString())
    }
}
