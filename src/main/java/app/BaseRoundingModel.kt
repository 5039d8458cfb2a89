package app

import android.os.Parcel
import android.os.Parcelable

/**
 * Base of the rounding models that extend BaseRoundingModel (ValueRounding): it carries no fields
 * of its own, so it writes and reads nothing and checks nothing, and each subclass's parcel data
 * starts where it begins.
 */
open class BaseRoundingModel : Parcelable {

    constructor()

    /** Reads nothing: this base writes no fields of its own. */
    constructor(parcel: Parcel)

    open fun responseType(): String = "BaseRoundingModel"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    open fun validate() {
    }

    override fun describeContents(): Int = 0
}
