package o

import android.app.Activity
import android.content.Context
import app.BlinkCardEditListener
import app.BlinkCardService
import app.CardEditStrings
import app.PdfScanRequest
import app.TapAndPayCardEditor
import app.TaskResult
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.issuer.TokenInfo
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The Google Pay wallet as the card screens use it: its tokens, wallet and device ids, and the
 * Google Pay screens that add a card (push provisioning) or a token (tokenize). Calls go through
 * the card editor ([TapAndPayCardEditor]) to the device's TapAndPay client ([cards]).
 */
open class GPayService(
    context: Context,
    private val provisioningState: ProvisioningState,
    private val cards: BlinkCardService = BlinkCardService(TapAndPay.getClient(context)),
) {

    private val editor: CardEditStrings = TapAndPayCardEditor(cards)

    private val listeners = CopyOnWriteArraySet<GPayServiceListener>()

    private val dataChanged = BlinkCardEditListener {
        listeners.forEach { it.onWalletChanged() }
    }

    fun register(listener: GPayServiceListener) {
        if (listeners.add(listener) && listeners.size == 1) {
            editor.addListener(dataChanged)
        }
    }

    fun unregister(listener: GPayServiceListener) {
        if (listeners.remove(listener) && listeners.isEmpty()) {
            editor.removeListener(dataChanged)
        }
    }

    /** The tokens in the wallet; blocks. */
    open fun tokens(): List<TokenInfo> = cards.tokens()

    /** The state of the wallet token [token] of product [productId]; 15003 when the wallet has no such token. */
    fun tokenStatus(productId: String, token: String): TokenState {
        val info = tokens().firstOrNull { it.issuerTokenId == token }
            ?: throw RuntimeException("No token $token of $productId", ApiException(Status(TapAndPay.TAP_AND_PAY_TOKEN_NOT_FOUND)))
        return TokenState(info.tokenState)
    }

    /** Opens the screen that activates a token waiting in the wallet. */
    fun activateToken(activity: Activity, token: String, productId: String) {
        activity.startActivity(GPayActivationActivity.createIntent(activity, token, productId))
    }

    /** The active wallet's id; blocks. */
    open fun fetchWalletId(): String = await(editor.cardNetworks())

    /** The device's id for the wallet; blocks. */
    open fun fetchDeviceId(): String = await(editor.cardTypes())

    /** Opens Google Pay's wallet setup from the main screen, which gets the result. */
    open fun createWallet(host: PresenterHosts.MainHost, requestCode: Int) = editor.scan(host as Activity, requestCode)

    /** Tokenizes again the card behind [token], by the bank's token service provider and network names. */
    fun tokenize(activity: Activity, token: String, tokenServiceProvider: String, displayName: String, network: String, requestCode: Int) =
        editor.editCard(activity, token, tokenServiceProvider, displayName, network, requestCode)

    /** Tokenizes again a token the wallet holds, by Google Pay's own codes. */
    fun tokenize(activity: Activity, token: String, tokenServiceProvider: Int, displayName: String, network: Int, requestCode: Int) =
        cards.launchCardEdit(activity, token, tokenServiceProvider, displayName, network, requestCode)

    /** Hands the bank's card data to Google Pay, which answers the activity under [requestCode]. */
    open fun pushProvision(activity: Activity, data: PushProvisioningData, requestCode: Int) {
        provisioningState.started(data.cardId)
        editor.scanPdf(activity, PdfScanRequest(data.opaquePaymentCard, data.cardNetwork, data.tokenServiceProvider,
            data.lastDigits, data.displayName), requestCode)
    }

    /** A wallet read's value; a failed one throws, with Google Pay's status as its cause. */
    private fun <T> await(result: Deferred<TaskResult<T>>): T {
        val answer = runBlocking { result.await() }
        answer.error?.let { throw RuntimeException(it.message, it) }
        @Suppress("UNCHECKED_CAST")
        return answer.value as T
    }

    class TokenState(val state: Int) {
        val isActive: Boolean get() = state == TapAndPay.TOKEN_STATE_ACTIVE
    }
}
