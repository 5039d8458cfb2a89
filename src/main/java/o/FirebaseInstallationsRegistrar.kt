/*
 * Builds one CyprusOldIdBackRecognizer, created with false, when this file's class loads, and
 * fills it with seven CyprusIdBackRecognizer factories in the order text, device, button, input,
 * list, container, log. Each factory wraps a CroatiaIdBackRecognizerResult1 that carries the root
 * qualifier, the target class, a null argument, a definition lambda,
 * CroatiaIdFrontRecognizerResult.Factory and an empty list. Each lambda ignores its first argument
 * and builds its target from whatever sits at index 0 of the creation parameters.
 * AUTOMATIC_RECOGNIZER() hands out that one shared instance.
 */
@file:JvmName("FirebaseInstallationsRegistrar")

package o

// Factories whose instances take their dependency from the first creation parameter
private val AUTOMATIC_RECOGNIZER = CyprusOldIdBackRecognizer(false).apply {
    // The cast after parameterAt throws if slot 0 holds null or a value that is not a TextModel,
    // so callers must put a TextModel first. For example, parameters holding a TextModel m yield
    // TextBinder(m).
    val textDefinition: (CyprusOldIdBackRecognizerTemplate, CyprusIdFrontRecognizerTemplateResult) -> TextBinder =
        { _, parameters -> TextBinder(parameters.parameterAt(0, TextModel::class) as TextModel) }
    // All seven factories here use the same arguments apart from the target class and the lambda,
    // so a new factory can copy this shape.
    val textFactory = CyprusIdBackRecognizer(
        CroatiaIdBackRecognizerResult1(
            CyprusOldIdBackRecognizerResult.rootQualifier(),
            TextBinder::class,
            null,
            textDefinition,
            CroatiaIdFrontRecognizerResult.Factory,
            emptyList()
        )
    )
    // add runs inside apply, so this factory is registered on the recognizer being built before
    // the next one is defined.
    add(textFactory)
    Pair(this, textFactory)

    // Unlike the binders, this target is built from an ImageReturnProcessorResult at slot 0.
    val deviceDefinition: (CyprusOldIdBackRecognizerTemplate, CyprusIdFrontRecognizerTemplateResult) -> AutoValue_CrashlyticsReport_Session_Event_Device =
        { _, parameters ->
            AutoValue_CrashlyticsReport_Session_Event_Device(
                parameters.parameterAt(0, ImageReturnProcessorResult::class) as ImageReturnProcessorResult
            )
        }
    val deviceFactory = CyprusIdBackRecognizer(
        CroatiaIdBackRecognizerResult1(
            CyprusOldIdBackRecognizerResult.rootQualifier(),
            AutoValue_CrashlyticsReport_Session_Event_Device::class,
            null,
            deviceDefinition,
            CroatiaIdFrontRecognizerResult.Factory,
            emptyList()
        )
    )
    add(deviceFactory)
    Pair(this, deviceFactory)

    val buttonDefinition: (CyprusOldIdBackRecognizerTemplate, CyprusIdFrontRecognizerTemplateResult) -> ButtonBinder =
        { _, parameters -> ButtonBinder(parameters.parameterAt(0, ButtonModel::class) as ButtonModel) }
    val buttonFactory = CyprusIdBackRecognizer(
        CroatiaIdBackRecognizerResult1(
            CyprusOldIdBackRecognizerResult.rootQualifier(),
            ButtonBinder::class,
            null,
            buttonDefinition,
            CroatiaIdFrontRecognizerResult.Factory,
            emptyList()
        )
    )
    add(buttonFactory)
    Pair(this, buttonFactory)

    val inputDefinition: (CyprusOldIdBackRecognizerTemplate, CyprusIdFrontRecognizerTemplateResult) -> InputBinder =
        { _, parameters -> InputBinder(parameters.parameterAt(0, InputModel::class) as InputModel) }
    val inputFactory = CyprusIdBackRecognizer(
        CroatiaIdBackRecognizerResult1(
            CyprusOldIdBackRecognizerResult.rootQualifier(),
            InputBinder::class,
            null,
            inputDefinition,
            CroatiaIdFrontRecognizerResult.Factory,
            emptyList()
        )
    )
    add(inputFactory)
    Pair(this, inputFactory)

    // ListBinder takes an ImageReturnProcessorResult1, which is a different type from the
    // ImageReturnProcessorResult used by the device lambda, so one parameter object cannot serve
    // both.
    val listDefinition: (CyprusOldIdBackRecognizerTemplate, CyprusIdFrontRecognizerTemplateResult) -> ListBinder =
        { _, parameters ->
            ListBinder(parameters.parameterAt(0, ImageReturnProcessorResult1::class) as ImageReturnProcessorResult1)
        }
    val listFactory = CyprusIdBackRecognizer(
        CroatiaIdBackRecognizerResult1(
            CyprusOldIdBackRecognizerResult.rootQualifier(),
            ListBinder::class,
            null,
            listDefinition,
            CroatiaIdFrontRecognizerResult.Factory,
            emptyList()
        )
    )
    add(listFactory)
    Pair(this, listFactory)

    val containerDefinition: (CyprusOldIdBackRecognizerTemplate, CyprusIdFrontRecognizerTemplateResult) -> ContainerBinder =
        { _, parameters -> ContainerBinder(parameters.parameterAt(0, ContainerModel::class) as ContainerModel) }
    val containerFactory = CyprusIdBackRecognizer(
        CroatiaIdBackRecognizerResult1(
            CyprusOldIdBackRecognizerResult.rootQualifier(),
            ContainerBinder::class,
            null,
            containerDefinition,
            CroatiaIdFrontRecognizerResult.Factory,
            emptyList()
        )
    )
    add(containerFactory)
    Pair(this, containerFactory)

    // The log entry is built from a SectionModel at slot 0.
    val logDefinition: (CyprusOldIdBackRecognizerTemplate, CyprusIdFrontRecognizerTemplateResult) -> AutoValue_CrashlyticsReport_Session_Event_Log =
        { _, parameters ->
            AutoValue_CrashlyticsReport_Session_Event_Log(parameters.parameterAt(0, SectionModel::class) as SectionModel)
        }
    val logFactory = CyprusIdBackRecognizer(
        CroatiaIdBackRecognizerResult1(
            CyprusOldIdBackRecognizerResult.rootQualifier(),
            AutoValue_CrashlyticsReport_Session_Event_Log::class,
            null,
            logDefinition,
            CroatiaIdFrontRecognizerResult.Factory,
            emptyList()
        )
    )
    add(logFactory)
    Pair(this, logFactory)
}

/**
 * Returns the same instance on every call, and nothing here copies or rebuilds it.
 */
fun AUTOMATIC_RECOGNIZER(): CyprusOldIdBackRecognizer = AUTOMATIC_RECOGNIZER
