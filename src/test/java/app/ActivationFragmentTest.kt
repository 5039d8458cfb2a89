/*
 * Checks the consent screen that ActivationActivity shows first under the tag ActivationFragment.
 * The continue button follows the checkbox in both directions. A click with consent records it on
 * the activity and removes the fragment from the manager.
 */
package app

import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ActivationFragmentTest {

    @Test
    fun continueIsOnlyPossibleWithConsentAndHandsTheActivationOn() {
        val activity = Robolectric.buildActivity(ActivationActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("ActivationFragment") as ActivationFragment
        val binding = fragment.requireBinding()

        assertFalse(binding.continueButton.isEnabled)
        binding.consentCheckBox.isChecked = true
        assertTrue(binding.continueButton.isEnabled)
        binding.consentCheckBox.isChecked = false
        assertFalse(binding.continueButton.isEnabled)

        binding.consentCheckBox.isChecked = true
        binding.continueButton.performClick()
        // Idling runs the transaction that replaces the consent screen before the tag lookup.
        ShadowLooper.idleMainLooper()

        assertTrue(activity.isConsentGiven())
        assertNull(activity.supportFragmentManager.findFragmentByTag("ActivationFragment"))
    }
}
