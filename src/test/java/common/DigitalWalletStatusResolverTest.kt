package common

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.DigitalWalletData
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.issuer.TokenInfo
import kotlinx.coroutines.GlobalScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DigitalWalletStatusResolverTest {

    private val context = RuntimeEnvironment.getApplication()

    private val card = DigitalWalletData().apply {
        cardId = "card-1"
        tokenRefIds = listOf("tok-1", "tok-2")
    }

    private fun wallet(read: () -> List<TokenInfo>) = object : DigitalWalletManager(context) {
        override fun tokens() = read()
    }

    private fun status(manager: DigitalWalletManager, withErrors: Boolean = false): Any? {
        val answer = CompletableFuture<Any?>()
        @Suppress("OPT_IN_USAGE")
        DigitalWalletStatusResolver.resolveStatus(card, manager, GlobalScope, context, { answer.complete(it) },
            if (withErrors) { e -> answer.complete(e) } else null)
        return answer.get(5, TimeUnit.SECONDS)
    }

    @Test
    fun onlyATokenOfTheCardThatIsTokenizedCounts() {
        assertNull(status(wallet { listOf(TokenInfo("other", TapAndPay.TOKEN_STATE_ACTIVE)) }))
        assertNull(status(wallet { listOf(TokenInfo("tok-1", TapAndPay.TOKEN_STATE_UNTOKENIZED)) }))
        assertEquals("Pending in Google Pay", status(wallet { listOf(TokenInfo("tok-2", TapAndPay.TOKEN_STATE_PENDING)) }))
        assertEquals("Added to Google Pay", status(wallet { listOf(TokenInfo("tok-2", TapAndPay.TOKEN_STATE_ACTIVE)) }))
    }

    @Test
    fun aFailedWalletReadGoesToTheErrorHandlerOrCountsAsNotInTheWallet() {
        val broken = wallet { throw IllegalStateException("wallet unavailable") }
        assertTrue(status(broken, withErrors = true) is IllegalStateException)
        assertNull(status(broken))
    }
}
