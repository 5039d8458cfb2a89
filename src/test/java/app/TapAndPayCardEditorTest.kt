/*
 * Checks how TapAndPayCardEditor turns "tp/" and "cn/" names into TapAndPay integer codes, how it
 * reports a failed wallet read, and how it passes data-change notifications on to its listeners.
 * Cards overrides the launch methods to record their arguments instead of launching, and captures
 * the single data-changed listener the editor registers. Each test uses a fresh editor over its
 * own Cards, activity and listener list.
 */
package app

import android.app.Activity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPayClient
import kotlinx.coroutines.runBlocking
import o.PropertySerializerMapDouble
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TapAndPayCardEditorTest {

    /** The device's Google Pay client (the stand-in: no wallet), recording what the editor launches. */
    private class Cards : BlinkCardService(TapAndPay.getClient(RuntimeEnvironment.getApplication())) {
        val launched = mutableListOf<List<Any?>>()
        /**
         * The listener the editor registers; tests call it directly to make a wallet change
         * happen.
         */
        var changed: TapAndPayClient.OnDataChangedListener? = null

        override fun registerListener(listener: TapAndPayClient.OnDataChangedListener) {
            changed = listener
        }
        override fun launchCardEdit(activity: Activity, issuerTokenId: String, tokenServiceProvider: Int, displayName: String, network: Int, requestCode: Int) {
            // Recorded after the editor has mapped the names, so the codes appear here as ints.
            launched += listOf(issuerTokenId, tokenServiceProvider, displayName, network, requestCode)
        }
        override fun launchPdfScan(activity: Activity, request: PropertySerializerMapDouble, requestCode: Int) {
            // For a PDF scan only the request's two codes and the request code are recorded.
            launched += listOf(request.firstCode, request.secondCode, requestCode)
        }
    }

    private val cards = Cards()
    private val editor = TapAndPayCardEditor(cards)
    private val activity = Robolectric.buildActivity(Activity::class.java).get()

    @Test
    fun typesAndNetworksGoToGooglePayByTheirOwnCodes() {
        // Expected as 2 for "tp/AMEX" and 1 for "cn/AMEX", with the token id, display name and
        // request code passed through unchanged.
        editor.editCard(activity, "tok-1", "tp/AMEX", "Visa Gold", "cn/AMEX", 7)
        // The request built from "cn/JCB" and "tp/JCB" is expected to carry 11 and 13 as its two
        // codes.
        editor.scanPdf(activity, PdfScanRequest("opc", "cn/JCB", "tp/JCB", "1234", "Card"), 8)

        assertEquals(listOf(listOf("tok-1", 2, "Visa Gold", 1, 7), listOf(11, 13, 8)), cards.launched)
    }

    @Test
    fun aCardOfAnUnknownNetworkIsNotProvisionedButAnUnknownTypeToTokenizeFails() {
        // An unknown network launches nothing and throws nothing.
        editor.scanPdf(activity, PdfScanRequest("opc", "cn/UNKNOWN", "tp/VISA", "1234", "Card"), 8)
        assertEquals(emptyList<Any>(), cards.launched)

        // A "cn/" name in the token-provider place is not a known type, so editCard is expected to
        // throw IllegalArgumentException instead of launching.
        val error = runCatching { editor.editCard(activity, "tok-1", "cn/VISA", "Card", "cn/VISA", 7) }.exceptionOrNull()
        assertEquals(IllegalArgumentException::class.java, error?.javaClass)
    }

    @Test
    fun aWalletReadThatFailsCompletesWithGooglePaysStatus() {
        // cardNetworks returns a deferred answer, awaited inside runBlocking.
        val answer = runBlocking { editor.cardNetworks().await() }

        assertNull(answer.value)
        // The failure arrives in the answer, not as a thrown exception: value is null and error is
        // the ApiException with the no-active-wallet status.
        assertEquals(TapAndPay.TAP_AND_PAY_NO_ACTIVE_WALLET, (answer.error as ApiException).statusCode)
    }

    @Test
    fun aListenerAddedTwiceIsToldOncePerChange() {
        var told = 0
        val listener = BlinkCardEditListener { told++ }
        // Adding the same listener twice is expected to register it once, so one change is told
        // once.
        editor.addListener(listener)
        editor.addListener(listener)
        cards.changed!!.onDataChanged()
        editor.removeListener(listener)
        // After removal the second change is not delivered, so the count stays at 1.
        cards.changed!!.onDataChanged()

        assertEquals(1, told)
    }
}
