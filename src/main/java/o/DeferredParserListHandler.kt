/*
 * Starts the account request for the held step and the given analytics params. The step must be an
 * AccountRequestStep or the cast throws, and its stepId goes to
 * ParserTemplateResult.requestAccount, whose returned factory is invoked at once.
 */
package o

import kotlin.jvm.functions.Function1
import kotlinx.coroutines.Deferred
import parser.Outcome

class DeferredParserListHandler(
    private val config: ParserConfig,
    private val characters: AlphaCharacters,
) : Function1<List<AnalyticsParam>, Deferred<Outcome<AccountParser>>?> {

    override fun invoke(p1: List<AnalyticsParam>): Deferred<Outcome<AccountParser>>? {
        return ParserTemplateResult.requestAccount(config, (characters as AccountRequestStep)
            .stepId , p1).invoke()
    }
}
