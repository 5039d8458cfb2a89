package o

/** A fixed list of items read by position. */
interface ItemList {
    fun size(): Int

    operator fun get(index: Int): Any
}
