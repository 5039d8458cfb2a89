/*
 * Activity base that creates a TimeoutReceiver in onCreate and restarts the session timer on every
 * user interaction.
 */
package app

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import hr.telleza.android.muci.ui.lock.TimeoutReceiver

public abstract class TimeoutBindingActivity<LAYOUT_BINDING : ViewDataBinding?>
    : BindingActivity<LAYOUT_BINDING>() {

    private lateinit var timeoutReceiver: TimeoutReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag passed is the inverse of the IS_PUBLIC_SCREEN extra; when the extra is absent
        // it defaults to false, so true is passed.
        timeoutReceiver = TimeoutReceiver(this, !intent.getBooleanExtra("IS_PUBLIC_SCREEN", false))
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Depends on onCreate having assigned the lateinit receiver; an interaction before that
        // throws.
        SessionTimer.getInstance(timeoutReceiver.owner).restart()
    }

    protected final override fun reportTracking() {
        // Nothing is tracked when trackingKey is null.
        trackingKey?.let {
            tracker().track(it, trackingValue)
        }
    }
}
