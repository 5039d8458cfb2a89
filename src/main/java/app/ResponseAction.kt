package app

import android.os.Parcel
import android.os.Parcelable

/**
 * Base of the app types that extend ResponseAction, as its subclasses use it: it carries no fields
 * of its own, so it writes and reads nothing and checks nothing, and each subclass's parcel data
 * starts where it begins.
 */
open class ResponseAction : Parcelable {

    constructor()

    /** Reads nothing: this base writes no fields of its own. */
    constructor(parcel: Parcel)

    open fun actionType(): String? = "ResponseAction"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    open fun validateAction() {
    }

    override fun describeContents(): Int = 0
}
