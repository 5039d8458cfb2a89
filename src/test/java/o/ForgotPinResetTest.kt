package o

import android.app.AlertDialog
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** "Forgot PIN" on the PIN confirmation of the fingerprint settings starts the PIN reset. */
@RunWith(RobolectricTestRunner::class)
class ForgotPinResetTest {

    @Test
    fun forgotPinOnTheFingerprintPinConfirmationOpensThePinReset() {
        val context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(PinLoginActivity::class.java, PinLoginActivity.createIntent(context, true, "home")).setup().get()
        FingerprintActivation.showFingerprintSettings(activity, FingerprintActivationParams("PIN", null, "OK", "", null, null))
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = activity.supportFragmentManager.findFragmentByTag("ConfirmPinDialog") as ConfirmPinDialog
        (dialog.dialog as AlertDialog).getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(app.PinResetActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
