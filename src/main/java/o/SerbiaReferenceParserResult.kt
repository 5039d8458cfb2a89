package o

import android.os.Parcel
import android.os.Parcelable

/**
 * Base of the AE logic response fields (LogicAnd, ...): [write] gives the field's kind and [read]
 * checks that its required fields were received. It carries no fields of its own, so it writes and
 * reads nothing and checks nothing, and each subclass's parcel data starts where it begins.
 */
open class SerbiaReferenceParserResult : Parcelable {

    constructor()

    /** Reads nothing: this base writes no fields of its own. */
    constructor(parcel: Parcel)

    open fun write(): String = "SerbiaReferenceParserResult"

    open fun read() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0
}
