package app

/**
 * The window animations of a screen change: the one the new screen enters with and the one the old
 * screen leaves with.
 */
data class NavigationTransition(val enterAnim: Int, val exitAnim: Int)

object NavigationTransitions {
    /** The new screen fades in over the old one. */
    @JvmStatic
    fun defaultTransition(): NavigationTransition = NavigationTransition(android.R.anim.fade_in, android.R.anim.fade_out)
}
