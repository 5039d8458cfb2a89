/*
 * Maps a string to a ParserTemplate resolved from the module scope, using the string as the
 * argument.
 */
package o

import common.ParserTemplate

private class StringToModelConverter(private val moduleScope: ModuleScope) : (String) -> ParserTemplate {
    override operator fun invoke(s: String): ParserTemplate = moduleScope.resolve(ParserTemplate::class, s)
}
