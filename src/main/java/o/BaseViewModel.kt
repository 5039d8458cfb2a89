package o

import androidx.lifecycle.ViewModel

/** Base of the view models whose screens observe the actions they send ([actions]). */
abstract class BaseViewModel : ViewModel() {
    val actions = ActionChannel()
}
