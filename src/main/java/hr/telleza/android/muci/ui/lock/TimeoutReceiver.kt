/*
 * Tracks whether its owner is paused and, on every construction, starts the SessionTimer obtained
 * for the owner, which must therefore also be a Context or the cast throws. With shouldObserve
 * true it creates a LoginRedirector for the owner and passes itself to the owner's lifecycle
 * through RemoteActionCompatParcelizer; onResume and onPause, tagged for ON_RESUME and ON_PAUSE,
 * clear and set paused.
 */
package hr.telleza.android.muci.ui.lock

import android.content.Context
import o._releaseBuffers
import o.convertNumberToLong
import o.onBackPressed
import o.resetInt
import app.SessionTimer
import o.LoginRedirector
import o.RemoteActionCompatParcelizer

class TimeoutReceiver(
    owner: onBackPressed, shouldObserve: Boolean = true
) :
    convertNumberToLong {

    @JvmField
    val owner: onBackPressed
    private var counter: LoginRedirector? = null

    init {
        this.owner = owner
        if (shouldObserve) {
            counter = LoginRedirector.create(owner)
            owner.lifecycle.RemoteActionCompatParcelizer(this)
        }
        SessionTimer.getInstance(owner as Context).start()
    }

    @JvmField
    var paused: Boolean = false

    @resetInt(RemoteActionCompatParcelizer = _releaseBuffers.read.ON_RESUME)
    fun onResume() {
        paused = false
    }

    @resetInt(RemoteActionCompatParcelizer = _releaseBuffers.read.ON_PAUSE)
    fun onPause() {
        paused = true
    }

}
