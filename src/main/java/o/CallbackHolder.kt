package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * A view model that runs [callback] (its [onDispose]) when it is cleared, and tells its screen
 * one-off [searchEvents].
 */
abstract class CallbackHolder : ViewModel() {
    @JvmField
    val callback: () -> Unit = { onDispose() }

    val searchEvents = MutableLiveData<SearchEvent>()

    open fun onDispose() {
    }

    override fun onCleared() {
        super.onCleared()
        callback()
    }
}
