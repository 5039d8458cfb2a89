/*
 * Builds one CyprusOldIdBackRecognizer value and fills it with seven factory entries: one each for
 * AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage, ProcessorComponent,
 * ResultStateComponent, ExtraParameterComponent, ProcessTemplateComponent, DefaultComponent and
 * StatelessComponent. Each entry joins a creation lambda with its target class, a qualifier from
 * CyprusOldIdBackRecognizerResult.IconCompatParcelizer.read() and
 * CroatiaIdFrontRecognizerResult.Factory. The entry is wrapped in CroatiaIdBackRecognizerResult1
 * and then CyprusIdBackRecognizer, and is handed to write on the module. The creation lambdas take
 * two arguments and get their inputs either by position from the second argument or from the first
 * through read and getCitizenship.awA_. None of them is invoked while the module is built.
 */
package o

import android.content.Context

/**
 * Module holding the factory definitions. Each definition is bound to the root scope
 * and registered under its primary type.
 */
val componentModule: CyprusOldIdBackRecognizer = run {
    // Every block below repeats one recipe: define the creation lambda, fetch a qualifier, wrap
    // both with the class, a null and an empty list, then pass the result to target.write, so
    // write receives the seven entries in source order. Positional inputs are fetched by index and
    // class, so callers must supply them in that order: BinaryImage reads a CommonParameter at
    // index 0 and a TopUpParserTemplate at index 1, while ResultStateComponent reads only a
    // RecognizerResultState at index 0. ProcessTemplateComponent ignores positional inputs and
    // casts the awA_ result to Context, throwing ClassCastException otherwise.
    val declaration: (CyprusOldIdBackRecognizer) -> Unit = { target ->
        val binaryImageDefinition: (CyprusOldIdBackRecognizerTemplate, CyprusIdFrontRecognizerTemplateResult) -> AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage =
            { _, parameters ->
                val parameter = parameters.IconCompatParcelizer<CommonParameter>(0, CommonParameter::class)
                val template = parameters.IconCompatParcelizer<TopUpParserTemplate>(1, TopUpParserTemplate::class)
                AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage(parameter, template)
            }
        val binaryImageQualifier: setExtractExpiresOn = CyprusOldIdBackRecognizerResult.IconCompatParcelizer.read()
        val binaryImageFactory = CyprusIdBackRecognizer(
            CroatiaIdBackRecognizerResult1(
                binaryImageQualifier,
                AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage::class,
                null,
                binaryImageDefinition,
                CroatiaIdFrontRecognizerResult.Factory,
                emptyList()
            )
        )
        target.write(binaryImageFactory)
        Pair(target, binaryImageFactory)

        val processorDefinition: (CyprusOldIdBackRecognizerTemplate, CyprusIdFrontRecognizerTemplateResult) -> ProcessorComponent =
            { _, parameters ->
                val parameter = parameters.IconCompatParcelizer<CommonParameter>(0, CommonParameter::class)
                val processor = parameters.IconCompatParcelizer<ParserGroupProcessor1>(1, ParserGroupProcessor1::class)
                ProcessorComponent(parameter, processor)
            }
        val processorQualifier: setExtractExpiresOn = CyprusOldIdBackRecognizerResult.IconCompatParcelizer.read()
        val processorFactory = CyprusIdBackRecognizer(
            CroatiaIdBackRecognizerResult1(
                processorQualifier,
                ProcessorComponent::class,
                null,
                processorDefinition,
                CroatiaIdFrontRecognizerResult.Factory,
                emptyList()
            )
        )
        target.write(processorFactory)
        Pair(target, processorFactory)

        val resultStateDefinition: (CyprusOldIdBackRecognizerTemplate, CyprusIdFrontRecognizerTemplateResult) -> ResultStateComponent =
            { scope, parameters ->
                val state = parameters.IconCompatParcelizer<RecognizerResultState>(0, RecognizerResultState::class)
                ResultStateComponent(state, getCitizenship.awA_(scope))
            }
        val resultStateQualifier: setExtractExpiresOn = CyprusOldIdBackRecognizerResult.IconCompatParcelizer.read()
        val resultStateFactory = CyprusIdBackRecognizer(
            CroatiaIdBackRecognizerResult1(
                resultStateQualifier,
                ResultStateComponent::class,
                null,
                resultStateDefinition,
                CroatiaIdFrontRecognizerResult.Factory,
                emptyList()
            )
        )
        target.write(resultStateFactory)
        Pair(target, resultStateFactory)

        val extraParameterDefinition: (CyprusOldIdBackRecognizerTemplate, CyprusIdFrontRecognizerTemplateResult) -> ExtraParameterComponent =
            { _, parameters ->
                val parameter = parameters.IconCompatParcelizer<CommonParameter>(0, CommonParameter::class)
                val extra = parameters.IconCompatParcelizer<ExtraParameter>(1, ExtraParameter::class)
                ExtraParameterComponent(parameter, extra)
            }
        val extraParameterQualifier: setExtractExpiresOn = CyprusOldIdBackRecognizerResult.IconCompatParcelizer.read()
        val extraParameterFactory = CyprusIdBackRecognizer(
            CroatiaIdBackRecognizerResult1(
                extraParameterQualifier,
                ExtraParameterComponent::class,
                null,
                extraParameterDefinition,
                CroatiaIdFrontRecognizerResult.Factory,
                emptyList()
            )
        )
        target.write(extraParameterFactory)
        Pair(target, extraParameterFactory)

        val processTemplateDefinition: (CyprusOldIdBackRecognizerTemplate, CyprusIdFrontRecognizerTemplateResult) -> ProcessTemplateComponent =
            { scope, _ ->
                val template = scope.read<RecognitionProcessTemplate>(RecognitionProcessTemplate::class, null, null)
                val dependency = scope.read<ScopedDependency>(ScopedDependency::class, null, null)
                ProcessTemplateComponent(template, dependency, ContextProvider(getCitizenship.awA_(scope) as Context))
            }
        val processTemplateQualifier: setExtractExpiresOn = CyprusOldIdBackRecognizerResult.IconCompatParcelizer.read()
        val processTemplateFactory = CyprusIdBackRecognizer(
            CroatiaIdBackRecognizerResult1(
                processTemplateQualifier,
                ProcessTemplateComponent::class,
                null,
                processTemplateDefinition,
                CroatiaIdFrontRecognizerResult.Factory,
                emptyList()
            )
        )
        target.write(processTemplateFactory)
        Pair(target, processTemplateFactory)

        val defaultDefinition: (CyprusOldIdBackRecognizerTemplate, CyprusIdFrontRecognizerTemplateResult) -> DefaultComponent =
            { _, _ -> DefaultComponent() }
        val defaultQualifier: setExtractExpiresOn = CyprusOldIdBackRecognizerResult.IconCompatParcelizer.read()
        val defaultFactory = CyprusIdBackRecognizer(
            CroatiaIdBackRecognizerResult1(
                defaultQualifier,
                DefaultComponent::class,
                null,
                defaultDefinition,
                CroatiaIdFrontRecognizerResult.Factory,
                emptyList()
            )
        )
        target.write(defaultFactory)
        Pair(target, defaultFactory)

        val statelessDefinition: (CyprusOldIdBackRecognizerTemplate, CyprusIdFrontRecognizerTemplateResult) -> StatelessComponent =
            { _, _ -> StatelessComponent() }
        val statelessQualifier: setExtractExpiresOn = CyprusOldIdBackRecognizerResult.IconCompatParcelizer.read()
        val statelessFactory = CyprusIdBackRecognizer(
            CroatiaIdBackRecognizerResult1(
                statelessQualifier,
                StatelessComponent::class,
                null,
                statelessDefinition,
                CroatiaIdFrontRecognizerResult.Factory,
                emptyList()
            )
        )
        target.write(statelessFactory)
        Pair(target, statelessFactory)
    }
    // The module is created first so that every write call made by the declaration lands in this
    // one instance.
    val module = CyprusOldIdBackRecognizer(false)
    // Runs the declaration exactly once, registering all seven entries here. Their creation
    // lambdas are only stored at this point, so a missing positional argument or a failed cast
    // shows up later, when an entry is used, and not during this call.
    declaration(module)
    // As the last expression of run, this becomes the value of componentModule. A top-level val
    // initializer runs once, so every reader shares this same module with its seven entries.
    module
}
