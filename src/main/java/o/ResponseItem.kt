package o

import android.os.Parcel

/**
 * Base of the menu and item responses of this package, as its subclasses use it: it carries no
 * fields of its own, so it writes and reads nothing and checks nothing, and each subclass's parcel
 * data starts where it begins.
 */
open class ResponseItem : model.ResponseItem {

    constructor()

    /** Reads nothing: this base writes no fields of its own. */
    constructor(parcel: Parcel)

    open fun typeName(): String = "ResponseItem"

    open val actionType: String? get() = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    open fun checkRequiredFields() {
    }

    open fun validate() {
    }

    override fun describeContents(): Int = 0
}
