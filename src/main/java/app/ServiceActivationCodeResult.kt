/*
 * Holds a list of ServiceActivationCode items and moves it through a Parcel as a count followed by
 * the items, with CREATOR rebuilding an instance from that data.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

open class ServiceActivationCodeResult : ApiResult {

    var label = "ServiceActivationCodeResult"
    lateinit var items: List<ServiceActivationCode>

    override fun describeContents(): Int {
        return 0
    }

    constructor()

    constructor(parcel: Parcel) : this() {
        // Reads the count that writeToParcel writes first; each item is then read through
        // ParcelUtils.readParcelable.
        val length = parcel.readInt()

        if (length >= 0) {
            items = ArrayList()
            for (i in 0 until length) {
                (this.items as MutableList<ServiceActivationCode>).add(ParcelUtils.readParcelable(parcel))
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // items must be assigned before writing; after the count, each item is written as its
        // class name followed by the item itself.
        dest.writeInt(this.items.size)
        for (n in items) {
            val parcelable = n as Parcelable
            dest.writeString(parcelable.javaClass.name)
            dest.writeParcelable(parcelable, 0)
        }
    }

    override fun toString(): String {
        return "ServiceActivationCodeResult"
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ServiceActivationCodeResult> = object : Parcelable.Creator<ServiceActivationCodeResult> {
            override fun newArray(size: Int): Array<ServiceActivationCodeResult?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ServiceActivationCodeResult {
                return ServiceActivationCodeResult(parcel)
            }
        }
    }
}
