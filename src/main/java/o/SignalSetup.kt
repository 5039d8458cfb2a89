/*
 * Registers three definitions on the given recognizer in turn: a factory for writeKeyData backed
 * by SignalReaderFactory, then singletons for the encoder and the metadata backed by
 * SignalEncoderFactory and SignalMetadataFactory. Each definition is wrapped and passed to
 * recognizer.write. The singletons are also added to RemoteActionCompatParcelizer when
 * IconCompatParcelizer is true. The Pair built after each step is discarded.
 */
package o

/**
 * Registers the definitions of the signal-data module: one factory and two singletons.
 */
internal object SignalSetup :
    Function1<CyprusOldIdBackRecognizer, kotlin.Unit> {

    override fun invoke(recognizer: CyprusOldIdBackRecognizer) {
        // Factory definition for writeKeyData
        val readerDefinition = CroatiaIdBackRecognizerResult1(
            CyprusOldIdBackRecognizerResult.read(),
            writeKeyData::class,
            null,
            SignalReaderFactory,
            CroatiaIdFrontRecognizerResult.Factory,
            emptyList(),
        )
        // Factory definitions are wrapped in CyprusIdBackRecognizer while singletons use
        // CyprusIdFrontRecognizer1. Only the singleton wrappers are ever added to the eager list.
        val readerFactory = CyprusIdBackRecognizer(readerDefinition)
        recognizer.write(readerFactory)
        Pair(recognizer, readerFactory)

        // Singleton definition for the encoder
        val encoderDefinition = CroatiaIdBackRecognizerResult1(
            CyprusOldIdBackRecognizerResult.read(),
            AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventApplicationExecutionThreadEncoder::class,
            null,
            SignalEncoderFactory,
            CroatiaIdFrontRecognizerResult.Singleton,
            emptyList(),
        )
        val encoderFactory = CyprusIdFrontRecognizer1(encoderDefinition)
        recognizer.write(encoderFactory)
        // Singletons created at start are also kept as eager instances
        if (recognizer.IconCompatParcelizer) {
            recognizer.RemoteActionCompatParcelizer.add(encoderFactory)
        }
        Pair(recognizer, encoderFactory)

        // Singleton definition for the metadata
        val metadataDefinition = CroatiaIdBackRecognizerResult1(
            CyprusOldIdBackRecognizerResult.read(),
            UserMetadataExternalSyntheticLambda0::class,
            null,
            SignalMetadataFactory,
            CroatiaIdFrontRecognizerResult.Singleton,
            emptyList(),
        )
        val metadataFactory = CyprusIdFrontRecognizer1(metadataDefinition)
        recognizer.write(metadataFactory)
        // This is the same eager check as for the encoder, applied to the metadata singleton.
        if (recognizer.IconCompatParcelizer) {
            recognizer.RemoteActionCompatParcelizer.add(metadataFactory)
        }
        Pair(recognizer, metadataFactory)
    }
}
