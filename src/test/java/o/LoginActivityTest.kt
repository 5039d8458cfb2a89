package o

import android.app.AlertDialog
import android.os.Looper
import app.AppError
import app.SessionStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @After
    fun tearDown() {
        SessionStore.current = null
        stopKoin()
    }

    private fun open(startingScreen: String): LoginActivity {
        val context = RuntimeEnvironment.getApplication()
        val intent = LoginActivity.createIntent(context, true, startingScreen)
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    }

    @Test
    fun aFailedLoginForwardedByItsHandlerIsShownAndTheScreenStays() {
        val activity = open("home")
        ErrorResultHandler(activity, true).invoke(AppError.LoginResult(30000, "Wrong PIN"))
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Wrong PIN", shadowOf(dialog).message.toString())
        assertTrue(!activity.isFinishing)
        assertNull(SessionStore.current)
    }

    @Test
    fun theAccountStepEndsTheLoginAndClosesTheTask() {
        val activity = open("home")
        activity.viewModelDelegate.value.token = Token("session-3")
        LoginSuccessHandler(true, activity, true, "4711").invoke(object : AccountParser {
            override fun describeContents() = 0
            override fun writeToParcel(dest: android.os.Parcel, flags: Int) {}
        })

        assertEquals("session-3", SessionStore.current?.token)
        assertEquals("home", shadowOf(activity).nextStartedActivity.getStringExtra("startOnDashboardActionTag"))
        assertTrue(activity.isFinishing)
    }
}
