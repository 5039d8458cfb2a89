package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * View model of the in-app web screen: the page's load progress (0 to 100) and the events its
 * toolbar icons send (back, forward, close).
 */
class WebViewModel : ViewModel(), ViewEvent.Source {

    @JvmField
    val progress = MutableLiveData(0)

    override val events = MutableLiveData<ViewEvent>()

    /** Moves through the web view's history. */
    enum class Navigation : ViewEvent {
        Back,
        Forward,
    }
}
