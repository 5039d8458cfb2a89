package app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FingerprintActivationFragmentTest {

    @Test
    fun acceptingTheBiometricsOfferChoosesBiometricsAndMovesTheActivationOn() {
        val activity = Robolectric.buildActivity(ActivationActivity::class.java).setup().get()
        repeat(ActivationActivity.Step.BIOMETRICS.ordinal) { activity.continueActivation() }
        ShadowLooper.idleMainLooper()

        val offer = activity.supportFragmentManager.findFragmentByTag("FingerprintActivationFragment")
            as FingerprintActivationFragment
        assertEquals("prelogin:activation:token:enable+fingerprint+payment", offer.getTrackingId())
        assertEquals("activation", offer.getTypologyPage())

        offer.requireBinding().primaryButton.performClick()

        assertTrue(activity.isBiometricsSelected())
        assertTrue(activity.isBiometricsSetupFinished())
        assertTrue(activity.step >= ActivationActivity.Step.RISK)
        // The settings are written twice; the second write leaves login off.
        assertFalse(MainApplication.from(activity).isBiometricLoginEnabled())
    }
}
