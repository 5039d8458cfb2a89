package model

import android.os.Parcel
import android.os.Parcelable

/**
 * Base of the model types that extend CompareDataType, as its subclasses use it: it carries no
 * fields of its own, so it writes and reads nothing and checks nothing, and each subclass's parcel
 * data starts where it begins.
 */
open class CompareDataType : Parcelable {

    constructor()

    /** Reads nothing: this base writes no fields of its own. */
    constructor(parcel: Parcel)

    open fun dataTypeName(): String = "CompareDataType"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    open fun checkRequiredDataFields() {
    }

    /** The name the string comparisons of package app give their type under. */
    open fun getTypeName(): String = dataTypeName()

    /** Checks run before the comparison is used; this base checks nothing. */
    open fun prepare() {
        checkRequiredDataFields()
    }

    override fun describeContents(): Int = 0
}
