/*
 * Checks ReferenceRule, which evaluates a tree of logic and comparison nodes against key values
 * published on an EventBus. It reports a ReferenceState that pairs the current result with the
 * previous one; the previous result is null before any evaluation. Only values on the MAIN channel
 * reach the rule. The comparison test builds one-leaf rules and feeds a single value through
 * update. It covers numeric, string-length, alphabetical and date types, plus unparsable, null and
 * unknown input.
 */
package o

import hr.telleza.android.ae.core.architecture.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test

class ReferenceRuleTest {

    /**
     * Builds a numeric comparison leaf; the operator is passed through as a plain Int code.
     */
    private fun number(key: String, value: String, operator: Int) =
        CompareNode(key, value, operator, CompareDataType("CompareDataTypeNumber"))

    @Test
    fun aLogicTreeFollowsTheValuesPublishedOnTheMainChannelAndKeepsThePreviousResult() {
        val bus = EventBus()
        // type == "SEPA" and not (amount > 1000), or a fixed false
        val tree = OrNode(
            AndNode(ValueNode("type", "SEPA"), NotNode(number("amount", "1000", 5))),
            FinalNode(false),
        )
        val rule = ReferenceRule(bus, tree)
        assertEquals(ReferenceState(false, null), rule.getState())

        bus.channel("MAIN").publish("type", "SEPA", null)
        // The type now matches and amount has no value, so amount > 1000 is false and the NOT
        // branch holds. The previous result, false, comes from the initial state.
        assertEquals(ReferenceState(true, false), rule.getState())

        bus.channel("MAIN").publish("amount", "1000.01", null)
        // 1000.01 is above 1000, so the NOT fails, the AND fails, and the fixed false leaves the
        // result false. The earlier true moves into the previous slot.
        assertEquals(ReferenceState(false, true), rule.getState())

        // A value published on the SET channel does not reach the rule, so the state stays as it
        // was.
        bus.channel("SET").publish("amount", "5", null)
        assertEquals(ReferenceState(false, true), rule.getState())

        // 5 is not above 1000, so the tree evaluates true again and false becomes the previous
        // result.
        bus.channel("MAIN").publish("amount", "5", null)
        assertEquals(ReferenceState(true, false), rule.getState())
    }

    @Test
    fun compareLeavesMatchByDataTypeAndOperatorAndBadInputNeverMatches() {
        // Each call builds a new rule on a new bus, so only this single update decides the result.
        fun matches(node: CompareNode, value: String?): Boolean =
            ReferenceRule(EventBus(), node).update(node.key, value).getState()!!.result

        assertEquals(true, matches(number("n", "9.5", 4), "10"))
        assertEquals(false, matches(number("n", "9.5", 1), "10"))
        // "10.00" matches "10" under operator 3, so numbers are compared by value rather than as
        // text.
        assertEquals(true, matches(number("n", "10", 3), "10.00"))
        // A value that does not parse as a number, or a null value, never matches.
        assertEquals(false, matches(number("n", "10", 3), "ten"))
        assertEquals(false, matches(number("n", "10", 3), null))
        // Operator 9 matches nothing, even for equal values.
        assertEquals(false, matches(number("n", "10", 9), "10"))
        // Compared by length: "xyz" and "abc" both have three characters.
        assertEquals(true, matches(CompareNode("s", "abc", 2, CompareDataType("CompareDataTypeStringLength")), "xyz"))
        assertEquals(true, matches(CompareNode("s", "b", 1, CompareDataType("CompareDataTypeStringAlphabetical")), "a"))
        // An unknown data type never matches.
        assertEquals(false, matches(CompareNode("s", "b", 1, CompareDataType("Unknown")), "a"))
        // Both dates are parsed with the given pattern, and 01.01.2027 comes after 31.12.2026. The
        // value "2027" does not fit the pattern, so it cannot match.
        assertEquals(true, matches(CompareNode("d", "31.12.2026", 5, DateDataType("dd.MM.yyyy")), "01.01.2027"))
        assertEquals(false, matches(CompareNode("d", "31.12.2026", 5, DateDataType("dd.MM.yyyy")), "2027"))
    }

    @Test
    fun withoutATreeTheRuleAnswersItsDefault() {
        // Without a tree the result is always the default. update only shifts that default into
        // the previous slot, giving (false, false).
        val rule = ReferenceRule(EventBus(), null, defaultResult = false)
        assertEquals(ReferenceState(false, null), rule.getState())
        assertEquals(ReferenceState(false, false), rule.update("any", "x").getState())
    }
}
