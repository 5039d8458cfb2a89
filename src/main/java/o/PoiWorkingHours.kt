/*
 * Sends a point-of-interest working-hours detail through an Android Parcel and rebuilds it from
 * one. writeToParcel writes the name, a presence flag with an optional value, then the entry count
 * and each entry after its class name. The Parcel constructor reads back in the same order, so
 * both sides must change together.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.ParcelUtils

open class PoiWorkingHours : PoiDetail {

    open var type = "POIWorkingHours"

    lateinit var name: String

    var value: String? = null

    lateinit var items: List<PoiEntry>

    constructor()

    constructor(parcel: Parcel) : this() {
        name = parcel.readString() ?: ""
        // A flag of 0 means the value is null; any other flag means a string follows, so writing 1
        // and "x" reads back as "x".
        value = parcel.readInt().takeIf { it != 0 }?.let { parcel.readString() }

        val size = parcel.readInt()
        // Entries are read only for a non-negative count.
        if (size >= 0) {
            items = ArrayList()
            repeat(size) {
                (items as MutableList<PoiEntry>).add(ParcelUtils.readParcelable(parcel))
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        value?.let {
            dest.writeInt(1)
            dest.writeString(it)
        } ?: dest.writeInt(0)
        dest.writeInt(items.size)
        for (entry in items) {
            // Every entry must be Parcelable, or this cast throws ClassCastException.
            val parcelable = entry as Parcelable
            dest.writeString(parcelable.javaClass.name)
            dest.writeParcelable(
                parcelable,
                0
            )
        }
    }

    override fun toString(): String = "POIWorkingHours"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PoiWorkingHours> = object : Parcelable.Creator<PoiWorkingHours> {
            override fun createFromParcel(parcel: Parcel) = PoiWorkingHours(parcel)
            override fun newArray(size: Int): Array<PoiWorkingHours?> = arrayOfNulls(size)
        }
    }
}
