package common

import android.os.Parcel
import android.os.Parcelable

/**
 * Base of the parcelable element types that extend ElementDto, as its subclasses use it: it carries no
 * fields of its own, so it writes and reads nothing and checks nothing, and each subclass's parcel data
 * starts where it begins.
 */
open class ElementDto : Parcelable {

    constructor()

    /** Reads nothing: this base writes no fields of its own. */
    constructor(parcel: Parcel)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    open fun typeName(): String = "ElementDto"

    open fun validate() {
    }
}
