/*
 * Parcels a list of UserDataEntry items. writeToParcel writes the count, then each entry. The
 * Parcel constructor, reached through CREATOR, reads the count and rebuilds that many entries with
 * ParcelHelper.readParcelable.
 */
package model


import app.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class ChangeUserDataResult : ParcelableData {
    override var label = "ChangeUserDataResult"
    lateinit var items: List<UserDataEntry>

    override fun describeContents(): Int = 0

    constructor()

    constructor(parcel: Parcel) : this() {
        val size = parcel.readInt()
        // Only a non-negative count initializes items; otherwise the property stays unset.
        if (size >= 0) {
            items = mutableListOf()
            for (i in 0 until size) {
                (items as MutableList<UserDataEntry>).add(ParcelHelper.readParcelable(parcel))
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For two entries the layout is the count 2, then the class name and parcel data of the
        // first, then those of the second.
        parcel.writeInt(items.size)
        items.forEach {
            // Each element is written as its class name followed by its parcel data
            val elParcelable = it as Parcelable
            parcel.writeString(elParcelable.javaClass.name)
            parcel.writeParcelable(elParcelable, 0)
        }
    }

    override fun toString() = "ChangeUserDataResult"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangeUserDataResult> =
            object : Parcelable.Creator<ChangeUserDataResult> {
                override fun createFromParcel(parcel: Parcel) = ChangeUserDataResult(parcel)

                override fun newArray(size: Int): Array<ChangeUserDataResult?> = arrayOfNulls(size)
            }
    }
}
