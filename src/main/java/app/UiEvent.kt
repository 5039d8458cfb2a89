package app

/** Something a view model asks its screen to show or do, sent through its events. */
open class UiEvent : NavigationAction() {

    /** Shows [error]; [onComplete] runs once the user has dismissed it. */
    class Failure(val error: Throwable, val onComplete: () -> Unit) : UiEvent()

    /** Closes the screen. */
    class Finish : UiEvent()
}
