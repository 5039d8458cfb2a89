package app

import android.os.Parcel
import android.os.Parcelable

/**
 * Base of the styled values a response item shows (an image or a text with its style), as its
 * holders use it: it carries no fields of its own, so each concrete value's parcel data starts
 * where it begins, after the class name its holder writes.
 */
open class StyledValue : Parcelable {
    constructor()

    /** Reads nothing: this base writes no fields of its own. */
    constructor(parcel: Parcel)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0
}
