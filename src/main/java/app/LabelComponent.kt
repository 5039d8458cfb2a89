package app

import android.os.Parcel
import android.os.Parcelable

/**
 * Base of the label elements that extend LabelComponent, as its subclasses use it: it carries no
 * fields of its own, so it writes and reads nothing and checks nothing, and each subclass's parcel
 * data starts where it begins.
 */
open class LabelComponent : Parcelable {

    constructor()

    /** Reads nothing: this base writes no fields of its own. */
    constructor(parcel: Parcel)

    open fun typeName(): String = "LabelComponent"

    open fun validate() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0
}
