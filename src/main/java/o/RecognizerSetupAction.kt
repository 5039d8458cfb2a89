package o

/**
 * Builds a GenericConsumer definition from CallbackFactory with the singleton option and an empty
 * list, wraps it in CyprusIdFrontRecognizer1, and registers the wrapper with the recognizer.
 */
internal object RecognizerSetupAction : (CyprusOldIdBackRecognizer) -> Unit {
    override fun invoke(it: CyprusOldIdBackRecognizer) = register(
        recognizer = it
    )

    // Registers a GenericConsumer definition backed by CallbackFactory.
    private fun register(recognizer: CyprusOldIdBackRecognizer) {
        val template = CroatiaIdBackRecognizerResult1(
            CyprusOldIdBackRecognizerResult.read(),
            GenericConsumer::class,
            null,
            CallbackFactory,
            CroatiaIdFrontRecognizerResult.Singleton,
            emptyList()
        )
            .let { CyprusIdFrontRecognizer1(it) }
            .also { recognizer.write(it) }
            .also { if (recognizer.IconCompatParcelizer) recognizer.RemoteActionCompatParcelizer.add(it) }
            .let { Pair(recognizer, it) }
    }
}
