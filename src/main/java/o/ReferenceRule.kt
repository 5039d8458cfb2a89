/*
 * Keeps a boolean state showing whether a tree of logic nodes holds for values arriving on the
 * event bus's MAIN channel. Construction subscribes to the tree's keys and evaluates the tree
 * once. Each later message goes through update, which re-evaluates the tree and records the prior
 * result as previous. A null root yields defaultResult.
 */
package o

import hr.telleza.android.ae.core.architecture.EventBus
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

internal class ReferenceRule(
    bus: EventBus,
    private val root: ReferenceNode?,
    val defaultResult: Boolean = true
) : StateHolder<ReferenceState>(), ChannelListener {
    /**
     * Null until the first evaluation, so the initial state always has previous null.
     */
    private var lastResult: Boolean? = null
    
    constructor(source: BusProvider, root: ReferenceNode?, defaultResult: Boolean = true) : this(source.bus(), root, defaultResult)
    
    init {
        // Keys come only from value and compare leaves; a null root subscribes with no keys.
        bus.channel("MAIN").subscribe(this, *(root?.collectKeys() ?: emptySet<String>()).toTypedArray())
        // A null key refreshes no node, so this result comes from the nodes' stored matched and
        // cached values.
        setState(ReferenceState(result = root?.evaluate(null, null) ?: defaultResult, previous = lastResult))
        lastResult = getState()?.result
    }
    
    override fun onMessage(channel: String, key: String, value: String?) {
        if (channel == "MAIN") {
            update(key, value)
        }
    }
    
    /**
     * Final nodes and unknown kinds add no keys, and the set drops a key shared by several leaves.
     */
    private fun ReferenceNode.collectKeys(): MutableSet<String> = mutableSetOf<String>().also {
        when (kind()) {
            "LogicValue" -> it.add((this as ValueNode).key)
            "LogicCompare" -> it.add((this as CompareNode).key)
            "LogicAnd" -> {
                (this as AndNode).also { node ->
                    it.addAll(node.left.collectKeys())
                    it.addAll(node.right.collectKeys())
                }
            }
            "LogicOr" -> {
                (this as OrNode).also { node ->
                    it.addAll(node.left.collectKeys())
                    it.addAll(node.right.collectKeys())
                }
            }
            "LogicNot" -> it.addAll((this as NotNode).operand.collectKeys())
        }
    }
    
    /**
     * The state is replaced on every call, even when the key matches no node.
     */
    fun update(key: String, value: String?): ReferenceRule = apply {
        setState(
            when {
                // lastResult is overwritten only after the state is built, so previous holds the
                // result from before this update.
                root != null -> root.evaluate(key, value).let { ReferenceState(it, lastResult).also { _ -> lastResult = it } }
                else -> ReferenceState(defaultResult, lastResult).also { lastResult = defaultResult }
            }
        )
    }
    
    // Both operands of And/Or are always evaluated so every node refreshes its stored state
    private fun ReferenceNode.evaluate(key: String?, value: String?): Boolean = when (kind()) {
        "LogicValue" -> (this as ValueNode).also { node -> if (node.key == key) node.matched = node.expected == value }.matched
        "LogicCompare" -> (this as CompareNode).also { node -> if (node.key == key) node.cached = compareMatches(node, value) }.cached
        "LogicFinal" -> (this as FinalNode).result
        "LogicAnd" -> (this as AndNode).run { left.evaluate(key, value) and right.evaluate(key, value) }
        "LogicOr" -> (this as OrNode).run { left.evaluate(key, value) or right.evaluate(key, value) }
        "LogicNot" -> !(this as NotNode).operand.evaluate(key, value)
        else -> false
    }
    
    /**
     * Any exception, such as an unparsable number or date or an unknown type or operator, gives
     * false, as does a null value.
     */
    private fun compareMatches(node: CompareNode, value: String?): Boolean = try {
        value?.let { current ->
            when (node.dataType.kind()) {
                "CompareDataTypeStringAlphabetical" -> current.compareTo(node.compareValue)
                "CompareDataTypeStringLength" -> current.length.compareTo(node.compareValue.length)
                "CompareDataTypeDate" -> SimpleDateFormat((node.dataType as DateDataType).format, Locale.getDefault()).let {
                    it.parse(current)?.compareTo(it.parse(node.compareValue)) ?: return false
                }
                "CompareDataTypeNumber" -> BigDecimal(current).compareTo(BigDecimal(node.compareValue))
                else -> throw IllegalArgumentException("Invalid data type - ${node.dataType}")
            }.let {
                // Codes 1 to 5 test the value as less, less-or-equal, equal, greater-or-equal or
                // greater; with Number, "3" against "5" compares to -1, so 2 is true and 4 false.
                when (node.operator) {
                    1 -> it < 0
                    2 -> it <= 0
                    3 -> it == 0
                    4 -> it >= 0
                    5 -> it > 0
                    else -> throw IllegalArgumentException("Invalid operator - ${node.operator}")
                }
            }
        } ?: false
    } catch (e: Exception) {
        false
    }
}
