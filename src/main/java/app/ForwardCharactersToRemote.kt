/*
 * Passes any non-null navigation event to the activity's onNavigationEvent. Null is skipped.
 */
package app

internal class ForwardCharactersToRemote(
    private val fragment: SecurityPinResetActivity
) : (NavigationEvent?) -> Unit {

    override fun invoke(result: NavigationEvent?) {
        if (result != null) {
            fragment.onNavigationEvent(result)
        }
    }
}
