package model

import android.os.Parcel
import android.os.Parcelable

/**
 * Base of the model types that extend AEGroup, as its subclasses use it: it carries no fields of
 * its own, so it writes and reads nothing and checks nothing, and each subclass's parcel data
 * starts where it begins.
 */
open class AEGroup : Parcelable {

    constructor()

    /** Reads nothing: this base writes no fields of its own. */
    constructor(parcel: Parcel)

    open fun getTag(): String = "AEGroup"

    /** The group type name, as the groups of package app give it. */
    open fun kind(): String = getTag()

    open fun validate() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    open fun typeName(): kotlin.String = "AEGroup"

    override fun describeContents(): Int = 0
}
