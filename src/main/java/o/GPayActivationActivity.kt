/*
 * Works only from the extras that createIntent puts in, and only on first creation. It reads the
 * wallet's tokens. When one has the given issuer token id and is not active, it starts Google
 * Pay's tokenize screen under REQUEST_TOKENIZE. onActivityResult then passes that screen's answer
 * on as this activity's own and finishes.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.tapandpay.TapAndPay
import org.koin.android.ext.android.inject

/**
 * Activates a card token that waits in the Google Pay wallet: hands it to Google Pay and answers
 * with Google Pay's result; cancelled when the wallet holds no such token.
 */
class GPayActivationActivity : AppCompatActivity() {

    private val service: GPayService by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity starts nothing again; the result of the request already started
        // still arrives in onActivityResult.
        if (savedInstanceState != null) return
        val token = intent.getStringExtra(EXTRA_TOKEN)
        val productId = intent.getStringExtra(EXTRA_PRODUCT_ID) ?: ""
        // A null token, or no matching token, or a matching token that is already active, all lead
        // to the cancelled result below.
        val waiting = token != null && service.tokens().any {
            it.issuerTokenId == token && it.tokenState != TapAndPay.TOKEN_STATE_ACTIVE
        }
        if (!waiting) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }
        // The non-null assertion cannot fail here, because waiting is true only when token is
        // non-null.
        service.tokenize(this, token!!, 0, productId, 0, REQUEST_TOKENIZE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_TOKENIZE) {
            // Result code and data go back to the caller unchanged.
            setResult(resultCode, data)
            finish()
        }
    }

    companion object {
        private const val EXTRA_TOKEN = "extra_issuer_token_id"
        private const val EXTRA_PRODUCT_ID = "extra_product_id"
        private const val REQUEST_TOKENIZE = 1

        fun createIntent(context: Context, token: String, productId: String): Intent =
            Intent(context, GPayActivationActivity::class.java)
                .putExtra(EXTRA_TOKEN, token)
                .putExtra(EXTRA_PRODUCT_ID, productId)
    }
}
