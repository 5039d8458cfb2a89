/*
 * Checks an input date against one fixed bound date from the spec, which acts as a minimum or
 * maximum by the lowerBound flag and is inclusive or exclusive by the inclusive flag. The bound
 * timestamp is built once, when the item is created, and the spec's message is attached whether
 * the check passes or fails.
 */
package validation

import app.AppSupport as MethodDispatcher
import app.Bound

class DynamicDateBoundItem(
    host: Host,
    spec: DynamicSpec
) : DateBoundItem(host, spec) {

    private val dynamicSpec: DynamicSpec = spec
    private val timestamp = Timestamp(
        dynamicSpec.date,
        MethodDispatcher.dispatch(arrayOf<Any?>(), 494348147, -494348146, System.currentTimeMillis().toInt()) as Factory
    )

    override fun spec(): BaseSpec {
        return dynamicSpec
    }

    override fun check(id: String?): Condition {
        val value = timestamp
        // A null input produces a null timestamp, which isWithinBound rejects.
        val valueBuild = id?.let {
            Timestamp(
                it,
                MethodDispatcher.dispatch(arrayOf<Any?>(), 494348147, -494348146, System.currentTimeMillis().toInt()) as Factory
            )
        }
        val value1 = isWithinBound(value, valueBuild, if (spec().lowerBound) Bound.MIN else Bound.MAX, dynamicSpec.inclusive)
        return Condition(value1, dynamicSpec.errorMessage)
    }

    override fun boundTimestamp(): Timestamp? {
        return this.shiftToBound(this.timestamp)
    }
}
