package app

import android.os.Parcel
import android.os.Parcelable

/**
 * Base of the app types that extend Action, as its subclasses use it: it carries no fields of its
 * own, so it writes and reads nothing and checks nothing, and each subclass's parcel data starts
 * where it begins.
 */
open class Action : Parcelable {

    constructor()

    /** Reads nothing: this base writes no fields of its own. */
    constructor(parcel: Parcel)

    open val typeName: String = "Action"

    open fun typeName(): String = typeName

    open fun checkRequiredFields() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    open fun actionType(): String = typeName()

    open fun validate() {
    }

    open fun concretize() {
    }

    override fun describeContents(): Int = 0
}
