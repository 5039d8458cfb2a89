package common

import android.content.Context
import app.DigitalWalletData
import com.google.android.gms.tapandpay.TapAndPay
import hr.telleza.android.jimba.mUCI.sme.rs.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Finds how a card stands in the Google Pay wallet. */
object DigitalWalletStatusResolver {

    /**
     * Looks for a wallet token of [card] (one of its token reference ids) and hands [onStatus] the
     * label of its state, or null when the card is not in the wallet. A failed wallet read goes to
     * [onError], or counts as "not in the wallet" when there is none.
     */
    fun resolveStatus(
        card: DigitalWalletData,
        manager: DigitalWalletManager,
        scope: CoroutineScope,
        context: Context?,
        onStatus: (String?) -> Unit,
        onError: ((Exception) -> Unit)?
    ) {
        scope.launch(Dispatchers.IO) {
            val tokens = try {
                manager.tokens()
            } catch (e: Exception) {
                if (onError != null) onError(e) else onStatus(null)
                return@launch
            }
            val token = tokens.firstOrNull {
                it.issuerTokenId in card.tokenRefIds && it.tokenState != TapAndPay.TOKEN_STATE_UNTOKENIZED
            }
            // Without a context to read the label from, the token id stands for it.
            onStatus(token?.let {
                context?.getString(if (it.tokenState == TapAndPay.TOKEN_STATE_ACTIVE) R.string.gpay_status_active else R.string.gpay_status_pending)
                    ?: it.issuerTokenId
            })
        }
    }
}
