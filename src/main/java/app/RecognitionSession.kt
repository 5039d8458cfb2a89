package app

/**
 * One recognition run with its switches (enabled, publicSymbols, ansi) and where it reports to.
 */
class RecognitionSession(
    val enabled: Boolean,
    val publicSymbols: Boolean,
    val ansi: Boolean,
    val metadata: MetadataConsumer,
    val consumer: RecognitionMetadataConsumer
)
