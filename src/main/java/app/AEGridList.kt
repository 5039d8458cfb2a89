/*
 * Defines a list element with one extra int, value, stored in the parcel after the parent
 * ListElement's fields. The parcel constructor and writeToParcel keep that single int in the same
 * position.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class AEGridList : ListElement {
    private val tag: String = "AEGridList"
    /**
     * An instance made with the no-argument constructor starts at 2. The parcel constructor always
     * overwrites it with the stored int.
     */
    var value: Int = 2

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        this.value = parcel.readInt()
    }

    final override fun typeName(): String {
        return tag
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(value)
    }

    override fun toString(): String {
        return "AEGridList"
    }

    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEGridList> = object : Parcelable.Creator<AEGridList> {
            override fun createFromParcel(parcel: Parcel): AEGridList {
                return AEGridList(parcel)
            }

            override fun newArray(size: Int): Array<AEGridList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
