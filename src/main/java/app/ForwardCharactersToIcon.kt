/*
 * Sends each non-null navigation event to the activity's onNavigationEvent and drops null events.
 */
package app

internal class ForwardCharactersToIcon(
    private val fragment: SecurityPinResetActivity
) : (NavigationEvent?) -> Unit {

    override fun invoke(shouldNavigate: NavigationEvent?) {
        if (shouldNavigate != null) {
            fragment.onNavigationEvent(shouldNavigate)
        }
    }
}
