/*
 * A parcelable RecognizerBundle1 subclass that also carries a list of strings. The list comes
 * either from the parcel or from splitting joinedValues, and values() caches it. The parcel holds
 * the superclass's fields first, then a count and that many strings, and the reading constructor
 * consumes them in that same order.
 */
package o

import android.os.Parcel
import android.os.Parcelable

class BaseScanActivityResultListener : RecognizerBundle1 {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BaseScanActivityResultListener> {

            override fun createFromParcel(source: Parcel): BaseScanActivityResultListener {
                return BaseScanActivityResultListener(source)
            }

            override fun newArray(size: Int): Array<BaseScanActivityResultListener?> {
                return arrayOfNulls(
                    size
                )
            }
        }
    }

    /**
     * Returns the cached list if there is one; otherwise it splits joinedValues on separator, e.g.
     * "a,b" with "," gives [a, b]. A null joinedValues gives an empty list. Either result is
     * cached, so later changes to joinedValues are not seen.
     */
    fun values() = cachedValues ?: (joinedValues?.split(separator)
        ?: emptyList()).also {
        cachedValues = it
    }

    // cached result of values()
    @JvmField
    var cachedValues: List<String>? = null

    constructor() : super()

    constructor(source: Parcel) : super(source) {
        // A negative count leaves cachedValues null, so values() falls back to splitting
        // joinedValues.
        val prefixLen = source.readInt()
        if (prefixLen >= 0) {
            val data = ArrayList<String>()
            for (i in 0..(prefixLen - 1)) {
                // Null strings are dropped, so the list can be shorter than the count written.
                source.readString()
                    ?.let { data.add(it) }
            }

            cachedValues = data
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The superclass writes first so the layout matches the reading constructor; the count and
        // strings must follow in this order.
        super.writeToParcel(dest, flags)

        dest.writeInt(values()?.size ?: -1)
        values()?.forEach { dest.writeString(it) }
    }
}
