package o

import android.app.Activity
import android.view.View
import com.microblink.view.recognition.RecognizerRunnerView

/** The torch of a scan screen's camera, switched through its recognizer view. */
class FlashControl(private val recognizerView: RecognizerRunnerView) {
    /** Whether the torch is on (it changes only when the camera says the switch worked). */
    var isOn = false
        private set

    fun toggle() {
        val wanted = !isOn
        recognizerView.setTorchState(wanted) { success -> if (success) isOn = wanted }
    }
}

/** The presenter of a scan screen: its title, its torch, and what its close button does. */
abstract class BaseRecognizerPresenter(@JvmField val title: String?, @JvmField val flashControl: FlashControl) {
    abstract fun onCloseClick(view: View)
}

/** The presenter of a scan activity: its close button finishes the activity. */
open class RecognizerPresenter(
    private val activity: Activity,
    title: String?,
    flashControl: FlashControl
) : BaseRecognizerPresenter(title, flashControl) {
    override fun onCloseClick(view: View) {
        activity.finish()
    }
}
