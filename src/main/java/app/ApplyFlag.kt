/*
 * Passes the stored flag to SecurityPinResetActivity.updateState for every event it receives,
 * including a null one.
 */
package app

internal class ApplyFlag(
    private val fragment: SecurityPinResetActivity,
    private val flag: Boolean
) : (NavigationEvent?) -> Unit {

    override fun invoke(it: NavigationEvent?) {
        SecurityPinResetActivity.updateState(fragment, flag)
    }
}
