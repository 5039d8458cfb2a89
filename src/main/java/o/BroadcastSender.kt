package o

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** Sends broadcasts inside the app's own process. */
class BroadcastSender private constructor(private val manager: LocalBroadcastManager) {

    fun send(intent: Intent): Boolean = manager.sendBroadcast(intent)

    companion object {
        @JvmStatic
        fun get(context: Context): BroadcastSender = BroadcastSender(LocalBroadcastManager.getInstance(context))
    }
}
