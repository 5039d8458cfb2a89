// Stand-in for the scanning SDK's single-handler recognizer strategy (outside code, not served),
// carried under this name: it keeps its template and handlers.
package app

class SingleHandlerRecognizer<T : RecognitionResult>(
    val template: RecognizerTemplate,
    val handlers: RecognizerHandlers<T>
) : CombinedRecognizer.Strategy<T>
