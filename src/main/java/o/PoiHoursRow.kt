/*
 * Parcelable row holding two nullable strings, days and time. CREATOR rebuilds a row through the
 * Parcel constructor, which reads the strings back in the order writeToParcel wrote them.
 */
package o

import android.os.Parcel
import android.os.Parcelable

/** One row of a branch's or ATM's [PoiWorkingHours]: the days it covers and their hours. */
class PoiHoursRow() : PoiEntry {
    var days: String? = null
    var time: String? = null

    constructor(parcel: Parcel) : this() {
        // The reads must stay in the same order as the writes in writeToParcel (days, then time),
        // or the two values swap.
        days = parcel.readString()
        time = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(days)
        dest.writeString(time)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PoiHoursRow> = object : Parcelable.Creator<PoiHoursRow> {
            override fun createFromParcel(parcel: Parcel) = PoiHoursRow(parcel)
            override fun newArray(size: Int): Array<PoiHoursRow?> = arrayOfNulls(size)
        }
    }
}
