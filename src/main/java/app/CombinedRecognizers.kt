@file:JvmName("CombinedRecognizers")

package app

/**
 * Creates the combined recognizer for [recognizer1]: a [DualHandlerRecognizer] when both handlers
 * of [recognizer2] are set, otherwise a [SingleHandlerRecognizer].
 *
 * @param recognizer1 recognizer template
 * @param recognizer2 handlers of the recognizer
 * @return the combined recognizer
 */
fun <T : RecognitionResult> createCombinedRecognizer(
    recognizer1: RecognizerTemplate,
    recognizer2: RecognizerHandlers<T>
): CombinedRecognizer.Strategy<T> = if (recognizer2.firstHandler == null || recognizer2.secondHandler == null) {
    // One missing handler is enough to use the single-handler strategy. Both handlers must be
    // non-null for the dual one.
    SingleHandlerRecognizer(recognizer1, recognizer2)
} else {
    DualHandlerRecognizer(recognizer1, recognizer2)
}
