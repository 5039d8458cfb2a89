/*
 * Resolves a ParserResult from the module scope for each given string.
 */
package o

private class StringToResultConverter(private val moduleScope: ModuleScope) : (String) -> ParserResult {
    override operator fun invoke(s: String): ParserResult = moduleScope.resolve(ParserResult::class, s)
}
