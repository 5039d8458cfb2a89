// Stand-in for the scanning SDK's combined recognizer (outside code, not served), carried under this
// name: the strategy by which a recognizer hands its results to its handlers.
package app

object CombinedRecognizer {
    /** How a combined recognizer passes on results of type [T]. */
    interface Strategy<T : RecognitionResult>
}
