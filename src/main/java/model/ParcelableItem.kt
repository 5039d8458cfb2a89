package model

import android.os.Parcel
import android.os.Parcelable

/**
 * Base of the model types that extend ParcelableItem, as its subclasses use it: it carries no
 * fields of its own, so it writes and reads nothing and checks nothing, and each subclass's parcel
 * data starts where it begins.
 */
open class ParcelableItem : Parcelable {

    constructor()

    /** Reads nothing: this base writes no fields of its own. */
    constructor(parcel: Parcel)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    /** The name the item type is known under; each type gives its own. */
    open fun kind(): String = "ParcelableItem"

    /** Checks that the required fields were received; this base requires none. */
    open fun validate() {
    }

    override fun describeContents(): Int = 0
}
