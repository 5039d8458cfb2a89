/*
 * Builds one CyprusOldIdBackRecognizer and fills it with nine singleton definitions, each pairing
 * a bound type with a lambda that builds its instance from the scope. Every definition takes the
 * same steps: wrap the type, the lambda, CroatiaIdFrontRecognizerResult.Singleton and an empty
 * list in a CyprusIdFrontRecognizer1, pass it to write, then add it to
 * RemoteActionCompatParcelizer when IconCompatParcelizer is set. None of the lambdas is invoked
 * here, so a binding such as CancelFacade can refer to another one without depending on
 * registration order.
 */
package app

import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import o.CroatiaIdBackRecognizerResult1
import o.CroatiaIdFrontRecognizerResult
import o.CyprusIdFrontRecognizer1
import o.CyprusOldIdBackRecognizer
import o.CyprusOldIdBackRecognizerResult
import o.getCitizenship

/**
 * apply runs registerAll on the new instance before appModule is assigned, so anything reading
 * appModule sees every definition already written.
 */
val appModule: CyprusOldIdBackRecognizer = CyprusOldIdBackRecognizer(false).apply {
    registerAll(this)
}

private fun registerAll(recognizer: CyprusOldIdBackRecognizer) {

    // The lambda passes the value getCitizenship.awA_ returns for the scope to CancelImpl; the
    // second lambda parameter is ignored here and in every other definition.
    val cancelFactory = CyprusIdFrontRecognizer1(CroatiaIdBackRecognizerResult1(
        CyprusOldIdBackRecognizerResult.read(),
        Cancel::class,
        null,
        { scope, _ ->
            CancelImpl(getCitizenship.awA_(scope))
        },
        CroatiaIdFrontRecognizerResult.Singleton,
        emptyList()
    ))
    // write is called before the flag check, so each definition is registered whether or not it is
    // also queued.
    recognizer.write(cancelFactory)
    // Definitions created at start are also queued for eager creation
    if (recognizer.IconCompatParcelizer) {
        recognizer.RemoteActionCompatParcelizer.add(cancelFactory)
    }
    // The Pair is built and discarded; registerAll returns nothing, and all state lives in
    // recognizer. The same pattern follows each definition.
    Pair(recognizer, cancelFactory)

    // Exposes the Cancel singleton under a second type
    val cancelFacadeFactory = CyprusIdFrontRecognizer1(CroatiaIdBackRecognizerResult1(
        CyprusOldIdBackRecognizerResult.read(),
        CancelFacade::class,
        null,
        { scope, _ ->
            scope.read<Any?>(Cancel::class, null, null) as CancelFacade
        },
        CroatiaIdFrontRecognizerResult.Singleton,
        emptyList()
    ))
    // The lambda resolves Cancel through scope.read and casts the result, so resolving
    // CancelFacade throws ClassCastException if the Cancel instance does not implement
    // CancelFacade.
    recognizer.write(cancelFacadeFactory)
    if (recognizer.IconCompatParcelizer) {
        recognizer.RemoteActionCompatParcelizer.add(cancelFacadeFactory)
    }
    Pair(recognizer, cancelFacadeFactory)

    // RecognizerRunnerImpl receives the same kind of awA_ value that CancelImpl does.
    val recognizerRunnerFactory = CyprusIdFrontRecognizer1(CroatiaIdBackRecognizerResult1(
        CyprusOldIdBackRecognizerResult.read(),
        RecognizerRunner::class,
        null,
        { scope, _ ->
            RecognizerRunnerImpl(getCitizenship.awA_(scope))
        },
        CroatiaIdFrontRecognizerResult.Singleton,
        emptyList()
    ))
    recognizer.write(recognizerRunnerFactory)
    if (recognizer.IconCompatParcelizer) {
        recognizer.RemoteActionCompatParcelizer.add(recognizerRunnerFactory)
    }
    Pair(recognizer, recognizerRunnerFactory)

    // The awA_ result is cast to App, so resolving Importance throws ClassCastException when the
    // scope yields some other type.
    val importanceFactory = CyprusIdFrontRecognizer1(CroatiaIdBackRecognizerResult1(
        CyprusOldIdBackRecognizerResult.read(),
        Importance::class,
        null,
        { scope, _ ->
            ImportanceImpl(getCitizenship.awA_(scope) as App)
        },
        CroatiaIdFrontRecognizerResult.Singleton,
        emptyList()
    ))
    recognizer.write(importanceFactory)
    if (recognizer.IconCompatParcelizer) {
        recognizer.RemoteActionCompatParcelizer.add(importanceFactory)
    }
    Pair(recognizer, importanceFactory)

    val recognitionProcessTemplateFactory = CyprusIdFrontRecognizer1(CroatiaIdBackRecognizerResult1(
        CyprusOldIdBackRecognizerResult.read(),
        RecognitionProcessTemplate::class,
        null,
        { scope, _ ->
            RecognitionProcessTemplateImpl(getCitizenship.awA_(scope))
        },
        CroatiaIdFrontRecognizerResult.Singleton,
        emptyList()
    ))
    recognizer.write(recognitionProcessTemplateFactory)
    if (recognizer.IconCompatParcelizer) {
        recognizer.RemoteActionCompatParcelizer.add(recognitionProcessTemplateFactory)
    }
    Pair(recognizer, recognitionProcessTemplateFactory)

    // The only definition whose lambda ignores the scope; DirectApiErrorListenerImpl is built with
    // no dependencies.
    val directApiErrorListenerFactory = CyprusIdFrontRecognizer1(CroatiaIdBackRecognizerResult1(
        CyprusOldIdBackRecognizerResult.read(),
        DirectApiErrorListener::class,
        null,
        { _, _ ->
            DirectApiErrorListenerImpl()
        },
        CroatiaIdFrontRecognizerResult.Singleton,
        emptyList()
    ))
    recognizer.write(directApiErrorListenerFactory)
    if (recognizer.IconCompatParcelizer) {
        recognizer.RemoteActionCompatParcelizer.add(directApiErrorListenerFactory)
    }
    Pair(recognizer, directApiErrorListenerFactory)

    val resourceProviderFactory = CyprusIdFrontRecognizer1(CroatiaIdBackRecognizerResult1(
        CyprusOldIdBackRecognizerResult.read(),
        ResourceProvider::class,
        null,
        { scope, _ ->
            val application = getCitizenship.awA_(scope) as ApplicationContract
            // awA_ is called a second time to read resources, so the ApplicationContract cast
            // above and the resources come from two separate calls on the same scope.
            ResourceProviderImpl(application, getCitizenship.awA_(scope).resources)
        },
        CroatiaIdFrontRecognizerResult.Singleton,
        emptyList()
    ))
    recognizer.write(resourceProviderFactory)
    if (recognizer.IconCompatParcelizer) {
        recognizer.RemoteActionCompatParcelizer.add(resourceProviderFactory)
    }
    Pair(recognizer, resourceProviderFactory)

    // The bound type is resolved at runtime from an encoded value
    val sharedInstanceFactory = CyprusIdFrontRecognizer1(CroatiaIdBackRecognizerResult1(
        CyprusOldIdBackRecognizerResult.read(),
        (EncodedValues.decode(
            (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
            KeyEvent.getModifierMetaStateMask().toByte() + 2295,
            (ViewConfiguration.getFadingEdgeLength() shr 16) + 31
        ) as Class<*>).kotlin,
        null,
        { scope, _ ->
            (getCitizenship.awA_(scope).applicationContext as App).getSharedInstance()
        },
        CroatiaIdFrontRecognizerResult.Singleton,
        emptyList()
    ))
    // The type key is computed by EncodedValues.decode while registerAll runs; if decode returns
    // something other than a Class, the cast throws there and appModule is never assigned.
    // Resolving it casts applicationContext to App and returns getSharedInstance.
    recognizer.write(sharedInstanceFactory)
    if (recognizer.IconCompatParcelizer) {
        recognizer.RemoteActionCompatParcelizer.add(sharedInstanceFactory)
    }
    Pair(recognizer, sharedInstanceFactory)

    val contextServiceFactory = CyprusIdFrontRecognizer1(CroatiaIdBackRecognizerResult1(
        CyprusOldIdBackRecognizerResult.read(),
        ContextService::class,
        null,
        { scope, _ ->
            ContextServiceImpl(getCitizenship.awA_(scope))
        },
        CroatiaIdFrontRecognizerResult.Singleton,
        emptyList()
    ))
    // With this last write, add has been called for each of the nine factories whenever
    // IconCompatParcelizer is set.
    recognizer.write(contextServiceFactory)
    if (recognizer.IconCompatParcelizer) {
        recognizer.RemoteActionCompatParcelizer.add(contextServiceFactory)
    }
    Pair(recognizer, contextServiceFactory)
}
