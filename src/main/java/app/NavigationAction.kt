package app

/**
 * Where a screen's view model asks its fragment to go; screens add their own steps as subclasses.
 */
open class NavigationAction {
    /** Closes the screen. */
    object Finish : NavigationAction()
}
