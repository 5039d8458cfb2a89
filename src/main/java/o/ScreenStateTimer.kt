/*
 * Fires a one-shot timeout that broadcasts the given action and then notifies the listener. fire()
 * is reached in two ways: a message handled by handler, or the screen turning on again after it
 * was off once more than timeoutMillis has passed since lastActiveTime. Both paths and fire()
 * itself lock on this instance, and isFinished stops a second trigger from repeating the broadcast
 * or the callback.
 */
package o

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Message
import android.os.SystemClock

class ScreenStateTimer(context: Context, val timeoutMillis: Long, private val action: String,
                       private val listener: Listener?) {

    private val appContext: Context

    /**
     * last active time as elapsed real time in millis
     */
    var lastActiveTime: Long = SystemClock.elapsedRealtime()

    /**
     * timer fired or not
     */
    var isFinished: Boolean = false

    /**
     * The no-argument Handler binds to the Looper of the thread that builds it, so this class must
     * be built on a thread that has one.
     */
    val handler : Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            synchronized(this@ScreenStateTimer) {
                fire()
            }
        }
    }

    /**
     * A screen-on event is acted on only after this flag is set, so repeated screen-on broadcasts
     * do nothing.
     */
    private var screenOff = false

    private val screenReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            synchronized(this@ScreenStateTimer) {
                if (Intent.ACTION_SCREEN_OFF == intent.action) {
                    screenOff = true
                } else if (Intent.ACTION_SCREEN_ON == intent.action && screenOff) {
                    screenOff = false

                    // A value of -1 skips the check. For example, with timeoutMillis 60000 and
                    // lastActiveTime 1000, screen-on at 62000 fires but 61000 does not, because
                    // the comparison is strict.
                    if (lastActiveTime != -1L && SystemClock.elapsedRealtime() > lastActiveTime + timeoutMillis) {
                        fire()
                    }
                }
            }
        }
    }

    init {
        this.appContext = context.applicationContext

        //Register screen listener
        val screenFilter = IntentFilter(Intent.ACTION_SCREEN_OFF)
        screenFilter.addAction(Intent.ACTION_SCREEN_ON)
        appContext.registerReceiver(screenReceiver, screenFilter)
    }

    protected fun fire() {
        synchronized(this) {
            if (!isFinished) {
                // The flag is set before broadcasting, so any later or reentrant call returns
                // without acting.
                isFinished = true
                val intent = Intent(action)
                filterStartObject.MediaBrowserCompatCustomActionResultReceiver(appContext).KQ_(intent)
                listener?.onTimeout()
            }
        }
    }

    companion object

    interface Listener {
        /**
         * Called when the timer fired
         */
        fun onTimeout()
    }
}
