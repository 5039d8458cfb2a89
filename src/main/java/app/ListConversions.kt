package app

/** Lists in the form a Bundle stores them. */
object ListConversions {
    @JvmStatic
    fun <T> toArrayList(list: List<T>): ArrayList<T> = list as? ArrayList<T> ?: ArrayList(list)
}
