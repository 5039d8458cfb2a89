/*
 * Carries a list of account picker items and a confirmed flag across a parcel, after the fields
 * handled by the base class. The parcel constructor reads the base fields, an item count, the
 * items and the flag, in the same order writeToParcel writes them. validate then insists that
 * items was set.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

open class AEAccountPicker : BaseResponse {
    /**
     * Fixed name returned by responseType.
     */
    private val typeName: String = "AEAccountPicker"
    /**
     * Stays uninitialized when the parcel held a negative count, which validate reports.
     */
    lateinit var items: List<AccountPickerItem>
    @JvmField
    var confirmed = true

    constructor()

    /**
     * Reading order must match writeToParcel: base fields, count, items, then flag.
     */
    constructor(parcel: Parcel) : super(parcel) {
        // A negative size stands for a missing list
        val size = parcel.readInt()
        if (size >= 0) {
            val list = ArrayList<AccountPickerItem>()
            // The list is assigned before it is filled, and the loop adds to it in place.
            items = list
            for (i in 0 until size) {
                list.add(ParcelHelper.readTypedParcelable(parcel))
            }
        }
        confirmed = ParcelHelper.readBoolean(parcel)
    }

    final override fun responseType() = typeName

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(items.size)
        // Each item is written with its class name so that it can be restored by type
        for (item in items) {
            // An item that is not Parcelable fails here with a ClassCastException.
            val parcelable = item as Parcelable
            parcel.writeString(parcelable.javaClass.name)
            parcel.writeParcelable(parcelable, 0)
        }
        // Parcel.writeBoolean exists only from API 29; older versions store the flag as 1 or 0.
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(confirmed)
        } else {
            parcel.writeInt(if (confirmed) 1 else 0)
        }
    }

    override fun toString(): String = "AEAccountPicker"

    final override fun validate() {
        super.validate()
        if (!this::items.isInitialized) throw RuntimeException("Required response field items of type AEAccountPicker is missing")
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AEAccountPicker> = object : Parcelable.Creator<AEAccountPicker> {
            override fun createFromParcel(parcel: Parcel): AEAccountPicker = AEAccountPicker(parcel)
            override fun newArray(size: Int): Array<AEAccountPicker?> = arrayOfNulls(size)
        }
    }
}
