/*
 * Tests AEDigitalWalletGPayPresenter against a local BackendServer and RecordingCards, a
 * BlinkCardService built on the TapAndPay client that records what the presenter asks of it.
 * presenter() puts a GPayService using that service into Koin, starts a Main activity with a host
 * fragment and binds a presenter for card 4000-1234. Backend calls and service answers come back
 * later, so waitFor polls while idling the main looper. The tests cover the provisioning request
 * and its request code, creating a wallet and retrying after an OK result, storing a returned
 * token, button visibility for the screen's account, and lastFourDigits.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import app.BlinkCardService
import app.PendingTask
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.google.android.gms.tapandpay.TapAndPay
import common.AEComponents
import common.AEContext
import common.DigitalWalletTemplate
import common.GPayButtonBinding
import common.WalletHostFragment
import kotlinx.coroutines.runBlocking
import o.ActivityResultListener
import o.ApiClient
import o.DataLoaders
import o.GPayCard
import o.GPayService
import o.GPayServiceListener
import o.PresenterHosts
import o.ProvisioningState
import o.PropertySerializerMapDouble
import o.PushProvisioningTemplate
import o.RequestParam
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.security.MessageDigest
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class AEDigitalWalletGPayPresenterTest {

    /**
     * Main screen stand: the presenter is expected to record token ids per card id in
     * walletTokenIds.
     */
    class Main : FragmentActivity(), PresenterHosts.MainHost {
        override val activityResultListeners: MutableCollection<ActivityResultListener> = mutableListOf()
        override val walletTokenIds: MutableMap<String, MutableSet<String>> = mutableMapOf()
    }

    /**
     * Open so that AccountHost can add an account; wallet change callbacks are ignored.
     */
    open class Host : AEContext(), GPayServiceListener {
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
        override fun onWalletChanged() = Unit
    }

    /**
     * A host with account acc-1; the visibility test expects the button hidden on it.
     */
    class AccountHost : Host(), WalletHostFragment {
        override val walletAccount = WalletHostFragment.WalletAccount("acc-1")
    }

    private class Wallet(override val card: GPayCard) : DigitalWalletTemplate {
        override val provisioningEvent: String? = null
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
    }

    /**
     * The device's Google Pay client as it would answer with a wallet ([walletId] null: the
     * device's stand-in, which has none), recording what the app asks of it.
     */
    private class RecordingCards(private val walletId: String?) : BlinkCardService(TapAndPay.getClient(RuntimeEnvironment.getApplication())) {
        /**
         * Request codes passed to launchScanner, one entry per wallet creation asked for.
         */
        val walletsCreated = mutableListOf<Int>()
        /**
         * The last request and request code passed to launchPdfScan.
         */
        var pushed: Pair<PropertySerializerMapDouble, Int>? = null

        /**
         * With a wallet id, a task already finished with that id; without one, the answer of the
         * real client.
         */
        override fun cardNetworkNames(): PendingTask<String> =
            walletId?.let { PendingTask<String>().apply { setResult(it) } } ?: super.cardNetworkNames()
        /**
         * Always device-7, which the expected opaque card below is built from.
         */
        override fun cardTypeNames() = PendingTask<String>().apply { setResult("device-7") }
        override fun launchScanner(activity: Activity, requestCode: Int) {
            walletsCreated += requestCode
        }
        override fun launchPdfScan(activity: Activity, request: PropertySerializerMapDouble, requestCode: Int) {
            pushed = request to requestCode
        }
    }

    /**
     * The port is read back later with port(), so the URL is built from the port the server
     * reports.
     */
    private val backend = BackendServer.start(0, null)
    /**
     * Kept so that stop() can put back the URL the other tests use.
     */
    private val serverUrl = ApiClient.serverUrl

    /**
     * Restores the URL, stops the backend and clears Koin, so the next test can load its own
     * GPayService.
     */
    @After
    fun stop() {
        ApiClient.serverUrl = serverUrl
        backend.stop()
        stopKoin()
    }

    private lateinit var activity: Main

    /**
     * The Koin module is loaded before the activity and the presenter exist, so the GPayService
     * they get wraps the given cards. A second call in one test loads another module and points
     * activity at the new screen.
     */
    private fun presenter(cards: RecordingCards, host: Host = Host()): AEDigitalWalletGPayPresenter {
        loadKoinModules(module { single { GPayService(RuntimeEnvironment.getApplication(), ProvisioningState(), cards) } })
        activity = Robolectric.buildActivity(Main::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val card = GPayCard("4000-1234", emptyList(), "product-1", null, PushProvisioningTemplate("4000-1234", null))
        return AEDigitalWalletGPayPresenter(host, Wallet(card), FrameLayout(activity)).apply { bind() }
    }

    /**
     * Polls for up to 10 seconds, sleeping 20 ms and idling the main looper each time so posted
     * callbacks run; on timeout it returns without failing, so callers assert afterwards.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun addingACardSendsTheBanksProvisioningDataForThisWalletToGooglePay() {
        // Points the app's API client at the local backend for this test.
        ApiClient.serverUrl = "http://127.0.0.1:${backend.port()}/api"
        // Stores a key-value entry for the card's network on the backend before the presenter
        // reads it.
        runBlocking {
            DataLoaders.keyValue(ApiClient(ApiClient.serverUrl), "card.", listOf(
                RequestParam("KeyValue", mapOf("key" to "card.4000-1234.network", "value" to "cn/VISA"))))().await()
        }
        val service = RecordingCards("wallet-1")
        val presenter = presenter(service)
        val button = (presenter.binding as GPayButtonBinding).btnAddToGpay
        // The button turns enabled once the wallet has been read.
        waitFor { button.isEnabled }
        assertTrue("the wallet was read", button.isEnabled)

        button.performClick()
        waitFor { service.pushed != null }

        val (request, requestCode) = service.pushed!!
        // 1234 is the last four digits of card id 4000-1234.
        assertEquals("1234", request.secondText)
        assertEquals(4, request.secondCode)
        assertEquals(4, request.firstCode)
        // The opaque card the bank made for this wallet and device goes to Google Pay as it came.
        val opaqueCard = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256")
            .digest("4000-1234|wallet-1|device-7|${activity.packageName}".toByteArray()))
        // The test rebuilds the payload itself: Base64 of SHA-256 over card id, wallet id, device
        // id and package name joined by "|", and the request must carry exactly those bytes.
        assertEquals(opaqueCard, String(request.payload))
        // Google Pay's answer comes back under the card's tokenization request code.
        assertEquals(1234 + 1001, requestCode)
    }

    @Test
    fun withoutAWalletOneIsCreatedAndProvisioningStartsAgainOnceItExists() {
        // No wallet id, so the network-name answer comes from the real client.
        val service = RecordingCards(null)
        val presenter = presenter(service)

        presenter.fetchPushProvisioningData()
        waitFor { service.walletsCreated.isNotEmpty() }
        val walletRequest = service.walletsCreated.single()

        // A cancelled result starts nothing; the OK result that follows starts the wallet step
        // again with the same request code.
        presenter.onActivityResult(walletRequest, Activity.RESULT_CANCELED, null)
        presenter.onActivityResult(walletRequest, Activity.RESULT_OK, null)
        waitFor { service.walletsCreated.size == 2 }
        assertEquals(listOf(walletRequest, walletRequest), service.walletsCreated)
    }

    @Test
    fun aTokenGooglePayReturnsIsKeptForTheCardAndForTheMainScreen() {
        val presenter = presenter(RecordingCards(null))

        // A result under the tokenization request code 2235, carrying the token in the
        // extra_issuer_token_id extra.
        presenter.onActivityResult(1234 + 1001, Activity.RESULT_OK, Intent().putExtra("extra_issuer_token_id", "tok-9"))

        assertEquals(listOf("tok-9"), presenter.model.card.tokenIds)
        // The token is also kept on the main screen, keyed by card id.
        assertEquals(setOf("tok-9"), activity.walletTokenIds["4000-1234"])
        assertEquals(1, presenter.stateHolder.MediaBrowserCompatCustomActionResultReceiver)
    }

    @Test
    fun theButtonShowsOnlyWhenTheScreensAccountIsTheWalletsActiveOne() {
        // The default Host has no account, so the button is shown.
        assertFalse(presenter(RecordingCards(null)).isGone)
        val other = presenter(RecordingCards(null), AccountHost())
        // With AccountHost the button is hidden and the presenter does not report a visible state.
        assertTrue(other.isGone)
        assertFalse(other.isVisibleState())
    }

    @Test
    fun lastFourDigitsKeepsTheLastFourDigitsOfAnId() {
        // Only digits count and the last four are kept: 1234-5678-9012 gives 9012, ab12 gives 12,
        // and an id with no digits gives 0.
        assertEquals(9012, AEDigitalWalletGPayPresenterBase.lastFourDigits("1234-5678-9012"))
        assertEquals(12, AEDigitalWalletGPayPresenterBase.lastFourDigits("ab12"))
        assertEquals(0, AEDigitalWalletGPayPresenterBase.lastFourDigits("none"))
    }
}
