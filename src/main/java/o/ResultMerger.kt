/*
 * Merges two results: a ReferenceWrapper first argument is returned as it is, and otherwise the
 * second is updated and returned.
 */
package o

internal class ResultMerger(private val items: List<ParserItem>) :
    (ReferenceResult, ReferenceResult) -> ReferenceResult {
    override fun invoke(
        first: ReferenceResult,
        second: ReferenceResult
    ): ReferenceResult {
        return merge(first, second)
    }

    fun merge(
        result: ReferenceResult,
        result1: ReferenceResult
    ): ReferenceResult {
        return if (result is ReferenceWrapper)
            result
        else {
            // The second result is changed in place: it takes the first's id and the stored items,
            // and is marked not pending.
            result1.id =
                result.id
            result1.items =
                items
            result1.isPending = false
            result1 }
    }
}
