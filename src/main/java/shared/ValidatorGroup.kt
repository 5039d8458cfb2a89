package shared

import common.AEGroup

/** The names and values of a group's value elements, in the order they were put. */
class StateSet : Iterable<StateSet.Entry> {

    data class Entry(val key: String, val value: String?)

    private val entries = mutableListOf<Entry>()

    fun put(key: String, value: String?) {
        entries += Entry(key, value)
    }

    fun containsKey(key: String): Boolean = entries.any { it.key == key }

    override fun iterator(): Iterator<Entry> = entries.iterator()
}

/**
 * The model of a validator group: it is valid when each of its states holds (a state with a
 * value: the element of that name holds it; without: no such element), and it sends that under key.
 */
interface ValidatorGroupModel : AEGroup {
    val key: String
    val states: List<StateSet.Entry>
}
