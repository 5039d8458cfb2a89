package model

import android.os.Parcel
import android.os.Parcelable

/**
 * Base of the model types that extend InputElement, as its subclasses use it: it carries no fields
 * of its own, so it writes and reads nothing and checks nothing, and each subclass's parcel data
 * starts where it begins.
 */
open class InputElement : Parcelable {

    constructor()

    /** Reads nothing: this base writes no fields of its own. */
    constructor(parcel: Parcel)

    open val elementType: String = "InputElement"

    /** The name the input type is known under; each input gives its own. */
    open fun typeName(): String = elementType

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    open fun validate() {
    }

    override fun describeContents(): Int = 0
}
