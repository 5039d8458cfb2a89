package app

import android.os.Parcel
import android.os.Parcelable

/**
 * Base of the app types that extend ResponseModel, as its subclasses use it: it carries no fields
 * of its own, so it writes and reads nothing and checks nothing, and each subclass's parcel data
 * starts where it begins.
 */
open class ResponseModel : Parcelable {

    constructor()

    /** For subclasses that pass the base's three optional fields: this base keeps none of them. */
    constructor(first: Any?, second: Any?, third: Any?) : this()

    /** Reads nothing: this base writes no fields of its own. */
    constructor(parcel: Parcel)

    open fun getResponseType(): String = "ResponseModel"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    open fun validate() {
    }

    open fun responseType(): String = "ResponseModel"

    open fun typeName(): String = "ResponseModel"

    override fun describeContents(): Int = 0
}
