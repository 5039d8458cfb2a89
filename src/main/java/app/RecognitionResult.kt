package app

/** The result of a recognizer (ResultSource hands it to its listeners). */
interface RecognitionResult
