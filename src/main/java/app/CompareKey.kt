package app

import android.os.Parcel
import android.os.Parcelable

/**
 * Base of the compare-key rules of a form (ValueBoundCompareKey), as its subclasses use it: it
 * carries no fields of its own, so it writes and reads nothing and checks nothing, and each
 * subclass's parcel data starts where it begins.
 */
open class CompareKey : Parcelable {

    constructor()

    /** Reads nothing: this base writes no fields of its own. */
    constructor(parcel: Parcel)

    open fun keyType(): String = "CompareKey"

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    open fun validateFields() {
    }

    override fun describeContents(): Int = 0
}
