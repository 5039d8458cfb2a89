/*
 * Fragment that reports itself to the tracker once its binding is ready and, on confirm, calls
 * onPinChanged on a Listener looked up by ListenerFinder, doing nothing if none is found.
 */
package o

import android.os.Bundle
import app.ListenerFinder

class SettingsTokenScreen : BindingFragment<SettingsPinChangedBinding>(),
    TrackedScreen {

    interface Listener {
        fun onPinChanged()
    }

    override val trackingId: String = "online:token:settings:security:pin+changed"
    override val name: String = "settings"

    override fun getLayoutId(): Int = 2131558574

    override fun onBindingReady(savedInstanceState: Bundle?) {
        // The tracker receives this screen, with the trackingId and name declared above.
        tracker().trackScreen(this)
    }

    // Tells the host, if it listens, that the PIN was changed.
    override fun onConfirmClicked() {
        ListenerFinder.find(this, null, Listener::class.java)?.onPinChanged()
    }
}
