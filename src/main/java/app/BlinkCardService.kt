package app

import android.app.Activity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tapandpay.TapAndPayClient
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.google.android.gms.tapandpay.issuer.TokenInfo
import o.PropertySerializerMapDouble

/**
 * The device's Google Pay (TapAndPay) client as the card editor drives it, by Google Pay's codes
 * of token service providers and networks. Reads answer as tasks that fail with Google Pay's
 * status (an ApiException); the screens it opens answer the activity under the request code.
 */
open class BlinkCardService(private val client: TapAndPayClient) {

    open fun registerListener(listener: TapAndPayClient.OnDataChangedListener) = client.registerDataChangedListener(listener)

    /** The tokens in the wallet; blocks. */
    open fun tokens(): List<TokenInfo> = client.listTokens()

    /** The state of the token [issuerTokenId] of [tokenServiceProvider]. */
    open fun requestCard(tokenServiceProvider: Int, issuerTokenId: String): PendingTask<TokenInfo> =
        task { client.getTokenStatus(tokenServiceProvider, issuerTokenId) }

    /** Tokenizes the card behind [issuerTokenId] again. */
    open fun launchCardEdit(activity: Activity, issuerTokenId: String, tokenServiceProvider: Int, displayName: String,
                            network: Int, requestCode: Int) =
        client.tokenize(activity, issuerTokenId, tokenServiceProvider, displayName, network, requestCode)

    /** Push provisioning: hands the bank's card data to Google Pay. */
    open fun launchPdfScan(activity: Activity, request: PropertySerializerMapDouble, requestCode: Int) =
        client.pushTokenize(activity, PushTokenizeRequest.Builder()
            .setNetwork(request.firstCode)
            .setTokenServiceProvider(request.secondCode)
            .setOpaquePaymentCard(request.payload)
            .setDisplayName(request.firstText)
            .setLastDigits(request.secondText)
            .setUserAddress(request.address)
            .build(), requestCode)

    /** The active wallet's id. */
    open fun cardNetworkNames(): PendingTask<String> = task { client.activeWalletId }

    /** The device's id for the wallet. */
    open fun cardTypeNames(): PendingTask<String> = task { client.stableHardwareId }

    /** Opens the wallet setup. */
    open fun launchScanner(activity: Activity, requestCode: Int) = client.createWallet(activity, requestCode)

    /** Makes the token the wallet's default for payments. */
    open fun launchCardForResult(activity: Activity, issuerTokenId: String, tokenServiceProvider: Int, requestCode: Int) =
        client.requestSelectToken(activity, issuerTokenId, tokenServiceProvider, requestCode)

    /** Removes the token from the wallet. */
    open fun launchCardEditor(activity: Activity, issuerTokenId: String, tokenServiceProvider: Int, requestCode: Int) =
        client.requestDeleteToken(activity, issuerTokenId, tokenServiceProvider, requestCode)

    private fun <T> task(call: () -> T): PendingTask<T> = PendingTask<T>().apply {
        try {
            setResult(call())
        } catch (e: ApiException) {
            setException(e)
        }
    }
}
