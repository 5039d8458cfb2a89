package o

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import parser.Outcome

/**
 * The lazy calls of the login steps, as ReferenceParserRequests makes those of the screens: each
 * looks up the [LoginStepParser] registered under the call's name and runs it on the IO dispatcher
 * once started, repeating it while the "setup" policy asks; a failure comes back in the Outcome.
 */
object ParserTemplateResult {
    @JvmStatic
    fun confirmAccount(config: ParserConfig, stepId: String, params: List<AnalyticsParam>): () -> Deferred<Outcome<AccountParser>> =
        call(config, "confirmAccount") { it.confirmAccount(stepId, params) }

    @JvmStatic
    fun requestAccount(config: ParserConfig, stepId: String, params: List<AnalyticsParam>): () -> Deferred<Outcome<AccountParser>> =
        call(config, "requestAccount") { it.requestAccount(stepId, params) }

    @JvmStatic
    fun requestNextStep(config: ParserConfig, stepId: String, params: List<AnalyticsParam>): () -> Deferred<Outcome<AlphaCharacters>> =
        call(config, "requestNextStep") { it.requestNextStep(stepId, params) }

    private fun <T> call(config: ParserConfig, name: String, block: (LoginStepParser) -> T): () -> Deferred<Outcome<T>> = {
        val parser = config.get(LoginStepParser::class, name)
        val retryPolicy = config.handler("setup")
        GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            var result: Outcome<T>
            do {
                result = try {
                    Outcome(block(parser))
                } catch (e: Exception) {
                    Outcome(exception = e)
                }
            } while (retryPolicy.shouldRetry(result))
            result
        }
    }
}
