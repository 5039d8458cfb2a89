package app

/**
 * Takes the steps of a running recognition; it keeps no state of its own.
 */
class RecognitionProcessConsumer(val component: StatelessComponent)
