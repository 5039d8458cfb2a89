/*
 * Defines a tab-group component that travels through an Android Parcel. The parcel constructor
 * reads fields in the same order that writeToParcel writes them, after the superclass has handled
 * its own fields, and the CREATOR companion rebuilds instances from that stream. Tabs are
 * required, so validate rejects an instance whose tabs were never set.
 */
package model


import app.ParcelHelper
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

open class GroupTabs : GroupComponent {
    final override val typeName = "AEGroupTabs"
    open lateinit var tabs: List<TabItem>
    open var label: String? = null
    open var index: Int = 0
    open var flag: Boolean = false

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        val tabsSize = parcel.readInt()

        // A negative count leaves tabs unassigned, which validate then reports as a missing field.
        if (tabsSize >= 0) {
            tabs = mutableListOf<TabItem>().apply {
                for (i in 0 until tabsSize) {
                    add(ParcelHelper.readParcelableCompat<TabItem>(parcel))
                }
            }
        }
        // Nullable strings are preceded by a 0/1 presence int, and a 0 yields null without reading
        // a string.
        label = if (parcel.readInt() != 0) parcel.readString() else null
        index = parcel.readInt()
        flag = ParcelHelper.readBooleanCompat(parcel)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Because tabs is lateinit, writing an instance whose tabs were never set throws before
        // any field past the superclass's is written.
        dest.writeInt(tabs.size)
        // Each tab is preceded by its class name so the reader can recreate it
        for (con in tabs) {
            dest.writeString(con::class.java.name)
            dest.writeParcelable(con as Parcelable, 0)
        }
        val label = label
        if (label != null) {
            dest.writeInt(1)
            dest.writeString(label)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(index)
        // Parcel.writeBoolean is only available from API 29
        if (Build.VERSION.SDK_INT >= 29) {
            dest.writeBoolean(flag)
        } else {
            dest.writeInt(if (flag) 1 else 0)
        }
    }


    override fun toString() = "AEGroupTabs"

    final override fun validate() {
        super.validate()
        if (!::tabs.isInitialized) {
            throw RuntimeException("Required response field tabs of type AEGroupTabs is missing")
        }
    }

    companion object CREATOR : Parcelable.Creator<GroupTabs>{
        override fun createFromParcel(parcel: Parcel): GroupTabs {
            return GroupTabs(parcel)
        }

        override fun newArray(size: Int): Array<GroupTabs?> {
            return arrayOfNulls(size)
        }
    }


}
