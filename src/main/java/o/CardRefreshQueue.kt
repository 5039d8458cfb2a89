package o

import java.util.Collections

/** Ids of the cards whose data should be loaded again, e.g. after one went to Google Pay. */
object CardRefreshQueue {
    private val ids: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    fun cardIds(): MutableSet<String> = ids
}
