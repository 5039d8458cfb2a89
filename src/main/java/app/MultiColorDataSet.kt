/*
 * Data set that adds optional secondary colors and picks colors by an index that wraps around the
 * primary color list.
 */
package app

class MultiColorDataSet(
    entries: List<DataPoint>,
    label: String?
) : ColoredDataSet(entries, label) {
    @JvmField
    var secondaryColors: List<Int>? = null

    fun applyColors(colors: List<Int>) {
        this.colors = colors
    }

    fun colorAt(index: Int): Int {
        // The index wraps, so with 3 colors index 4 gives colors[1].
        return colors[index % colors.size]
    }

    fun secondaryColorAt(index: Int): Int? {
        return secondaryColors?.get(index % colors.size)
    }
}
