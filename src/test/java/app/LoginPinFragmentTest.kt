package app

import android.app.AlertDialog
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentActivity
import hr.telleza.android.jimba.mUCI.sme.rs.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LoginPinFragmentTest {

    @Test
    fun aFailedLoginShowsItsErrorAndTheButtonWaitsForTheShortestPin() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = LoginPinFragment.newInstance("prelogin:login+pin", "home", true).apply { loginSource = "Wrong PIN" }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = fragment.requireBinding()

        assertEquals(View.VISIBLE, binding.errorView.visibility)
        assertEquals(View.VISIBLE, binding.firstLoginInfo.visibility)
        assertEquals(activity.getString(R.string.login_pin_input_incorrect_message), binding.pinInput.error)
        ShadowLooper.idleMainLooper()
        assertEquals("Wrong PIN", shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).message.toString())

        binding.pinInput.text = "123"
        assertFalse(binding.loginButton.isEnabled)
        binding.pinInput.binding.inputLayout.editText.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(activity.getString(R.string.login_pin_input_validation_error), binding.pinInput.error)
        binding.pinInput.text = "1234"
        assertTrue(binding.loginButton.isEnabled)
    }
}
