// Stand-in for the scanning SDK's pair of result handlers of a recognizer (outside code, not served),
// carried under this name: either may be missing.
package app

class RecognizerHandlers<T : RecognitionResult>(
    val firstHandler: ((T) -> Unit)?,
    val secondHandler: ((T) -> Unit)?
)
