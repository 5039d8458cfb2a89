package app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The view model of an element screen: it takes the actions the screen hands it. */
abstract class ElementViewModel : ViewModel() {
    val actionHandler: ActionHandler = ActionHandler()
}

/** Takes a screen's actions; the last one is published for the host that runs it. */
class ActionHandler {
    val lastAction: MutableLiveData<Action?> = MutableLiveData()

    fun handle(action: Action) {
        lastAction.value = action
    }
}
