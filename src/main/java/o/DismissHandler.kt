/*
 * Dismiss callback that resets the activity's PIN reset template, if one is set, and then closes
 * the flow.
 */
package o

internal class DismissHandler(
    private val encoder: SecurityPinResetActivity,
    private val label: String
) : Function1<Unit, Unit> {

    override fun invoke(p1: Unit) = handle(p1)

    fun handle(unit: Unit) {
        encoder.getPinResetTemplate()?.reset()
        encoder.closeFlow()
    }
}
