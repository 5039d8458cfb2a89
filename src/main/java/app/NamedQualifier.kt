package app

/**
 * A qualifier given by its name; two qualifiers of the same name are equal.
 */
class NamedQualifier(private val name: String) : DefinitionQualifier {
    override fun value(): String = name

    override fun toString(): String = name

    override fun equals(other: Any?): Boolean = other is NamedQualifier && other.name == name

    override fun hashCode(): Int = name.hashCode()
}
