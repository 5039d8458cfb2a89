package app

/**
 * The scopes that definitions are made in; the root scope holds the app-wide definitions.
 */
object ScopeDirectory {
    private val root: DefinitionQualifier = NamedQualifier("_root_")

    /** The qualifier of the root scope: always the same one. */
    @JvmStatic
    fun rootQualifier(): DefinitionQualifier = root
}
