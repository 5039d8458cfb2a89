/*
 * Hands out a new DefaultResultProcessor for every recognizer result and ignores the result
 * itself.
 */
package app

import com.microblink.entities.recognizers.Recognizer

class DefaultResultProcessorFactory(id: Int) : ResultProcessorFactory(id) {
    override fun createProcessor(result: Recognizer.Result): ResultProcessor<out Recognizer.Result> {
        return DefaultResultProcessor()
    }
}
