package o

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Broadcasts inside this process only (session timeout, token status): one instance a process,
 * on AndroidX's LocalBroadcastManager.
 */
class filterStartObject private constructor(private val manager: LocalBroadcastManager) {

    /** Registers [receiver] for the local broadcasts that [filter] matches. */
    fun KP_(receiver: BroadcastReceiver, filter: IntentFilter) {
        manager.registerReceiver(receiver, filter)
    }

    /** Unregisters [receiver] from every filter it was registered with. */
    fun KR_(receiver: BroadcastReceiver) {
        manager.unregisterReceiver(receiver)
    }

    /** Sends [intent] to the matching local receivers; false when none matched. */
    fun KQ_(intent: Intent): Boolean = manager.sendBroadcast(intent)

    companion object {
        @Volatile
        private var instance: filterStartObject? = null

        @JvmStatic
        fun MediaBrowserCompatCustomActionResultReceiver(context: Context): filterStartObject =
            instance ?: synchronized(this) {
                instance ?: filterStartObject(LocalBroadcastManager.getInstance(context.applicationContext))
                    .also { instance = it }
            }
    }
}
