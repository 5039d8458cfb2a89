package app

/**
 * Takes the metadata a recognition reports; it keeps no state of its own.
 */
class MetadataConsumer(val component: StatelessComponent)
