package o

/** A node of a logic tree: its kind names what it is ("LogicValue", "LogicCompare", ...). */
interface ReferenceNode {
    fun kind(): String
}
