package o

import android.app.Activity
import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPayClient
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.google.android.gms.tapandpay.issuer.TokenInfo
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The Google Pay wallet as the card screens use it: its tokens, wallet and device ids, and the
 * Google Pay screens that add a card (push provisioning) or a token (tokenize).
 */
open class GPayService(context: Context, private val provisioningState: ProvisioningState) {

    private val client: TapAndPayClient = TapAndPay.getClient(context)

    private val listeners = CopyOnWriteArraySet<GPayServiceListener>()

    private val dataChanged = TapAndPayClient.OnDataChangedListener {
        listeners.forEach { it.onWalletChanged() }
    }

    fun register(listener: GPayServiceListener) {
        if (listeners.add(listener) && listeners.size == 1) {
            client.registerDataChangedListener(dataChanged)
        }
    }

    fun unregister(listener: GPayServiceListener) {
        if (listeners.remove(listener) && listeners.isEmpty()) {
            client.removeDataChangedListener(dataChanged)
        }
    }

    /** The tokens in the wallet; blocks. */
    open fun tokens(): List<TokenInfo> = client.listTokens()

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

    open fun fetchWalletId(): String = wrap { client.activeWalletId }

    open fun fetchDeviceId(): String = wrap { client.stableHardwareId }

    /** Opens Google Pay's wallet setup from the main screen, which gets the result. */
    open fun createWallet(host: PresenterHosts.MainHost, requestCode: Int) = client.createWallet(host as Activity, requestCode)

    fun tokenize(activity: Activity, token: String, tokenServiceProvider: Int, displayName: String, network: Int, requestCode: Int) =
        client.tokenize(activity, token, tokenServiceProvider, displayName, network, requestCode)

    open fun pushProvision(activity: Activity, data: PushProvisioningData, requestCode: Int) {
        provisioningState.started(data.cardId)
        client.pushTokenize(activity, PushTokenizeRequest.Builder()
            .setOpaquePaymentCard(data.opaquePaymentCard)
            .setNetwork(data.cardNetwork)
            .setTokenServiceProvider(data.tokenServiceProvider)
            .setDisplayName(data.displayName)
            .setLastDigits(data.lastDigits)
            .build(), requestCode)
    }

    /** A failed wallet call, with Google Pay's status as its cause. */
    private fun <T> wrap(call: () -> T): T = try {
        call()
    } catch (e: ApiException) {
        throw RuntimeException(e.message, e)
    }

    class TokenState(val state: Int) {
        val isActive: Boolean get() = state == TapAndPay.TOKEN_STATE_ACTIVE
    }
}
