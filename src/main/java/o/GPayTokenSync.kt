package o

import android.content.Context
import com.google.android.gms.tapandpay.TapAndPay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Finds how a card's tokens stand in the Google Pay wallet. */
object GPayTokenSync {

    /**
     * Reads the wallet and reports, on the scope's thread, either a token of [card] that the
     * issuer knows but this wallet holds untokenized ([onIssuerToken]: it can be tokenized again),
     * or the token waiting for activation ([onPending], null when none waits or the wallet can't
     * be read).
     */
    fun sync(card: GPayCard, service: GPayService, scope: CoroutineScope, context: Context?,
             onPending: (String?) -> Unit, onIssuerToken: (String) -> Unit) {
        scope.launch {
            val tokens = withContext(Dispatchers.IO) {
                try {
                    service.tokens()
                } catch (e: RuntimeException) {
                    emptyList()
                }
            }.filter { it.issuerTokenId in card.tokenIds }
            val untokenized = tokens.firstOrNull { it.tokenState == TapAndPay.TOKEN_STATE_UNTOKENIZED }
            if (untokenized != null) {
                onIssuerToken(untokenized.issuerTokenId)
            } else {
                onPending(tokens.firstOrNull {
                    it.tokenState == TapAndPay.TOKEN_STATE_PENDING || it.tokenState == TapAndPay.TOKEN_STATE_NEEDS_IDENTITY_VERIFICATION
                }?.issuerTokenId)
            }
        }
    }
}
