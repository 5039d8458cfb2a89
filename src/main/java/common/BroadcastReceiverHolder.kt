package common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.lang.ref.WeakReference

/**
 * The receiver a broadcast-receiver element registers: when an AE broadcast of the element's type
 * arrives, it hands the element's action to the hosting screen, if that screen still exists.
 */
class BroadcastReceiverHolder(
    private val model: BroadcastModel,
    private val host: WeakReference<AEContext>
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.getStringExtra(BROADCAST_TYPE) == model.broadcastType) {
            host.get()?.handleAction(model.triggerAction)
        }
    }

    companion object {
        /** The extra that names the type of an AE broadcast (see o.MessageHandler). */
        const val BROADCAST_TYPE = "BROADCAST_TYPE"
    }
}
