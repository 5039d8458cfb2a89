package app

import android.content.Context
import android.os.SystemClock
import o.ScreenStateTimer

/**
 * The session's inactivity timer, one a process: each screen starts it, each user interaction
 * restarts it, and when no interaction came for [TIMEOUT_MILLIS] (or the screen was switched off
 * longer than that) it fires once: the broadcast [ACTION_TIMEOUT] goes out, on which the screens
 * of the session close and the login opens (o.LoginRedirector).
 */
class SessionTimer private constructor(private val application: Context) {

    private val timer = ScreenStateTimer(application, TIMEOUT_MILLIS, ACTION_TIMEOUT, null)

    /** A new screen counts as activity: the count starts again. */
    fun start() = restart()

    /** The count of inactivity starts again, and a timer that had fired is armed again. */
    fun restart() {
        synchronized(timer) {
            timer.handler.removeMessages(MESSAGE_TIMEOUT)
            timer.lastActiveTime = SystemClock.elapsedRealtime()
            timer.isFinished = false
            timer.handler.sendEmptyMessageDelayed(MESSAGE_TIMEOUT, timer.timeoutMillis)
        }
    }

    companion object {
        /** The local broadcast of a timed-out session. */
        const val ACTION_TIMEOUT = ".EVENT_ON_TIMEOUT"

        /** Five minutes without interaction. */
        const val TIMEOUT_MILLIS = 300_000L

        private const val MESSAGE_TIMEOUT = 1

        @Volatile
        private var instance: SessionTimer? = null

        /** The timer of the context's application (created with it). */
        @JvmStatic
        fun getInstance(context: Context): SessionTimer = synchronized(this) {
            instance?.takeIf { it.application === context.applicationContext }
                ?: SessionTimer(context.applicationContext).also { instance = it }
        }
    }
}
