package app

import android.os.Parcel
import android.os.Parcelable

/**
 * Base of the entries the back end sends under a key (such as "login/externalDeeplink"): the key is
 * parcelled first, as a presence int and the string, and required when the entry is checked.
 */
abstract class KeyedEntry : Parcelable {
    var key: String? = null

    constructor()

    constructor(parcel: Parcel) {
        key = if (parcel.readInt() != 0) parcel.readString() else null
    }

    constructor(key: String) {
        this.key = key
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val key = key
        if (key != null) {
            dest.writeInt(1)
            dest.writeString(key)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    /** Checks the entry: the key is required. */
    open fun write() {
        if (key == null) {
            throw RuntimeException("Required field key of type ${javaClass.simpleName} is missing")
        }
    }
}
