/*
 * Opens TokenFragment inside MobileTokenActivity and checks the codes it shows with and without an
 * unlock token on the application. unlockWithKey builds a JWT-shaped string whose payload carries
 * the secret key, openTokenScreen shows the fragment and returns its binding, and waitForCode
 * polls because a code is not shown straight after the click. tearDown clears the token, since it
 * lives on the application and would unlock later tests.
 */
package app

import android.os.Looper
import android.view.View
import android.widget.RadioButton
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.FragmentNavigator
import o.MainApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class TokenFragmentTest {

    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    @After
    fun tearDown() {
        app.setUnlockToken(null)
    }

    /** An unlocking token (a JWT) whose payload names the token key. */
    private fun unlockWithKey(key: String) {
        // Base64url without padding, the encoding of JWT segments.
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val header = encoder.encodeToString("""{"v":"1","t":"1766000000"}""".toByteArray())
        val payload = encoder.encodeToString("""{"type":"mtoken","challenge":"0","key":"$key"}""".toByteArray())
        // The trailing dot leaves the third, signature segment empty.
        app.setUnlockToken("$header.$payload.")
    }

    private fun openTokenScreen(): TokenBinding {
        val activity = Robolectric.buildActivity(
            MobileTokenActivity::class.java,
            MobileTokenActivity.createIntent(app, ScreenSettings("token"))
        ).setup().get()
        val fragment = TokenFragment()
        FragmentNavigator.replace(activity, android.R.id.content, fragment, false, "token")
        shadowOf(Looper.getMainLooper()).idle()
        return fragment.binding
    }

    private fun waitForCode(binding: TokenBinding, code: String) {
        // Up to 300 rounds 10 ms apart, about three seconds, idling the main looper each round so
        // posted results reach the view.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (binding.tokenOutput.text.toString() == code) return
            Thread.sleep(10)
        }
        // Reached only when the code never appeared; the assertion shows the last text seen.
        assertEquals(code, binding.tokenOutput.text.toString())
    }

    @Test
    fun theUnlockedTokenShowsTheEventCodeOfItsKey() {
        // The RFC 4226 test secret: its first event code (counter 0) is 755224, the next 287082.
        unlockWithKey("12345678901234567890")
        val binding = openTokenScreen()
        // With a key unlocked, the options group has two choices.
        assertEquals(2, binding.optionsGroup.childCount)
        (binding.optionsGroup.getChildAt(1) as RadioButton).performClick()

        binding.generateButton.performClick()
        waitForCode(binding, "755224")
        assertEquals(View.VISIBLE, binding.tokenContainer.visibility)

        // A second click moves the counter on by one, so the next event code is expected.
        binding.generateButton.performClick()
        waitForCode(binding, "287082")
    }

    @Test
    fun aLockedTokenShowsNoCode() {
        val binding = openTokenScreen()
        // The first template (time-based) is chosen at the start, and generate is enabled.
        assertEquals(true, (binding.optionsGroup.getChildAt(0) as RadioButton).isChecked)
        assertEquals(true, binding.generateButton.isEnabled)

        binding.generateButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Locked, the token container stays hidden, the output keeps its six-underscore
        // placeholder and the header its default string.
        assertEquals(View.GONE, binding.tokenContainer.visibility)
        assertEquals("______", binding.tokenOutput.text.toString())
        assertEquals(app.getString(R.string.token_header), binding.headerText.text.toString())
    }
}
