/*
 * Builds validation items for an account-number field from its rules and passes each value change
 * on to them. A pattern rule yields a pattern item. An account-number constraint yields a name
 * item, seeded with the account found by the rule's number. Other rule types fall back to the base
 * entry. On a change, items implementing Overflowable hear of the new value first, and then the
 * current state is dispatched with the same write. An empty value is rejected early only for a
 * special write on an entry without rules.
 */
package validation

import hr.telleza.android.ae.core.architecture.EventBus

class AccountNumberEntry(
    bus: EventBus,
    private val rules: List<Rule>,
    mode: ItemMode,
    id: String,
    host: Host
) : BaseEntry(bus, rules, mode, id, host) {

    private val host: Host = host

    override fun createItem(
        rule: Rule,
        ruleMode: ItemMode,
        id: String,
        host: Host,
        parent: Label?
    ): Item {
        // If there is no activity, no account list or no account matching the rule's number, the
        // name item receives null instead.
        return when (rule.type()) {
            "ValuePattern" ->
                ValuePatternItem(host, rule as ValuePatternRule)
            "ValueConstraintAccountNumber" ->
                NameItem(
                    host,
                    rule as ValueConstraintAccountNumberRule,
                    host.activity
                        ?.let { it.applicationContext as HostActivity }
                        ?.accounts()
                        ?.findByNumber(rule.accountNumber)
                )
            else ->
                super.createItem(rule, ruleMode, id, host, parent)
        }
    }

    override fun validate(id: String?, write: Item.Write): Condition {
        // Without rules an empty value is rejected straight away
        if (write is Item.Write.Special && rules.isEmpty()) {
            val value = id
            if (value.isNullOrEmpty()) {
                return Condition(false, message = host.requireContext().getString(2131886579))
            }
        }

        return super.validate(id, write)
    }

    override fun onValueChanged(id: String, value: String?, write: Item.Write) {
        for (container in items()) {
            if (container is Overflowable) {
                container.onSourceChanged(id, value, write)
            }
        }
        dispatchState(currentState(), write)
    }
}
