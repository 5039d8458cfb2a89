package app

/**
 * Handles the edits of a list of items on behalf of its listener: a subclass says how an item
 * leaves the list.
 */
abstract class ItemHandler<ITEM_TYPE, LISTENER : ItemEvents.Listener<ITEM_TYPE>> {

    /** Removes the item at [position]. */
    abstract fun removeItem(position: Int)
}
