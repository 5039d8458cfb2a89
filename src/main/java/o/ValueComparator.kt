package o

// orders items by descending value
class ValueComparator<T> : Comparator<BubbleLabel> {
    override fun compare(o1: BubbleLabel, o2: BubbleLabel): Int {
        // Swapping the arguments gives descending order, and equal values return zero.
        return compareValues(o2.value, o1.value)
    }
}
