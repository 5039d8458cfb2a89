package app

import com.microblink.entities.recognizers.Recognizer

/**
 * Turns a recogniser's result into the entries that fill a screen's fields.
 */
abstract class RecognizerResultParser<T : Recognizer.Result> {
    abstract fun parse(data: T): List<ParsedEntry>
}
