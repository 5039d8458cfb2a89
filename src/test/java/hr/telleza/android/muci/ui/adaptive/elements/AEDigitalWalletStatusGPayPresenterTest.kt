/*
 * Checks that a digital wallet status element hides or shows its status view depending on whether
 * one of the card's token reference ids is among the device wallet's tokens. Each test builds a
 * resumed activity, attaches a host fragment and binds a presenter. It then drains the main looper
 * and the host's lifecycle-scope coroutines before reading the view's visibility. The second test
 * provides a wallet manager through a Koin module; the first loads none. The Koin container is
 * stopped after every test, so a loaded module cannot carry over to the next one.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.DigitalWalletData
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.issuer.TokenInfo
import common.AEComponents
import common.AEContext
import common.DigitalWalletManager
import common.DigitalWalletStatusGPayBinding
import common.DigitalWalletStatusGPayElement
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AEDigitalWalletStatusGPayPresenterTest {

    /**
     * Minimal AEContext fragment; getComponents throws, so any path that asks for component groups
     * fails the test loudly instead of returning nothing.
     */
    class Host : AEContext() {
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
    }

    /**
     * Element model that carries only the card; both conditions are null, so nothing here hides or
     * disables the element.
     */
    private class Status(override val card: DigitalWalletData?) : DigitalWalletStatusGPayElement {
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
    }

    @After
    fun stopContainer() {
        // Stops Koin after each test so the wallet module loaded by one test is gone before the
        // next one starts.
        stopKoin()
    }

    /**
     * Builds card data with a fixed id and the given token reference ids; card("tok-1") holds the
     * single id "tok-1".
     */
    private fun card(vararg tokens: String) = DigitalWalletData().apply {
        cardId = "card-1"
        tokenRefIds = tokens.toList()
    }

    /** Binds a status presenter for [card] on a resumed screen; returns its status view's visibility once the wallet was read. */
    private fun statusViewAfterResume(card: DigitalWalletData, shownBefore: Int): Int {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        // commitNow attaches the host synchronously, so its lifecycleScope is active before the
        // presenter is bound.
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val presenter = AEDigitalWalletStatusGPayPresenter(host, Status(card), FrameLayout(activity))
        val statusView = (presenter.binding as DigitalWalletStatusGPayBinding).statusView
        // The starting visibility is the opposite of the expected result, so a passing assertion
        // proves the presenter changed it rather than left a default.
        statusView.visibility = shownBefore
        presenter.bind()
        // The wallet is read off the main thread, in the screen's scope; its answer comes back on it.
        shadowOf(Looper.getMainLooper()).idle()
        // Joins every child job of the host's scope, with runBlocking holding the test thread
        // until the wallet read has finished; the !! fails the test if the scope has no Job.
        runBlocking { host.lifecycleScope.coroutineContext[Job]!!.children.forEach { it.join() } }
        // Idles again so the answer posted back to the main thread is applied before visibility is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        return statusView.visibility
    }

    @Test
    fun aCardNotInTheDevicesWalletShowsNoStatus() {
        // No wallet manager module is loaded here, and the test expects the view to go from
        // VISIBLE to GONE.
        assertEquals(View.GONE, statusViewAfterResume(card("tok-1"), View.VISIBLE))
    }

    @Test
    fun aCardWithATokenInTheWalletShowsItsStatus() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        loadKoinModules(module {
            single<DigitalWalletManager> {
                object : DigitalWalletManager(context) {
                    /**
                     * The fake wallet reports exactly one token, "tok-1", in the active state,
                     * which matches the card's only token reference.
                     */
                    override fun tokens() = listOf(TokenInfo("tok-1", TapAndPay.TOKEN_STATE_ACTIVE))
                }
            }
        })
        // The view starts GONE and must become VISIBLE once the matching active token is found.
        assertEquals(View.VISIBLE, statusViewAfterResume(card("tok-1"), View.GONE))
    }
}
