// Stand-in for the scanning SDK's dual-handler recognizer strategy (outside code, not served),
// carried under this name: it keeps its template and both handlers.
package app

class DualHandlerRecognizer<T : RecognitionResult>(
    val template: RecognizerTemplate,
    val handlers: RecognizerHandlers<T>
) : CombinedRecognizer.Strategy<T>
