package app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivationCheckBiometricsTest {

    private fun activityAtBiometrics(): ActivationActivity {
        val activity = Robolectric.buildActivity(ActivationActivity::class.java).setup().get()
        repeat(ActivationActivity.Step.BIOMETRICS.ordinal) { activity.continueActivation() }
        return activity
    }

    @Test
    fun choosingBiometricsFinishesSetupAndMovesActivationOn() {
        val activity = activityAtBiometrics()
        activity.selectBiometrics(true)

        ActivationCheckBiometrics(activity).invoke()

        assertTrue(activity.isBiometricsSetupFinished())
        assertTrue(activity.step >= ActivationActivity.Step.RISK)
        // the second of the two writes leaves login off
        assertFalse(MainApplication.from(activity).isBiometricLoginEnabled())
    }

    @Test
    fun decliningKeepsTheLoginSettingAsItWas() {
        val activity = activityAtBiometrics()
        MainApplication.from(activity).updateBiometricSettings(true, true)

        ActivationCheckBiometrics(activity).invoke()

        assertTrue(MainApplication.from(activity).isBiometricLoginEnabled())
        assertTrue(activity.step >= ActivationActivity.Step.RISK)
    }
}
