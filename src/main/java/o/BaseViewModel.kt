package o

import androidx.lifecycle.ViewModel

/** Base of the view models whose screens observe the actions they send ([actions]). */
abstract class BaseViewModel : ViewModel() {
    val actions = ActionChannel()

    /** What the view model's screen shows; the view model sets it, its binding reads it. */
    @JvmField
    var state: Any? = null
}
