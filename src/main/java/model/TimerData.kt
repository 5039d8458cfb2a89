/*
 * Parcels two required strings in a fixed order, first then second, and rebuilds them through
 * CREATOR.
 */
package model

import android.os.Parcel
import android.os.Parcelable

open class TimerData : ParcelableModel {
    lateinit var firstValue: String
    lateinit var secondValue: String
    /**
     * Not written to the parcel, so an unparcelled copy always has the default label.
     */
    var label : String = "TimerData"

    override fun describeContents(): Int = 0

    constructor()

    constructor(parcel: Parcel) : this() {
        // Null strings read back as empty, so both lateinit fields are set after unparcelling.
        firstValue = parcel.readString() ?: ""
        secondValue = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstValue)
        parcel.run { secondValue }.let { parcel.writeString(it) }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TimerData> = object : Parcelable.Creator<TimerData> {

            override fun newArray(size: Int): Array<TimerData?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): TimerData = TimerData(parcel)

        }

    }

    override fun toString(): String = "TimerData"

}
