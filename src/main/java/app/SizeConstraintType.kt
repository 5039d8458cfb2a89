package app

import android.os.Parcel
import android.os.Parcelable

/**
 * Base of the constraint types that extend SizeConstraintType: it carries no fields of its own, so it
 * writes and reads nothing, and each subclass's parcel data starts where it begins.
 */
open class SizeConstraintType : Parcelable {

    constructor()

    /** Reads nothing: this base writes no fields of its own. */
    constructor(parcel: Parcel)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0
}
