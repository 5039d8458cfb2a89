package app

import android.os.Parcel
import android.os.Parcelable
import model.AEScreen

/**
 * Base of the app types that extend BaseModal, as its subclasses use it: it carries no fields of
 * its own, so it writes and reads nothing and checks nothing, and each subclass's parcel data
 * starts where it begins.
 */
open class BaseModal : AEScreen {

    constructor()

    /** Reads nothing: this base writes no fields of its own. */
    constructor(parcel: Parcel)

    open fun getTag(): String = "BaseModal"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    open fun validate() {
    }

    override fun describeContents(): Int = 0
}
