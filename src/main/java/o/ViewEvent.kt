package o

import androidx.lifecycle.LiveData

/**
 * Something a view model asks its screen to do; the screen's onEvent handles it.
 */
interface ViewEvent {

    /** Closes the screen. */
    object Close : ViewEvent

    /** A view model that sends view events to its screen. */
    interface Source {
        val events: LiveData<ViewEvent>
    }
}
