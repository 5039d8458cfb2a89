package o

/**
 * Read-only iterator over the items of an [ItemList].
 *
 * @param items the list to be iterated
 */
class ItemIterator(

    private val items: ItemList

) : Iterator<Any> {

    // Index of the next item to return.
    private var index = 0

    override fun hasNext() = index < items.size()

    override fun next(): Any {
        // Returns the current item, then advances the index by one.
        return items[index++]
    }
}
