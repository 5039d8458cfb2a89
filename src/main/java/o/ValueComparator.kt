package o

// orders items by descending value
class ValueComparator<T> : Comparator<BubbleItem> {
    override fun compare(o1: BubbleItem, o2: BubbleItem): Int {
        // Swapping the arguments gives descending order, and equal values return zero.
        return compareValues(o2.value, o1.value)
    }
}
