package app

import android.content.Context
import android.content.Intent
import android.os.Looper
import o.PinLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RouterActivityTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        SessionStore.current = null
        stopKoin()
    }

    private fun setActivated(activated: Boolean) {
        context.getSharedPreferences(AppInstance.PREFERENCES, Context.MODE_PRIVATE).edit()
            .putBoolean(PreLoginViewModel.KEY_ACTIVATED, activated).commit()
    }

    private var router: org.robolectric.android.controller.ActivityController<RouterActivity>? = null

    /** The screen that the routing screen opens for [intent]. */
    private fun routed(intent: Intent): Intent {
        val controller = Robolectric.buildActivity(RouterActivity::class.java, intent).setup().also { router = it }
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(controller.get()).nextStartedActivity ?: error("the router opened no screen")
    }

    /** The pre-login home's choice, as it asks the main (routing) screen for it. */
    private fun fromPreLogin(choose: (PreLoginViewModel) -> Unit): Intent {
        val preLogin = Robolectric.buildActivity(PreLoginActivity::class.java).setup().get()
        choose(preLogin.viewModel.value as PreLoginViewModel)
        return shadowOf(preLogin).nextStartedActivity
    }

    @Test
    fun preLoginActivationLeadsToTheActivationOfADeviceNotActivated() {
        setActivated(false)
        val toRouter = fromPreLogin { it.onActivationSelected() }
        assertEquals(RouterActivity::class.java.name, toRouter.component?.className)

        assertEquals(ActivationActivity::class.java.name, routed(toRouter).component?.className)

        // Back from the activation, the routing screen leaves for the screen that asked for it.
        router!!.pause().stop().restart()
        assertTrue(router!!.get().isFinishing)
    }

    @Test
    fun preLoginLoginLeadsToThePinLoginOfAnActivatedDevice() {
        setActivated(true)
        val next = routed(fromPreLogin { it.onLoginSelected() })

        assertEquals(PinLoginActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("ib", false))
    }

    @Test
    fun biometricLoginWithoutAUsableKeyFallsBackToThePinLogin() {
        setActivated(true)
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowBiometricManager>(
            context.getSystemService(android.hardware.biometrics.BiometricManager::class.java),
        ).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        assertTrue((context as AppInstance).isBiometricAvailable())
        context.getSharedPreferences("secure_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("biometric_login_enabled", true).commit()

        val next = routed(Intent(context, RouterActivity::class.java).putExtra("actionTag", "login"))
        assertEquals(PinLoginActivity::class.java.name, next.component?.className)
        // The key store has no login key here: that failure is reported, and the PIN login opens.
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("App").any { it.msg == "Handled error" })
    }

    @Test
    fun aLaunchWithoutARouteShowsThePreLoginHomeAndOneAskingForLoginRoutesToIt() {
        setActivated(true)
        assertEquals(PreLoginActivity::class.java.name, routed(Intent(context, RouterActivity::class.java)).component?.className)

        val forced = routed(Intent(context, RouterActivity::class.java).putExtra("forceToLogin", true))
        assertEquals(PinLoginActivity::class.java.name, forced.component?.className)
    }

    @Test
    fun withAnOpenSessionTheActionIsHandedOnInsteadOfALogin() {
        setActivated(true)
        SessionStore.current = Session("token", true)
        val next = routed(Intent(context, RouterActivity::class.java).putExtra("KEY_MTOKEN", "code-1"))

        assertEquals(Intent.ACTION_CHOOSER, next.action)
        assertEquals("code-1", next.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }
}
