package o

import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.issuer.TokenInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class GPayTokenSyncTest {

    private val card = GPayCard("card-1", listOf("tok-1", "tok-2"), "product-1", null, PushProvisioningTemplate("card-1", null))

    /** What the sync reports for a wallet holding [tokens]: "pending:<id>" or "issuer:<id>". */
    private fun sync(read: () -> List<TokenInfo>): String {
        val service = object : GPayService(RuntimeEnvironment.getApplication(), ProvisioningState()) {
            override fun tokens() = read()
        }
        val answer = CompletableFuture<String>()
        GPayTokenSync.sync(card, service, CoroutineScope(Dispatchers.Unconfined), null,
            { answer.complete("pending:$it") }, { answer.complete("issuer:$it") })
        return answer.get(5, TimeUnit.SECONDS)
    }

    @Test
    fun anUntokenizedTokenOfTheCardIsTokenizedAgainBeforeAnyWaitingOne() {
        assertEquals("issuer:tok-2", sync {
            listOf(TokenInfo("tok-1", TapAndPay.TOKEN_STATE_PENDING), TokenInfo("tok-2", TapAndPay.TOKEN_STATE_UNTOKENIZED))
        })
        assertEquals("pending:tok-1", sync {
            listOf(TokenInfo("tok-1", TapAndPay.TOKEN_STATE_NEEDS_IDENTITY_VERIFICATION), TokenInfo("other", TapAndPay.TOKEN_STATE_UNTOKENIZED))
        })
    }

    @Test
    fun anActiveTokenAnUnreadableWalletOrNoTokenLeaveNothingToActivate() {
        assertEquals("pending:null", sync { listOf(TokenInfo("tok-1", TapAndPay.TOKEN_STATE_ACTIVE)) })
        assertEquals("pending:null", sync { throw RuntimeException("wallet unavailable") })
        assertEquals("pending:null", sync { emptyList() })
    }
}
