package app

/**
 * Holds up to ten int values; bit `i` of [mask] marks that index `i` has been set.
 */
class BitmaskedIntArray {
    val values = IntArray(10)
    var mask = 0

    fun setValue(index: Int, value: Int): BitmaskedIntArray {
        // Indices outside 0..9 are ignored, leaving both mask and values unchanged.
        if (index >= 0 && index < values.size) {
            mask = (1 shl index) or mask
            values[index] = value
        }
        return this
    }

    fun mergeFrom(other: BitmaskedIntArray) {
        for (i in 0..9) {
            // Copies only indices marked in other's mask; the rest keep their current values.
            if ((other.mask and (1 shl i)) != 0) {
                setValue(i, other.values[i])
            }
        }
    }

    companion object
}
