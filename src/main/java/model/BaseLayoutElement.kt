package model

import android.os.Parcel
import android.os.Parcelable

/**
 * Base of the model types that extend BaseLayoutElement, as its subclasses use it: it carries no
 * fields of its own, so it writes and reads nothing and checks nothing, and each subclass's parcel
 * data starts where it begins.
 */
open class BaseLayoutElement : Parcelable {

    constructor()

    /** Reads nothing: this base writes no fields of its own. */
    constructor(parcel: Parcel)

    open fun elementType(): String = "BaseLayoutElement"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    open fun write() {
    }

    override fun describeContents(): Int = 0
}
