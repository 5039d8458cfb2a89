package o

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * The loads of a reference made ready to run: invoking one starts it in the session's scope and
 * gives its Deferred, which fails with the call's failure.
 */
object ReferenceFactory {
    /** Runs the reference's call into a new result, kept in the session under its id. */
    fun resultLoader(session: ReferenceSession, id: String, items: List<ParserItem>): () -> Deferred<ReferenceResult> = {
        session.scope.async(Dispatchers.IO) {
            val result = ReferenceResult()
            result.id = id
            result.items = items
            session.processor.setFlag(false)
            session.processor.process(session.parser, items, result)
            session.results[id] = result
            result
        }
    }

    /** The result loaded before under this id in the session; fails when there is none. */
    fun localLoader(session: ReferenceSession, id: String, items: List<ParserItem>): () -> Deferred<ReferenceResult> = {
        session.scope.async {
            session.results[id] ?: throw IllegalStateException("No result loaded for reference $id")
        }
    }

    /** Runs all the calls of the reference through the back end. */
    fun remoteLoader(session: ReferenceSession, id: String, items: List<ParserItem>): () -> Deferred<Unit> = {
        session.scope.async(Dispatchers.IO) {
            ReferenceProcessor.processAll(session.processor, session.parser, items)
        }
    }
}
