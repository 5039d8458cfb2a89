package app

import o.toArrayList as asArrayList

/** Lists in the form a Bundle stores them. */
object ListConversions {
    @JvmStatic
    fun <T> toArrayList(list: List<T>): ArrayList<T> = list.asArrayList()
}
