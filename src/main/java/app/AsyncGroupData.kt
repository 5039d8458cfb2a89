/*
 * Response model grouping a list of AdaptiveElement values, a list of GroupEntry values and an
 * optional group Action, carried across a Parcel. Each list is written as its size, or -1 when
 * null, followed by a class name and an object for each item. The reader rebuilds the lists and
 * the action in that same order.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class AsyncGroupData : ResponseModel {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AsyncGroupData> = object : Parcelable.Creator<AsyncGroupData> {
            override fun createFromParcel(parcel: Parcel): AsyncGroupData = AsyncGroupData(parcel)

            override fun newArray(size: Int): Array<AsyncGroupData?> = arrayOfNulls(size)
        }
    }

    @JvmField
    var dataType: String = "AsyncGroupData"
    @JvmField
    var elements: List<AdaptiveElement>? = null
    @JvmField
    var entries: List<GroupEntry>? = null
    @JvmField
    var groupAction: Action? = null

    override fun describeContents(): Int = 0

    constructor() : super() {
    }

    constructor(parcel: Parcel) : this() {
        // a size of -1 marks a null list
        val elementCount = parcel.readInt()
        // An empty list writes 0 and is read back as an empty ArrayList, not null.
        if (elementCount >= 0) {
            elements = ArrayList()
            for (index in 0 until elementCount) {
                (elements as MutableList<AdaptiveElement>).add(parcel.readTypedParcelable())
            }
        }
        val entryCount = parcel.readInt()
        if (entryCount >= 0) {
            entries = ArrayList()
            for (index in 0 until entryCount) {
                (entries as MutableList<GroupEntry>).add(parcel.readTypedParcelable())
            }
        }
        // Any nonzero flag means a groupAction follows.
        groupAction = if (parcel.readInt() != 0) parcel.readTypedParcelable() else null
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: two elements and null entries write 2, then two name-and-object pairs, then -1,
        // then the groupAction data.
        dest.writeInt(elements?.size ?: -1)
        elements?.let {
            for (element in it) {
                val parcelable = element as Parcelable
                dest.writeString(parcelable.javaClass.name)
                dest.writeParcelable(parcelable, 0)
            }
        }
        dest.writeInt(entries?.size ?: -1)
        entries?.let {
            for (entry in it) {
                val parcelable = entry as Parcelable
                dest.writeString(parcelable.javaClass.name)
                dest.writeParcelable(parcelable, 0)
            }
        }
        dest.writeNullableTypedParcelable(groupAction as Parcelable?)
    }
    override fun toString(): String = "AsyncGroupData"
}
