/*
 * Builds, once per process, a module that binds seven types to factory lambdas, and separately
 * prepares one CyprusOldIdBackRecognizer; the two accessor functions hand out those same
 * instances. Each binding gets a fresh qualifier from RecognizerResultHolder.defaultInstance and
 * is wrapped in a RecognitionRequest. The request is registered with the builder and, when the
 * builder is active, also appended to its items. Both top-level values are created together when
 * this file's class is first loaded, so calling either accessor builds both.
 */
package o

// Registers each dependency as a singleton definition with an empty secondary type list.
private val recognizerInstance: ModuleBuilder = ModuleBuilder(false).also { recognizer ->

    val qualifier1: ExtractExpiry = RecognizerResultHolder.defaultInstance.create()
    val kind1 = FrontRecognizerResult.Singleton
    // Register runs before the isActive check, so every request is registered whether or not it
    // also lands in items; this factory ignores both lambda arguments.
    RecognitionRequest(RecognitionRegistration(qualifier1, DetectionStatus::class, null, { _, _ -> Detector() }, kind1, emptyList())).also { request -> recognizer.register(request); if (recognizer.isActive) recognizer.items.add(request) }.also { recognizer to it }

    val qualifier2: ExtractExpiry = RecognizerResultHolder.defaultInstance.create()
    val kind2 = FrontRecognizerResult.Singleton
    RecognitionRequest(RecognitionRegistration(qualifier2, RecognitionProcessTemplate::class, null, { _, _ -> MetadataField() }, kind2, emptyList())).also { request -> recognizer.register(request); if (recognizer.isActive) recognizer.items.add(request) }.also { recognizer to it }

    val qualifier3: ExtractExpiry = RecognizerResultHolder.defaultInstance.create()
    val kind3 = FrontRecognizerResult.Singleton
    // The factory reads resources from the template's application each time it is invoked, not
    // when the module is built.
    RecognitionRequest(RecognitionRegistration(qualifier3, ResourcesTemplate::class, null, { template, _ -> ResourcesTemplateImpl(template.application.resources) }, kind3, emptyList())).also { request -> recognizer.register(request); if (recognizer.isActive) recognizer.items.add(request) }.also { recognizer to it }

    val qualifier4: ExtractExpiry = RecognizerResultHolder.defaultInstance.create()
    val kind4 = FrontRecognizerResult.Singleton
    RecognitionRequest(RecognitionRegistration(qualifier4, CrashlyticsReportCustomAttributeBuilder::class, null, { template, _ -> CrashlyticsReportFilesPayload(template.application) }, kind4, emptyList())).also { request -> recognizer.register(request); if (recognizer.isActive) recognizer.items.add(request) }.also { recognizer to it }

    val qualifier5: ExtractExpiry = RecognizerResultHolder.defaultInstance.create()
    val kind5 = FrontRecognizerResult.Singleton
    // The cast throws ClassCastException if the application context is not a MainApplication.
    RecognitionRequest(RecognitionRegistration(qualifier5, ApplicationHolder::class, null, { template, _ -> template.application.applicationContext as MainApplication }, kind5, emptyList())).also { request -> recognizer.register(request); if (recognizer.isActive) recognizer.items.add(request) }.also { recognizer to it }

    val qualifier6: ExtractExpiry = RecognizerResultHolder.defaultInstance.create()
    val kind6 = FrontRecognizerResult.Singleton
    RecognitionRequest(RecognitionRegistration(qualifier6, RecognizerCanceller::class, null, { template, _ -> BitmapRecognizer(template.application) }, kind6, emptyList())).also { request -> recognizer.register(request); if (recognizer.isActive) recognizer.items.add(request) }.also { recognizer to it }

    val qualifier7: ExtractExpiry = RecognizerResultHolder.defaultInstance.create()
    val kind7 = FrontRecognizerResult.Singleton
    // Hands back DefaultRecognizerState itself instead of constructing a new value.
    RecognitionRequest(RecognitionRegistration(qualifier7, RecognizerState::class, null, { _, _ -> DefaultRecognizerState }, kind7, emptyList())).also { request -> recognizer.register(request); if (recognizer.isActive) recognizer.items.add(request) }.also { recognizer to it }

}

/**
 * Returns the same builder on every call.
 */
fun sharedRecognizer(): ModuleBuilder = recognizerInstance

/**
 * RecognizerSetup runs once on the new recognizer before it is stored.
 */
private val cyprusOldIdRecognizer = CyprusOldIdBackRecognizer(false).also(RecognizerSetup)

fun getCyprusOldIdRecognizer(): CyprusOldIdBackRecognizer = cyprusOldIdRecognizer
