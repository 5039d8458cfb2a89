/*
 * Requests the next login step for the held step and the given analytics params. The step must be
 * an IntermediateStep or the cast throws, and the deferred result holds the following
 * AlphaCharacters.
 */
package o

import kotlin.jvm.functions.Function1
import kotlinx.coroutines.Deferred
import parser.Outcome

class DeferredParserListWriter(
    private val config: ParserConfig,
    private val characters: AlphaCharacters,
) : Function1<List<AnalyticsParam>, Deferred<Outcome<AlphaCharacters>>?> {

    override fun invoke(p1: List<AnalyticsParam>): Deferred<Outcome<AlphaCharacters>>? {
        return ParserTemplateResult.requestNextStep(config, (characters as IntermediateStep)
            .stepId , p1).invoke()
    }
}
