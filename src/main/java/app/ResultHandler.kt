package app

import com.microblink.entities.recognizers.Recognizer

/** Turns the results of one recognizer type into result items (RecognizerResultProcessor keeps one per class). */
interface ResultHandler<T : Recognizer.Result> {
    fun handle(result: T): List<ResultItem>
}
