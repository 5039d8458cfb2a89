package app

/**
 * Joins the metadata and the process steps of one recognition.
 */
class RecognitionMetadataConsumer(val metadata: MetadataConsumer, val process: RecognitionProcessConsumer)
