/*
 * Builds validation items for an amount field and reports the first maximum bound among them.
 * Pattern, rounding, number-bound and key-bound rules map to their own item types, and other rule
 * types fall back to the base entry. On a value change, each Overflowable item is told of the new
 * source value before the current state is dispatched.
 */
package validation

import hr.telleza.android.ae.core.architecture.EventBus

import java.math.BigDecimal

class AmountEntry(
    bus: EventBus,
    rules: List<Rule>,
    mode: ItemMode,
    id: String,
    host: Host,
    label: Label
) : BaseEntry(bus, rules, mode, id, host, label) {

    public override fun createItem(
        rule: Rule,
        ruleMode: ItemMode,
        id: String,
        host: Host,
        parent: Label?
    ): Item {
        // A key-bound rule requires a parent label, so a null parent throws here.
        return when (rule.type()) {
            "ValuePattern" ->
                ValuePatternItem(host, rule as ValuePatternRule)
            "ValueRounding" ->
                RoundingItem(host, rule as ValueRoundingRule)
            "ValueBoundNumber" ->
                BoundNumberItem(host, rule as ValueBoundNumberRule)
            "ValueBoundKey" ->
                BoundKeyItem(
                    host,
                    rule as ValueBoundKeyRule,
                    parent!!
                )
            else ->
                super.createItem(rule, ruleMode, id, host, parent)
        }
    }

    override fun onValueChanged(id: String, value: String?, write: Item.Write) {
        for (container in items()) {
            if (container is Overflowable) {
                container.onSourceChanged(id, value, write)
            }
        }
        dispatchState(currentState(), write)
    }

    // Value of the first upper bound set by a number or key bound item
    fun maxAmount(): BigDecimal? {
        for (container in items()) {
            if (container !is Frame) {
                continue
            }
            // A spec whose lowerBound flag is false counts as an upper bound. For example, a
            // number-bound item with lowerBound false returns its value at once, while lower
            // bounds and other item kinds are skipped.
            val bound = if (container.boundSpec().lowerBound) Bound.MIN else Bound.MAX
            if (bound == Bound.MAX && (container is BoundNumberItem || container is BoundKeyItem)) {
                return container.boundValue()
            }
        }
        return null
    }
}
