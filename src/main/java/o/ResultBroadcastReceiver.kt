/*
 * Broadcast receiver that hands a fixed result to a weakly held listener when the intent's
 * BROADCAST_TYPE extra matches.
 */
package o

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.lang.ref.WeakReference

public class ResultBroadcastReceiver(
    private val result : ResultBroadcast,
    private val reference : WeakReference<ResultListener>
) : BroadcastReceiver() {
    override fun onReceive(context : Context, intent : Intent) {
        val type = intent.getStringExtra(
            "BROADCAST_TYPE"
        )
        // An intent without the extra gives null and is ignored, unless broadcastType is null too.
        if(type != result.broadcastType) {
            return
        }
        // Once the listener has been garbage-collected, matching broadcasts are dropped.
        reference.get()?.onResult(result.characters)
    }
}
