package o

import androidx.lifecycle.LiveData

/** The actions a view model sends to the screen that observes it; each is handed on once. */
class ActionChannel : LiveData<ScreenAction?>() {
    fun send(action: ScreenAction) {
        value = action
        // Consumed at once, so a screen that starts observing later does not repeat it.
        value = null
    }
}
