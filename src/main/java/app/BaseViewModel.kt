package app

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base of the fragments' view models: the navigation steps it sends go to the screen that
 * observes [events].
 */
abstract class BaseViewModel : ViewModel() {

    val events = NavigationEvents()

    /**
     * Runs [request] in the view model's scope off the main thread; back on the main thread its
     * answer goes to [onSuccess], or the exception it threw to [onError].
     */
    fun <T> launchRequest(request: suspend () -> T, onSuccess: (T) -> Unit, onError: (Exception) -> Unit): Job =
        viewModelScope.launch {
            val outcome = try {
                Result.success(withContext(Dispatchers.IO) { request() })
            } catch (e: Exception) {
                Result.failure(e)
            }
            outcome.fold({ onSuccess(it) }, { onError(it as Exception) })
        }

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
