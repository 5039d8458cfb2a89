package app

import android.os.Parcel
import android.os.Parcelable

/**
 * Base of the layout elements of this package (lists, simple texts): it carries no fields of its
 * own, so it writes and reads nothing and checks nothing, and each subclass's parcel data starts
 * where it begins.
 */
open class BaseElement : Parcelable {

    constructor()

    /** Reads nothing: this base writes no fields of its own. */
    constructor(parcel: Parcel)

    open val name: String = "BaseElement"

    open fun getElementType(): String = name

    open fun typeName(): String = name

    /** Subclasses check their required fields here. */
    open fun validate() {
    }

    open fun describe() {
    }

    open fun prepare() {
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }
}
