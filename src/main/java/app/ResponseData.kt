package app

import android.os.Parcel
import android.os.Parcelable

/**
 * Base of the data a response carries for one element (wallet data, chart data): it writes no
 * fields of its own, so each subclass's parcel data starts where it begins, and read, the check
 * that the required fields were received, requires nothing here.
 */
abstract class ResponseData : Parcelable {
    constructor()

    /** Reads nothing: this base writes no fields of its own. */
    constructor(parcel: Parcel)

    open fun read() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0
}
