package app

import android.os.Parcel
import android.os.Parcelable

/**
 * Base of the logic expressions a response carries (a value lookup, an "or" of two expressions):
 * it writes no fields of its own, so each expression's parcel data starts where it begins, and it
 * requires nothing.
 */
abstract class LogicExpression : Parcelable {
    constructor()

    /** Reads nothing: this base writes no fields of its own. */
    constructor(parcel: Parcel)

    /** The name the expression type is known under. */
    abstract val typeName: String

    /** Checks that the required fields were received; this base requires none. */
    open fun validate() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0
}
