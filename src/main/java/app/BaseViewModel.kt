package app

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/**
 * Base of the fragments' view models: the navigation steps it sends go to the screen that
 * observes [events].
 */
abstract class BaseViewModel : ViewModel() {

    val events = NavigationEvents()

    /**
     * The steps a view model sends; each is handed to the observing screen once.
     */
    class NavigationEvents : LiveData<NavigationAction?>() {
        fun hintState(action: NavigationAction) {
            value = action
            // Consumed at once, so a screen that starts observing later does not repeat it.
            value = null
        }

        fun IconCompatParcelizer(action: NavigationAction) = hintState(action)
    }
}
