/*
 * Builds a Koin module holding four factory-kind definitions under the root qualifier, each of
 * which creates its object from a value the caller passes at resolution time. Each definition
 * lambda reads index 0 of its second argument, and only the registrar lambda also fetches a
 * dependency through its first argument. Each instance factory is registered on the module
 * immediately after it is built.
 */
package o

import org.koin.core.definition.Kind as FrontResult
import org.koin.core.instance.FactoryInstanceFactory as RequestFactory
import org.koin.core.module.Module as IdBackRecognizer
import o.CyprusOldIdBackRecognizerResult as IdBackResult

// Recognizer holding the factory definitions for LogEvent, AnalyticsRegistrar,
// AnalyticsSubscription and ResetAnalyticsData, registered in that order.
val idBackRecognizer: IdBackRecognizer = IdBackRecognizer(false).apply {
    // Kind Factory means every resolution reruns this lambda instead of reusing an instance; the
    // caller must supply a LogEventInput at index 0.
    val logEventFactory = RequestFactory(RecognizerRequest<LogEvent>(IdBackResult.rootQualifier(), LogEvent::class, null, { idm, result ->
        val input = result.get(0, LogEventInput::class)
        LogEvent(input)
    }, FrontResult.Factory, emptyList()))
    this.register(logEventFactory)
    // The definition pair is built but not kept
    Pair(this, logEventFactory)
    val registrarFactory = RequestFactory(RecognizerRequest<AnalyticsRegistrar>(IdBackResult.rootQualifier(), AnalyticsRegistrar::class, null, { idm, result ->
        val parsers = result.get(0, SetParsers::class)
        // Fetched through the first lambda argument rather than from the passed values, so callers
        // provide only the SetParsers.
        val template = idm.resolve(RecognitionTemplate::class, null, null)
        val registrar = AnalyticsRegistrar(parsers, template)
        registrar
    }, FrontResult.Factory, emptyList()))
    this.register(registrarFactory)
    Pair(this, registrarFactory)
    val subscriptionFactory = RequestFactory(RecognizerRequest<AnalyticsSubscription>(IdBackResult.rootQualifier(), AnalyticsSubscription::class, null, { idm, result ->
        val templateResult = result.get(0, ImageReturnTemplateResult::class)
        AnalyticsSubscription(templateResult)
    }, FrontResult.Factory, emptyList()))
    this.register(subscriptionFactory)
    Pair(this, subscriptionFactory)
    val resetFactory = RequestFactory(RecognizerRequest<ResetAnalyticsData>(IdBackResult.rootQualifier(), ResetAnalyticsData::class, null, { idm, result ->
        val template = result.get(0, ImageReturnTemplate::class)
        ResetAnalyticsData(template)
    }, FrontResult.Factory, emptyList()))
    this.register(resetFactory)
    Pair(this, resetFactory)
}
