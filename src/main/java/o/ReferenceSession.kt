package o

import kotlinx.coroutines.CoroutineScope

/**
 * A session of reference calls: the parser that makes the back-end calls, the processor that runs
 * them into results, the scope the loads run in, and the results loaded so far by their id.
 */
class ReferenceSession(
    val parser: ReferenceParser,
    val processor: ReferenceProcessor,
    val scope: CoroutineScope
) {
    val results: MutableMap<String, ReferenceResult> = java.util.concurrent.ConcurrentHashMap()
}
