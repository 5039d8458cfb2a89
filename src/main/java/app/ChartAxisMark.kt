/*
 * Holds an axis mark as an index and a text label, and copies both through a Parcel, index first
 * and label second, in the order the parcel constructor reads them back.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates

open class ChartAxisMark() : ChartComponent {
    var type: String = "ChartAxisMark"
    var index: Int by Delegates.notNull()
    lateinit var label: String

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChartAxisMark> {
            override fun newArray(size: Int): Array<ChartAxisMark?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel) = ChartAxisMark(parcel)
        }
    }

    constructor(parcel: Parcel) : this() {
        index = parcel.readInt()
        // A null string read from the parcel becomes an empty label, so the lateinit property is
        // set after this constructor.
        label = parcel.readString() ?: ""
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeString(label)
    }

    override fun toString() = "ChartAxisMark"
}
