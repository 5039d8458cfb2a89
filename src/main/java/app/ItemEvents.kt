package app

/** The events of a list of items. */
interface ItemEvents {
    /** Told of the items of a list. */
    interface Listener<ITEM_TYPE>
}
