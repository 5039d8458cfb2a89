package o

import java.util.ArrayList

/**
 * Entries are matched by key, so add, put and addAll keep at most one entry per key. The
 * collection constructor copies its argument unchecked, so it may hold duplicate keys.
 */
class ParserList : ArrayList<ParserEntry> {

    constructor() : super()

    /**
     * @param collection    the initial entries; `null` starts an empty list
     */
    constructor(collection: Collection<ParserEntry>?) : super(collection ?: ArrayList())

    /**
     * Use [put] instead
     *
     * @param index     ignored
     * @param element   ignored
     */
    override fun add(index: Int, element: ParserEntry) {
        // A positional insert would skip the key check in put and could create a second entry for
        // a key.
        throw RuntimeException("Not supported")
    }

    /**
     * Internally uses [put], so an entry with the same key is replaced
     * and an entry without value removes it
     *
     * @param element   the element to store
     * @return  `true` if the list changed, or `false` if the entry
     *          was absent and has no value
     */
    override fun add(element: ParserEntry): Boolean {
        return put(element)
    }

    override fun contains(element: ParserEntry): Boolean {
        return indexOf(element) >= 0
    }

    /**
     * Entries match if they are the same instance or share the same key
     *
     * @param element   the entry to look for
     * @return  the index of the first matching entry or `-1`
     */
    override fun indexOf(element: ParserEntry): Int {
        // An entry with the same key matches even when its value differs, so contains and put look
        // entries up by key only.
        for ((index, e) in this.withIndex()) {
            if (e === element)
                return index
            if (e.key == element.key)
                return index
        }
        return -1
    }

    /**
     * Unlike indexOf, this compares with ParserEntry's equals rather than by key, so the two can
     * disagree.
     */
    override fun lastIndexOf(element: ParserEntry): Int {
        // Runs i from size down to 1, so res covers size-1 down to 0; an empty list returns -1.
        for (i in this.size downTo 1) {
            val res = i-1
            if (element == this[res])
                return res
        }

        return -1
    }

    /**
     * @param element   the element to remove
     * @return          always calls [ArrayList.remove] and
     *                  returns its return directly
     */
    override fun remove(element: ParserEntry): Boolean {
        return super.remove(element)
    }

    /**
     * Adds the entry or replaces the one with the same key;
     * an entry without value removes the stored one
     */
    fun put(entry: ParserEntry): Boolean {
        // Example: on an empty list put("a", "1") appends, put("a", "2") replaces it in place, and
        // put("a", null) removes it; put("b", null) changes nothing and returns false.
        return when (val index = indexOf(entry)) {
            -1 -> if(entry.value != null) super.add(entry) else false
            else -> if(entry.value != null) { super.set(index, entry); true } else { super.removeAt(index); true }
        }
    }

    fun put(key: String, value: String?): Boolean {
        return put(ParserEntry(key, value))
    }

    fun containsKey(key: String): Boolean {
        for (entry in this) {
            if (key == entry.key)
                return true
        }
        return false
    }

    override fun addAll(elements: Collection<ParserEntry>): Boolean {
        // Reserves room as if every key were new; replaced or removed keys never use it.
        ensureCapacity(this.size + elements.size)
        var res = false

        for(entry in elements) {
            // True if any put changed the list, which includes replacing an entry with an equal
            // value.
            if(put(entry))
                res = true
        }

        return res
    }

    override fun addAll(index: Int, elements: Collection<ParserEntry>): Boolean {
        throw RuntimeException("Not supported")
    }

    override fun containsAll(elements: Collection<ParserEntry>): Boolean {
        for(entry in elements) {
            // Checks by key through contains, so values are not compared.
            if(!contains(entry))
                return false
        }

        return true
    }

    override val size: Int
        get() = super.size
}
