package validation

/**
 * The kind of data two values are compared as, named by [typeName]: "CompareDataTypeNumber",
 * "CompareDataTypeDate", "CompareDataTypeStringLength" or "CompareDataTypeStringAlphabetical".
 */
open class ComparisonDataType(private val name: String) {

    fun typeName(): String = name

    override fun toString(): String = name
}
