package app

import android.os.Parcel
import android.os.Parcelable

/**
 * Base of the app types that extend BaseResponse, as its subclasses use it: it carries no fields
 * of its own, so it writes and reads nothing and checks nothing, and each subclass's parcel data
 * starts where it begins.
 */
open class BaseResponse : Parcelable {

    constructor()

    /** Reads nothing: this base writes no fields of its own. */
    constructor(parcel: Parcel)


    open fun validate() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    open fun responseType(): String = "BaseResponse"

    override fun describeContents(): Int = 0
}
