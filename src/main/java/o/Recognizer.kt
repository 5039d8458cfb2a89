package o

import android.os.Parcel
import app.PickerItem

/**
 * Base of the picker item models of this package (a product picker's items), as its subclasses
 * use it: a picker item that the picker operations hold, with its type name, its required-field
 * check and no fields of its own, so that a subclass's parcel data starts where it begins.
 */
open class Recognizer : PickerItem {

    constructor()

    /** Reads nothing: this base writes no fields of its own. */
    constructor(parcel: Parcel)

    open fun labelText(): String = "PickerItem"

    /** Empty here; subclasses call it before their own required-field checks. */
    open fun validate() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0
}
