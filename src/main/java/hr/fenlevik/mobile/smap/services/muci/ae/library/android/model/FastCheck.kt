/*
 * Holds a timestamped list of FastCheckData items and carries it across an Android Parcel. The
 * layout is a count, then each item's class name and parcelable form, then the timestamp string.
 * The Parcel constructor reads the items back through ParcelHelper.readParcelable in that same
 * order, so both sides must change together. checkValidity confirms both lateinit fields were set.
 */
package hr.fenlevik.mobile.smap.services.muci.ae.library.android.model

import android.os.Parcel
import android.os.Parcelable
import app.ParcelHelper
import model.ParcelableModel

/**
 * Fast check service response data.
 */
open class FastCheck : ParcelableModel {

    open val schemaTypeName = SCHEMA_TYPE_NAME

    lateinit var data: List<FastCheckData>

    lateinit var timestamp: String

    constructor() {
    }

    constructor(data: List<FastCheckData>, timestamp: String) {
        this.data = data
        this.timestamp = timestamp
    }

    constructor(parcel: Parcel) : this() {

        // A negative count leaves data unset, which checkValidity then reports; a count of zero
        // gives an empty list.
        var dataSize = parcel.readInt()
        if (dataSize >= 0) {
            data = ArrayList()
            var index = 0
            while (index < dataSize) {
                (data as ArrayList<FastCheckData>).add(ParcelHelper.readParcelable<Any>(parcel) as FastCheckData)
                index++
            }
        }

        timestamp = parcel.readString() ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: two items write 2, then a class name and parcelable form for each item, then
        // the timestamp.
        parcel.writeInt(data.size)
        for (dataItem in data) {
            val dataItemWriteable = dataItem as Parcelable
            parcel.writeString(dataItemWriteable.javaClass.name)
            parcel.writeParcelable(dataItemWriteable, 0)
        }

        parcel.writeString(timestamp)
    }

    override fun toString(): String {
        return SCHEMA_TYPE_NAME
    }

    /**
     * @throws RuntimeException if any required field is missing.
     */
    open fun checkValidity() {
        if (!::data.isInitialized) {
            throw RuntimeException("Required response field data of type FastCheck is missing")
        }
        if (!::timestamp.isInitialized) {
            throw RuntimeException("Required response field timestamp of type FastCheck is missing")
        }
    }

    companion object {

        const val SCHEMA_TYPE_NAME = "FastCheck"

        @JvmField
        val CREATOR: Parcelable.Creator<FastCheck> = object : Parcelable.Creator<FastCheck> {
            override fun newArray(size: Int): Array<FastCheck?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): FastCheck {
                return FastCheck(parcel)
            }
        }
    }
}
