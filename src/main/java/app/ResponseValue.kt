package app

import android.os.Parcel
import android.os.Parcelable

/**
 * Base of the response values that extend ResponseValue (ValueBoundDate): it carries no fields of
 * its own, so it writes and reads nothing and checks nothing, and each subclass's parcel data
 * starts where it begins.
 */
open class ResponseValue : Parcelable {

    constructor()

    /** Reads nothing: this base writes no fields of its own. */
    constructor(parcel: Parcel)

    open fun valueType(): String? = "ResponseValue"

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    open fun validateValue() {
    }

    override fun describeContents(): Int = 0
}
