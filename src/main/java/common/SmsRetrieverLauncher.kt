package common

import android.content.Context
import com.google.android.gms.auth.api.phone.SmsRetriever

/**
 * Starts an SMS retrieval: for the next few minutes the one-time code the bank sends by SMS is
 * delivered to the app as an SMS_RETRIEVED broadcast.
 */
class SmsRetrieverLauncher(private val context: Context) {
    fun start() {
        SmsRetriever.getClient(context).startSmsRetriever()
    }
}
