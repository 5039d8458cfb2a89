/*
 * Stores each incoming result entry in the shared request state before it resumes the activity's
 * flow with the fixed integer, so the resumed flow can read that entry.
 */
package app

internal class ColorResultHandler(
    private val requestState: ResetRequestState,
    private val fragment: SecurityPinResetActivity,
    private val i: Int
) : (ResultEntry<*>) -> Unit {

    override fun invoke(result: ResultEntry<*>) {
        requestState.storeResult(result)
        SecurityPinResetActivity.continueFlow(fragment, i)
    }
}
