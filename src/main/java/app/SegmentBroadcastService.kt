/*
 * Bound service that lets remote clients register an ICallback under a segment string and relay
 * string arrays to the other clients in the same segment. registerCallback hands out an id that is
 * both the RemoteCallbackList cookie and the key in segments, and broadcast looks up the sender's
 * segment by that id. The three binder calls lock on callbacks while touching the list and the
 * map.
 */
package app

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.RemoteCallbackList
import android.os.RemoteException

class SegmentBroadcastService : Service() {

    val callbacks: RemoteCallbackList<ICallback> = object : RemoteCallbackList<ICallback>() {
        // The cookie is the id given at registration, so a dead client's segment entry is removed.
        override fun onCallbackDied(ii: ICallback, o: Any) {
            segments.remove(o as Int)
        }
    }
    private val binder = object : ISegmentService.Stub() {

        // Returns the new callback id, or 0 if the callback was not registered.
        override fun registerCallback(i: ICallback, s: String?): Int {
            if (s == null) {
                return 0
            }
            return synchronized(callbacks) {
                // Ids start at 1 because the counter is raised before use, which leaves 0 as the
                // failure value; a failed register rolls the counter back.
                segmentCounter++

                val id = segmentCounter
                if (callbacks.register(i, id)) {
                    segments[id] = s

                    id
                } else {
                    segmentCounter--

                    0
                }
            }
        }

        override fun unregisterCallback(i: ICallback, i1: Int) {
            synchronized(callbacks) {
                callbacks.unregister(i)

                segments.remove(i1)
            }
        }

        // Delivers the messages to every other callback registered under the sender's segment.
        override fun broadcast(i: Int, ss: Array<String>) {
            synchronized(callbacks) {
                // An unknown sender id returns before any broadcast begins.
                val s = segments[i] ?: return
                val beginBroadcast = callbacks.beginBroadcast()

                try {
                    for (i1 in 0 until beginBroadcast) {
                        val iInterface = callbacks.getBroadcastCookie(i1) as Int
                        val s1 = segments[iInterface]

                        if (i == iInterface || s != s1) continue

                        val callback = callbacks.getBroadcastItem(i1)

                        try {
                            // A RemoteException from one client is ignored so the rest still
                            // receive the messages.
                            callback.broadcast(ss)
                        } catch (e: RemoteException) {}
                    }
                } finally {
                    // The finally block pairs every beginBroadcast with finishBroadcast, even if a
                    // callback throws something other than RemoteException.
                    callbacks.finishBroadcast()
                }
            }
        }
    }

    var segmentCounter = 0
        private set

   private val mutableSegments = mutableMapOf<Int, String>()
    val segments: MutableMap<Int, String>
        get() = mutableSegments

    override fun onBind(intent: Intent): IBinder = binder
}
