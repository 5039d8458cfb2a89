/*
 * Holds a serial number, update and seed text, and optional info items, and moves them through a
 * Parcel, with CREATOR as the rebuild entry point. Reading and writing must keep the same field
 * order. typeName is not written.
 */
package o

import app.ParcelHelper

import android.os.Parcel
import android.os.Parcelable

open class ServiceActivationInfo() : ParcelableResult {

    var typeName: String = "ServiceActivationInfo"

    lateinit var serialNumber: String

    lateinit var updateInfo: String

    lateinit var seedInfo: String

    var items: List<InfoItem>? = null

    constructor(parcel: Parcel) : this() {
        // A null string read from the parcel becomes an empty string, so the lateinit fields are
        // always assigned.
        serialNumber = parcel.readString() ?: ""
        updateInfo = parcel.readString() ?: ""
        seedInfo = parcel.readString() ?: ""
        val size = parcel.readInt()
        if (size >= 0) {
            items = mutableListOf()
            for (i in 0 until size) {
                (items as MutableList<InfoItem>).add(ParcelHelper.readTypedParcelable(parcel) as InfoItem)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serialNumber)
        parcel.writeString(updateInfo)
        parcel.writeString(seedInfo)
        // -1 stands for a null list, and the constructor then leaves items null. Each item follows
        // as its class name and then its parcel data.
        parcel.writeInt(items?.size ?: -1)
        items?.forEach {
            parcel.writeString(it::class.java.name)
            parcel.writeParcelable(it, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String = "ServiceActivationInfo"

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ServiceActivationInfo> {
            override fun createFromParcel(parcel: Parcel): ServiceActivationInfo = ServiceActivationInfo(parcel)
            override fun newArray(size: Int): Array<ServiceActivationInfo?> = arrayOfNulls(size)
        }
    }

}
