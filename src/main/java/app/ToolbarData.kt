/*
 * Parcelable holder for two optional lists of toolbar entries. Each list is written as a count
 * followed by every entry's class name and parcelable form, with -1 standing for a null list. The
 * toolbarData label is not parceled.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ToolbarData() : ParcelableData {

    var toolbarData: String = "ToolbarData"
    var firstItems: List<ToolbarEntry>? = null
    var secondItems: List<ToolbarEntry>? = null

    /**
     * Reads in the same order writeToParcel writes: the first list's count and entries, then the
     * second list's.
     */
    constructor(parcel: Parcel) : this() {
        // A negative count marks a list that was written as null.
        val firstCount: Int = parcel.readInt()
        // A zero count gives an empty list rather than null, so the reader keeps the null versus
        // empty distinction made by the writer.
        if (firstCount >= 0) {
            firstItems = ArrayList()
            for (i in 0 until firstCount) {
                (firstItems!! as MutableList<ToolbarEntry>).add(
                    ParcelHelper.readParcelable(
                        parcel
                    )
                )
            }
        }
        val secondCount: Int = parcel.readInt()
        if (secondCount >= 0) {
            secondItems = ArrayList()
            for (i in 0 until secondCount) {
                (secondItems!! as MutableList<ToolbarEntry>).add(
                    ParcelHelper.readParcelable(
                        parcel
                    )
                )
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, a null first list writes -1 and nothing else, while a two-entry list writes
        // 2 followed by a name and a parcelable for each entry.
        parcel.writeInt(firstItems?.size ?: -1)
        firstItems?.forEach { item ->
            val parcelable = item as Parcelable
            parcel.writeString(parcelable::class.java.name)
            parcel.writeParcelable(parcelable, 0)
        }
        parcel.writeInt(secondItems?.size ?: -1)
        secondItems?.forEach { item ->
            val parcelable = item as Parcelable
            parcel.writeString(parcelable::class.java.name)
            parcel.writeParcelable(parcelable, 0)
        }
    }

    override fun toString(): String {
        return "ToolbarData"
    }

    companion object CREATOR : Parcelable.Creator<ToolbarData> {
        override fun createFromParcel(parcel: Parcel): ToolbarData {
            return ToolbarData(parcel)
        }

        override fun newArray(size: Int): Array<ToolbarData?> {
            return arrayOfNulls(size)
        }
    }
}
