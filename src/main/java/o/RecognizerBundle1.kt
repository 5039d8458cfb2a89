package o

import android.os.Parcel
import android.os.Parcelable

/**
 * Base of a parcelable list of scanned values kept as one joined string: it parcels the joined
 * string and its separator; subclasses write their own data after it.
 */
open class RecognizerBundle1 : Parcelable {
    @JvmField
    var joinedValues: String? = null

    @JvmField
    var separator: String = ","

    constructor()

    constructor(source: Parcel) {
        joinedValues = source.readString()
        separator = source.readString() ?: separator
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(joinedValues)
        dest.writeString(separator)
    }

    override fun describeContents(): Int = 0
}
