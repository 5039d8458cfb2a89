/*
 * Base Parcelable style model that carries no parcelled state: writeToParcel writes nothing and
 * the Parcel constructor reads nothing, so CREATOR always yields a fresh base instance.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ButtonStyleModel() : ParcelableModel {

    private val styleType = "ButtonStyleAbstract"

    constructor(parcel: Parcel) : this() {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns the fixed "ButtonStyleAbstract" string unless a subclass overrides it. refresh does
     * nothing in this class.
     */
    open fun styleType(): String {
        return styleType
    }
    open fun refresh() {}

    override fun toString(): String {
        return "ButtonStyleAbstract"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ButtonStyleModel> {
            override fun createFromParcel(parcel: Parcel): ButtonStyleModel {
                return ButtonStyleModel(parcel)
            }

            override fun newArray(size: Int): Array<ButtonStyleModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
