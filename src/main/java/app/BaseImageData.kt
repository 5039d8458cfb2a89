package app

import android.os.Parcel
import android.os.Parcelable

/**
 * Base of the image data the back end returns for an image element (getImageData): it writes no
 * fields of its own, so each kind's parcel data starts where it begins, and it requires nothing.
 */
abstract class BaseImageData : Parcelable {
    constructor()

    /** Reads nothing: this base writes no fields of its own. */
    constructor(parcel: Parcel)

    /** Checks that the required fields were received; this base requires none. */
    open fun validate() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0
}
