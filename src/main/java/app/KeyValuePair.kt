/*
 * Holds an optional string value alongside the key kept by KeyedEntry, and parcels it after the
 * parent's fields with a leading int of 1 or 0 so that a null value survives the round trip.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class KeyValuePair : KeyedEntry {

    @JvmField
    val type = "KeyValuePair"
    @JvmField
    var value: String? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // Reads in the order writeToParcel writes: parent fields, then the flag, then the string
        // only when the flag is nonzero.
        value  = if (parcel.readInt() != 0) parcel.readString() else null
    }

    constructor(key: String, value: String?) : super(key) {
        this.value = value
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)

        val value = value
        if (value != null) {
            dest.writeInt(1)
            dest.writeString(value)
        } else {
            dest.writeInt(0)
        }
    }

    override fun toString() = type

    final override fun write() {
        super.write()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<KeyValuePair> {
            override fun createFromParcel(parcel: Parcel) = KeyValuePair(parcel)

            override fun newArray(size: Int) = arrayOfNulls<KeyValuePair?>(size)
        }
    }
}
