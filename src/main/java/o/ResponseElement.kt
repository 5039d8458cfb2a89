package o

import android.os.Parcel
import android.os.Parcelable

/**
 * Base of the chart elements of this package, as its subclasses use it: it carries no fields of
 * its own, so it writes and reads nothing and checks nothing, and each subclass's parcel data
 * starts where it begins.
 */
open class ResponseElement : app.ResponseElement {

    constructor()

    /** Reads nothing: this base writes no fields of its own. */
    constructor(parcel: Parcel)

    open fun typeName(): String = "ResponseElement"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    open fun validate() {
    }

    override fun describeContents(): Int = 0
}
