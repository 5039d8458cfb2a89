package app

/**
 * The scope qualifiers as the module declarations name them (see [ScopeDirectory]).
 */
object Scopes {
    @JvmStatic
    fun rootQualifier(): DefinitionQualifier = ScopeDirectory.rootQualifier()

    /** [rootQualifier], as other module declarations name it. */
    @JvmStatic
    fun rootScopeQualifier(): DefinitionQualifier = rootQualifier()
}
