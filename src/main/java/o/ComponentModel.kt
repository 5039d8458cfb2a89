package o

import android.os.Parcel
import android.os.Parcelable

/**
 * Base of the AE component models of this package that give their type as [typeKey] and check
 * their required fields in [refresh]. It carries no fields of its own, so it writes and reads
 * nothing and checks nothing, and each subclass's parcel data starts where it begins.
 */
open class ComponentModel : Parcelable {

    constructor()

    /** Reads nothing: this base writes no fields of its own. */
    constructor(parcel: Parcel)

    open fun typeKey(): String = "ComponentModel"

    open fun refresh() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0
}
