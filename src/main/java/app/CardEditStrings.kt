package app

import android.app.Activity
import com.google.android.gms.tapandpay.issuer.TokenInfo
import kotlinx.coroutines.Deferred

/**
 * The Google Pay wallet as the card screens use it, with token service providers ("tp/...") and
 * networks ("cn/...") by the bank's names: a token's state, tokenizing or push provisioning a
 * card, the wallet and device ids, wallet setup, selecting or removing a token, and listeners of
 * wallet changes.
 */
interface CardEditStrings {
    fun requestCard(cardType: String, cardToken: String): Deferred<TaskResult<TokenInfo>>

    fun editCard(activity: Activity, cardId: String, cardType: String, cardToken: String, network: String, requestCode: Int)

    fun scanPdf(activity: Activity, pdf: PdfScanRequest, requestCode: Int)

    /** The active wallet's id. */
    fun cardNetworks(): Deferred<TaskResult<String>>

    /** The device's id for the wallet. */
    fun cardTypes(): Deferred<TaskResult<String>>

    /** Opens the wallet setup. */
    fun scan(activity: Activity, requestCode: Int)

    fun addCard(activity: Activity, cardId: String, cardType: String)

    fun updateCard(activity: Activity, cardId: String, cardType: String)

    fun addListener(listener: BlinkCardEditListener)

    fun removeListener(listener: BlinkCardEditListener)
}
