package o

/*
 * The nodes of a logic tree as a ReferenceRule evaluates it, one per kind the back end's logic
 * elements name ("LogicValue", "LogicCompare", "LogicFinal", "LogicAnd", "LogicOr", "LogicNot").
 * The value and compare leaves keep their last outcome, refreshed when their key is published.
 */

/** True while the value published under [key] equals [expected]. */
class ValueNode(val key: String, val expected: String?, var matched: Boolean = false) : ReferenceNode {
    override fun kind(): String = "LogicValue"
}

/**
 * True while the value published under [key], compared as [dataType] with [compareValue], satisfies
 * [operator] (1 less, 2 less or equal, 3 equal, 4 greater or equal, 5 greater).
 */
class CompareNode(
    val key: String,
    val compareValue: String,
    val operator: Int,
    val dataType: CompareDataType,
    var cached: Boolean = false,
) : ReferenceNode {
    override fun kind(): String = "LogicCompare"
}

/** A fixed outcome. */
class FinalNode(val result: Boolean) : ReferenceNode {
    override fun kind(): String = "LogicFinal"
}

class AndNode(val left: ReferenceNode, val right: ReferenceNode) : ReferenceNode {
    override fun kind(): String = "LogicAnd"
}

class OrNode(val left: ReferenceNode, val right: ReferenceNode) : ReferenceNode {
    override fun kind(): String = "LogicOr"
}

class NotNode(val operand: ReferenceNode) : ReferenceNode {
    override fun kind(): String = "LogicNot"
}

/**
 * How a compare leaf compares: "CompareDataTypeStringAlphabetical", "CompareDataTypeStringLength",
 * "CompareDataTypeNumber" or "CompareDataTypeDate" ([DateDataType]).
 */
open class CompareDataType(private val kind: String) {
    fun kind(): String = kind

    override fun toString(): String = kind
}

/** Compares dates written in [format] (a SimpleDateFormat pattern). */
class DateDataType(val format: String) : CompareDataType("CompareDataTypeDate")
