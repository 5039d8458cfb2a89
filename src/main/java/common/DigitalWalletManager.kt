package common

import android.content.Context
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPayClient
import com.google.android.gms.tapandpay.issuer.TokenInfo
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The Google Pay wallet of this device: its card tokens, and the listeners told when they change.
 */
open class DigitalWalletManager(context: Context) {

    private val client: TapAndPayClient = TapAndPay.getClient(context)

    private val listeners = CopyOnWriteArraySet<DigitalWalletListener>()

    private val dataChanged = TapAndPayClient.OnDataChangedListener {
        listeners.forEach { it.onStatusChanged() }
    }

    fun addListener(listener: DigitalWalletListener) {
        // The wallet is watched only while someone listens.
        if (listeners.add(listener) && listeners.size == 1) {
            client.registerDataChangedListener(dataChanged)
        }
    }

    fun removeListener(listener: DigitalWalletListener) {
        if (listeners.remove(listener) && listeners.isEmpty()) {
            client.removeDataChangedListener(dataChanged)
        }
    }

    /** The tokens in the wallet; blocks, so call it off the main thread. */
    open fun tokens(): List<TokenInfo> = client.listTokens()
}
